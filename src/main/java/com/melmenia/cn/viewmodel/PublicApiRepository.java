/*
 * Reports app activation to a promotion endpoint using the device identifiers cached in
 * preferences. The call is fire-and-forget: both callbacks are empty, so the caller learns nothing
 * about success or failure and no state is changed.
 */
package com.melmenia.cn.viewmodel;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublicApiRepository {

    private final String TAG = "PublicApiRepository";

    public PublicApiRepository() {
    }

    /**
     * Each identifier defaults to an empty string when it was never stored, so calling this before
     * the identifiers are cached sends blank values instead of failing.
     */
    public void reportActivate(){
        JSONObject httpBody = new JSONObject();
        httpBody.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        httpBody.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        httpBody.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        httpBody.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), httpBody.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/promote/douyin/public/reportActivate",httpBody.toJSONString()).toString());
        // Cancels an earlier report still running, so overlapping calls collapse into the latest
        // one.
        ViseHttp.cancelTag("reportActivate");
        ViseHttp.RETROFIT()
                .tag("reportActivate")
                .addHeaders(HeadersUtils.addHeaders("/promote/douyin/public/reportActivate",httpBody.toJSONString()))
                .create(PublicApiService.class)
                .reportActivate(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }
}
