/*
 * Wraps the account endpoints: three login methods, an SMS code request, a profile fetch, logout
 * and account cancellation. Each method builds a JSON body or none, computes headers with
 * HeadersUtils from the endpoint path and body, and sends one tagged Retrofit call on
 * LoginService. Responses arrive through ACallback and are published on the public MutableLiveData
 * fields for observers. SharedPreferences holds the shared state: device identifiers are read into
 * the login bodies, and token and userInfo are written after responses. A successful login stores
 * the returned jwt, then calls getUserInfo, then broadcasts on LiveEventBus after a delay.
 */
package com.melmenia.cn.viewmodel.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.viewmodel.service.LoginService;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginNetRepository {

    private String TAG = "LoginNetRepository";

    /**
     * Receives the full response of any of the three login calls, and only when its code is 0.
     */
    public final MutableLiveData<JSONObject> loginSuccessData = new MutableLiveData<JSONObject>();
    /**
     * Receives the SMS-code response, and only when its code is 0.
     */
    public final MutableLiveData<JSONObject> smsSuccessData = new MutableLiveData<JSONObject>();
    /**
     * Receives the profile response whatever its code, or null when the request fails, so
     * observers must handle null.
     */
    public final MutableLiveData<JSONObject> userInfoData = new MutableLiveData<JSONObject>();
    /**
     * Receives the logout response whatever its code; nothing is posted when the request fails.
     */
    public final MutableLiveData<JSONObject> logoutData = new MutableLiveData<JSONObject>();
    /**
     * Receives the cancellation response, and only when its code is 0.
     */
    public final MutableLiveData<JSONObject> cancelAccountData = new MutableLiveData<JSONObject>();

    /**
     * Sends the authorization code together with the stored device identifiers; onSuccess below
     * decides what is saved and broadcast.
     */
    public void loginByWechat(Context context,String code) {

        JSONObject uniqueDeviceInfo = new JSONObject();
        JSONObject paramObj = new JSONObject();
        // Identifiers come from SharedPreferences with "" as the default, so a missing key is sent
        // as an empty string rather than left out.
        uniqueDeviceInfo.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        uniqueDeviceInfo.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        uniqueDeviceInfo.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        uniqueDeviceInfo.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());
        // A new random UUID is generated on each call, so two logins from the same install send
        // different anonymousDeviceId values.
        paramObj.put("anonymousDeviceId", UUID.randomUUID().toString());
        paramObj.put("code", code);
        paramObj.put("uniqueDeviceInfo", uniqueDeviceInfo);

        // The body is serialized here, and the header computation below serializes paramObj again;
        // nothing changes paramObj in between.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        // These headers are computed only for the log line; the request builds them again from the
        // same path and body.
        Log.d(TAG,HeadersUtils.addHeaders("/user/public/loginByWechat",paramObj.toJSONString()).toString());
        // Cancels any earlier request carrying this tag, so a repeated tap leaves only the newest
        // login pending.
        ViseHttp.cancelTag("loginByWechat");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("loginByWechat").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/public/loginByWechat",paramObj.toJSONString())).
                create(LoginService.class).
                loginByWechat(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // A non-zero code shows the server message and returns early, so no token
                        // is saved, no event is sent and loginSuccessData is not posted.
                        if (object.getLong("code") != 0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if (object.getLong("code") == 0){
                            // The jwt is saved under token before getUserInfo is started, so the
                            // profile fetch begins only after the new token is stored.
                            SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        // Both key spellings receive an empty payload 500 ms later, so observers
                        // of either "LOGIN" or "login" are notified.
                        LiveEventBus.get("LOGIN").postDelay("",500);
                        LiveEventBus.get("login").postDelay("",500);
                        // postValue hands the value to the main thread; if several posts happen
                        // before that thread runs, observers see only the last one.
                        loginSuccessData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Transport or transformer failures only show a toast; loginSuccessData is
                        // not posted.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Fetches the profile for the stored session and caches it; each login method calls this after
     * saving its token.
     */
    public void getUserInfo() {
        Log.d(TAG,HeadersUtils.addHeaders("/user/getUserInfo").toString());
        ViseHttp.cancelTag("getUserInfo");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getUserInfo").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/getUserInfo")).
                create(LoginService.class).
                getUserInfo().
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // On code 0 the data object is cached as a JSON string under userInfo and
                        // its remainNum integer separately; any exception there is caught, so the
                        // response is still posted.
                        if (object.getLong("code") == 0){
                            try {
                                SharedPreferencesUtils.setParam("userInfo", object.getJSONObject("data").toJSONString());
                                SharedPreferencesUtils.setParam("remainNum", object.getJSONObject("data").getInteger("remainNum"));
                            }catch (Exception e){

                            }
                        }else {
                            // Any non-zero code clears both token and userInfo, so a rejected
                            // session leaves no stored token or profile.
                            SharedPreferencesUtils.setParam("token","");
                            SharedPreferencesUtils.setParam("userInfo","");
                        }
                        // Reached from both branches, so observers must check the code themselves.
                        userInfoData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // null marks a failed request, unlike the response object posted above.
                        userInfoData.postValue(null);
                    }
                }));
    }

    /**
     * Ends the session on the server; the local userInfo is cleared once any response arrives,
     * while token is not touched here.
     */
    public void logout() {
        Log.d(TAG,HeadersUtils.addHeaders("/user/logout").toString());
        ViseHttp.cancelTag("logout");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("logout").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/logout")).
                create(LoginService.class).
                logout().
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // Posted whatever the code.
                        logoutData.postValue(object);
                        SharedPreferencesUtils.setParam("userInfo", "");
                        return null;
                    }

                    // Failures post nothing and show no toast, and userInfo stays cached.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Asks the server to delete the account; only a code-0 response reaches cancelAccountData.
     */
    public void cancelAccount() {
        Log.d(TAG,HeadersUtils.addHeaders("/user/cancelAccount").toString());
        ViseHttp.cancelTag("cancelAccount");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("cancelAccount").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/cancelAccount")).
                create(LoginService.class).
                cancelAccount().
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        if (object.getLong("code") == 0){
                            cancelAccountData.postValue(object);
                        }else {
                            // Other codes show the server message instead of posting.
                            ToastUtils.showToast(object.getString("msg"));
                        }
                        return null;
                    }

                    // Failures are silent.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Requests an SMS code for phoneNumber, which is sent exactly as given.
     */
    public void getPhoneCode(String phoneNumber) {
        JSONObject paramObj = new JSONObject();
        paramObj.put("phoneNumber", phoneNumber);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/public/getSmsCode",paramObj.toJSONString()).toString());
        ViseHttp.cancelTag("getPhoneCode");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getPhoneCode").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/public/getSmsCode",paramObj.toJSONString())).
                create(LoginService.class).
                getSmsCode(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        // A non-zero code shows a toast and posts nothing, so smsSuccessData fires
                        // only for accepted requests.
                        if (object.getLong("code") != 0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        smsSuccessData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }


    /**
     * Same flow as loginByWechat, sending phone and smsCode in place of code to the SMS login
     * endpoint.
     */
    public void loginByPhone(Context context,String phone,String smsCode) {
        JSONObject uniqueDeviceInfo = new JSONObject();
        JSONObject paramObj = new JSONObject();
        uniqueDeviceInfo.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        uniqueDeviceInfo.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        uniqueDeviceInfo.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        uniqueDeviceInfo.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());
        paramObj.put("anonymousDeviceId", UUID.randomUUID().toString());
        paramObj.put("phone", phone);
        paramObj.put("smsCode", smsCode);
        paramObj.put("uniqueDeviceInfo", uniqueDeviceInfo);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/user/public/loginBySMS",paramObj.toJSONString()).toString());
        // Each login uses its own tag, so a phone login does not cancel a pending login of another
        // kind.
        ViseHttp.cancelTag("loginByPhone");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("loginByPhone").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/public/loginBySMS",paramObj.toJSONString())).
                create(LoginService.class).
                loginByPhone(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        if (object.getLong("code") != 0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if (object.getLong("code") == 0){
                            SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        LiveEventBus.get("LOGIN").postDelay("",500);
                        LiveEventBus.get("login").postDelay("",500);
                        loginSuccessData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same flow as the other logins, sending the accessToken the caller obtained to the one-key
     * login endpoint.
     */
    public void oneKeyLogin(Context context,String accessToken) {
        JSONObject uniqueDeviceInfo = new JSONObject();
        JSONObject paramObj = new JSONObject();
        uniqueDeviceInfo.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        uniqueDeviceInfo.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        uniqueDeviceInfo.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        uniqueDeviceInfo.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());
        paramObj.put("anonymousDeviceId", UUID.randomUUID().toString());
        paramObj.put("accessToken", accessToken);
        paramObj.put("uniqueDeviceInfo", uniqueDeviceInfo);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/user/public/loginByOneKey/ali",paramObj.toJSONString()).toString());
        ViseHttp.cancelTag("oneKeyLogin");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("oneKeyLogin").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/user/public/loginByOneKey/ali",paramObj.toJSONString())).
                create(LoginService.class).
                oneKeyLogin(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        if (object.getLong("code") != 0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if (object.getLong("code") == 0){
                            SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        LiveEventBus.get("LOGIN").postDelay("",500);
                        LiveEventBus.get("login").postDelay("",500);
                        loginSuccessData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
