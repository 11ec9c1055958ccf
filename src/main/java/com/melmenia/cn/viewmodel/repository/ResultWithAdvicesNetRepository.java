/*
 * Fetches a score result with advice from ResultWithAdvicesService, using one tagged call with no
 * request body. The raw response is published on resultWithAdvicesData for observers; failures are
 * only logged.
 */
package com.melmenia.cn.viewmodel.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.viewmodel.service.ResultWithAdvicesService;

public class ResultWithAdvicesNetRepository {
    private String TAG = "MainNetRepository";

    /**
     * Holds the latest response whatever its code; nothing is posted when the request fails, so
     * observers keep the previous value.
     */
    public final MutableLiveData<JSONObject> resultWithAdvicesData = new MutableLiveData<JSONObject>();

    public void getResultWithAdvices() {
        // Cancelling first means only the newest of overlapping fetches can post.
        ViseHttp.cancelTag("getResultWithAdvices");
        Log.d(TAG,HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/resultWithAdvices").toString());
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getResultWithAdvices").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/resultWithAdvices")).
                create(ResultWithAdvicesService.class).
                getResultWithAdvices().
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        resultWithAdvicesData.postValue(object);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only logged; observers receive no signal.
                        Log.d(TAG, errMsg);
                    }
                }));
    }
}
