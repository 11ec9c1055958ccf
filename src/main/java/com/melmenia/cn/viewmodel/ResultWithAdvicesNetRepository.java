/*
 * Fetches the beauty score result with advices and hands every successful response to
 * resultWithAdvicesData without inspecting its code, so observers must check code themselves. A
 * failed request is only logged, leaving the LiveData at its previous value.
 */
package com.melmenia.cn.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;

public class ResultWithAdvicesNetRepository {
    private String TAG = "MainNetRepository";
    public final MutableLiveData<JSONObject> resultWithAdvicesData = new MutableLiveData<>();

    public ResultWithAdvicesNetRepository(){
    }

    public void getResultWithAdvices(){
        // Cancels any earlier fetch still running before a new one starts, so only the latest
        // request can post; the POST carries no body.
        ViseHttp.cancelTag("getResultWithAdvices");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/resultWithAdvices").toString());
        ViseHttp.RETROFIT()
                .tag("getResultWithAdvices")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/resultWithAdvices"))
                .create(ResultWithAdvicesService.class)
                .getResultWithAdvices()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        resultWithAdvicesData.postValue(object);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG,errMsg);
                    }
                }));
    }
}
