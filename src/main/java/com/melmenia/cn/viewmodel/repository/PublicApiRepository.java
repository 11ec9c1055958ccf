/*
 * Reports the app's activation to a promotion endpoint in PublicApiService, sending the device
 * identifiers stored in SharedPreferences as a flat JSON body. The call is fire-and-forget: both
 * the response and any failure are ignored, so nothing here tells the caller whether the report
 * arrived.
 */
package com.melmenia.cn.viewmodel.repository;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.viewmodel.service.PublicApiService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublicApiRepository {

    private final String TAG = "PublicApiRepository";

    public PublicApiRepository() {
    }

    /**
     * Unlike the login bodies, the four identifiers sit at the top level rather than under
     * uniqueDeviceInfo; a missing one is sent as an empty string.
     */
    public void reportActivate() {
        JSONObject paramObj = new JSONObject();

        paramObj.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        paramObj.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        paramObj.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        paramObj.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/promote/douyin/public/reportActivate",paramObj.toJSONString()).toString());
        // Cancelling by tag first means two quick calls leave only the later request pending.
        ViseHttp.cancelTag("reportActivate");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("reportActivate").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/promote/douyin/public/reportActivate",paramObj.toJSONString())).
                create(PublicApiService.class).
                reportActivate(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    // Success and failure are both ignored, so callers get no result.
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
