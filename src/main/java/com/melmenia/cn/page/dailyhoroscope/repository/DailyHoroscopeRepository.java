/*
 * Sends the daily-horoscope network requests and publishes their JSON replies through LiveData
 * fields, one field per request method. Each method builds a JSON body, wraps it as an
 * application/json request, cancels any request still pending under its own tag, and then issues
 * the call through ViseHttp. The headers are computed from the endpoint path and the same body
 * text. Replies arrive in ACallback.onSuccess and are pushed with postValue, so callers observe
 * the fields rather than a return value. Failures reaching onFail change no field and show
 * nothing.
 */
package com.melmenia.cn.page.dailyhoroscope.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.page.dailyhoroscope.viewmodel.DailyHoroscopeService;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DailyHoroscopeRepository {
    private String TAG = "DailyHoroscopeRepository";

    /**
     * Receives only replies whose code is 0; a reply with any other code becomes a toast instead.
     */
    public final MutableLiveData<JSONObject> getBodyInfoData = new MutableLiveData<>();
    public void getBodyInfo() {
        JSONObject bodyJson = new JSONObject();
        // An empty object is sent, so the body text is "{}"; HeadersUtils gets that same text and
        // path, so the headers are computed over exactly what is posted.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/getBodyInfo", bodyJson.toJSONString()).toString());
        // Cancelling by tag before starting means a second call made while the first is still in
        // flight drops the first, so only the latest reply reaches getBodyInfoData.
        ViseHttp.cancelTag("getBodyInfo");
        ViseHttp.RETROFIT()
                .tag("getBodyInfo")
                .addHeaders(HeadersUtils.addHeaders("/user/getBodyInfo", bodyJson.toJSONString()))
                .create(DailyHoroscopeService.class)
                .getBodyInfo(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject json) {
                        // A non-zero code marks a server-side failure: the message from CodeUtils
                        // is shown and the reply is not posted, so observers never see it.
                        if (json.getLong("code") != 0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(json));
                            return null;
                        } else {
                            // postValue is used because the callback may run off the main thread;
                            // LiveData hands the value to observers on the main thread, keeping
                            // only the latest if several arrive before dispatch.
                            getBodyInfoData.postValue(json);
                            return null;
                        }
                    }

                    // Transport or parse failures are dropped here, with no toast and no LiveData
                    // update, so observers simply receive nothing.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Filled from the same /user/getBodyInfo endpoint as getBodyInfoData, but by a separate
     * request, so each observer receives only the reply to its own call.
     */
    public final MutableLiveData<JSONObject> getBodyInfoData1 = new MutableLiveData<>();
    public void getBodyInfo1() {
        JSONObject bodyJson = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/getBodyInfo", bodyJson.toJSONString()).toString());
        // This uses its own "getBodyInfo1" tag, so it cancels only its own pending request and
        // leaves getBodyInfo's request running.
        ViseHttp.cancelTag("getBodyInfo1");
        ViseHttp.RETROFIT()
                .tag("getBodyInfo1")
                .addHeaders(HeadersUtils.addHeaders("/user/getBodyInfo", bodyJson.toJSONString()))
                .create(DailyHoroscopeService.class)
                .getBodyInfo(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject json) {
                        if (json.getLong("code") != 0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(json));
                            return null;
                        } else {
                            getBodyInfoData1.postValue(json);
                            return null;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Carries the reply to the bodyInfo POST, under the same code-0 rule as the other body-info
     * fields.
     */
    public final MutableLiveData<JSONObject> bodyInfoData = new MutableLiveData<>();
    /**
     * Each argument is put into the body under a key of the same name, with constellation going
     * out as a JSON number and the rest as strings; no argument is validated here.
     */
    public void bodyInfo(String sex, String birthday, int constellation, String birthPlace, String currentPlace) {
        JSONObject bodyJson = new JSONObject();
        bodyJson.put("sex", sex);
        bodyJson.put("birthday", birthday);
        bodyJson.put("constellation", constellation);
        bodyJson.put("birthPlace", birthPlace);
        bodyJson.put("currentPlace", currentPlace);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/bodyInfo", bodyJson.toJSONString()).toString());
        ViseHttp.cancelTag("bodyInfo");
        ViseHttp.RETROFIT()
                .tag("bodyInfo")
                .addHeaders(HeadersUtils.addHeaders("/user/bodyInfo", bodyJson.toJSONString()))
                .create(DailyHoroscopeService.class)
                .bodyInfo(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject json) {
                        if (json.getLong("code") != 0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(json));
                            return null;
                        } else {
                            bodyInfoData.postValue(json);
                            return null;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    public final MutableLiveData<JSONObject> getDailyFortuneData = new MutableLiveData<>();
    public void getDailyFortune(String generateDate) {
        JSONObject bodyJson = new JSONObject();
        // generateDate is sent exactly as given, and its format is left to the caller.
        bodyJson.put("generateDate", generateDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toJSONString());
        // The header path must match the one DailyHoroscopeService maps getDailyFortune to, since
        // the headers are computed from this string rather than from the request actually sent.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/dailyFortune/record/getOrGenerate", bodyJson.toJSONString()).toString());
        ViseHttp.cancelTag("getDailyFortune");
        ViseHttp.RETROFIT()
                .tag("getDailyFortune")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/dailyFortune/record/getOrGenerate", bodyJson.toJSONString()))
                .create(DailyHoroscopeService.class)
                .getDailyFortune(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject json) {
                        // Unlike the body-info methods, this does not check the code field: every
                        // reply, including error codes, is posted, so observers must inspect the
                        // code themselves.
                        getDailyFortuneData.postValue(json);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    public final MutableLiveData<JSONObject> getDailyFortuneExampleData = new MutableLiveData<>();
    public void getDailyFortuneExample() {
        JSONObject bodyJson = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/public/dailyFortune/record/getExample", bodyJson.toJSONString()).toString());
        ViseHttp.cancelTag("getDailyFortuneExample");
        ViseHttp.RETROFIT()
                .tag("getDailyFortuneExample")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/public/dailyFortune/record/getExample", bodyJson.toJSONString()))
                .create(DailyHoroscopeService.class)
                .getDailyFortuneExample(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject json) {
                        // As with getDailyFortune, any reply is posted regardless of its code.
                        getDailyFortuneExampleData.postValue(json);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

}
