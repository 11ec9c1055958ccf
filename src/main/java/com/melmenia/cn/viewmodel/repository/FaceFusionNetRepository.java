/*
 * Sends face-fusion requests to the server and hands the JSON replies to observers through two
 * LiveData fields. getFaceFusion posts a user face URL and a template URL, and getFaceFusionResult
 * posts an id whose result is fetched. Both follow one path: build a JSON body, cancel an earlier
 * call under the same tag, attach headers computed from the endpoint path and body, subscribe, and
 * post the reply on success. Failures are only logged, so neither LiveData changes when a call
 * fails.
 */
package com.melmenia.cn.viewmodel.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.viewmodel.service.FaceFusionService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FaceFusionNetRepository {


    /**
     * Same tag string as FacialAnalysisNetRepository, so log output from both classes shares one
     * tag.
     */
    private String TAG = "FacialAnalysisNetRepository";


    /**
     * Gets the whole successful reply via postValue from the network callback, so observers
     * receive it on the main thread.
     */
    public final MutableLiveData<JSONObject> getFaceFusionData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getFaceFusionResultData = new MutableLiveData<>();


    // 人脸融合
    public void getFaceFusion(String userFaceUrl,String templateUrl) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userFaceUrl",userFaceUrl);
        jsonObject.put("templateUrl",templateUrl);
        // The header helper below is fed this same serialized string, so the body sent and the
        // text the headers are built from stay identical.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Matches the tag set on the request below; both strings must stay equal for the cancel to
        // reach an earlier pending call.
        ViseHttp.cancelTag("getFaceFusion");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/make/adviceImage/faceFusion",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getFaceFusion")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/make/adviceImage/faceFusion",jsonObject.toJSONString()))
                .create(FaceFusionService.class)
                .getFaceFusion(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        getFaceFusionData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message is logged; errCode is dropped and nothing is posted.
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 查询人脸融合
    public void getFaceFusionResult(String id) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Cancelling by this tag leaves a pending getFaceFusion call untouched, since the two
        // methods use different tags.
        ViseHttp.cancelTag("getFaceFusionResult");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/query/adviceImage/faceFusion/result",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getFaceFusionResult")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/query/adviceImage/faceFusion/result",jsonObject.toJSONString()))
                .create(FaceFusionService.class)
                .getFaceFusionResult(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        getFaceFusionResultData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }
}
