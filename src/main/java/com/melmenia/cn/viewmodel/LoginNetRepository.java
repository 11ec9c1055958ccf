/*
 * Runs the account network calls: three login flows, an SMS code request, fetching the user
 * profile, logout and account cancellation. Each method builds a JSON body where one is needed,
 * cancels any request still running under its own tag, then sends a POST through LoginService with
 * headers computed from the endpoint path and body. Results reach callers through one of the
 * public MutableLiveData fields or a toast. A successful login stores the returned jwt under the
 * token preference and immediately calls getUserInfo, so one login updates both loginSuccessData
 * and userInfoData. SharedPreferences is the shared state, and token, userInfo and remainNum are
 * written here.
 */
package com.melmenia.cn.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginNetRepository {
    private String TAG = "LoginNetRepository";
    /**
     * Shared by loginByWechat, loginByPhone and oneKeyLogin, so an observer sees every successful
     * login here without knowing which flow produced it; rejected logins never post to it.
     */
    public final MutableLiveData<JSONObject> loginSuccessData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> smsSuccessData = new MutableLiveData<>();
    /**
     * Receives the raw getUserInfo response, or null when the request itself fails, so observers
     * must check for null before reading code.
     */
    public final MutableLiveData<JSONObject> userInfoData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> logoutData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> cancelAccountData = new MutableLiveData<>();

    public LoginNetRepository(){
    }

    /**
     * Sends the authorization code with device identifiers read from preferences; each identifier
     * falls back to an empty string when the preference was never stored, so the request still
     * goes out with blank fields.
     */
    public void loginByWechat(Context mContext,String code){

        JSONObject payload = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();
        uniqueDeviceInfo.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        uniqueDeviceInfo.put("androidId", SharedPreferencesUtils.getParam("androidId", "").toString());
        uniqueDeviceInfo.put("imei", SharedPreferencesUtils.getParam("imei", "").toString());
        uniqueDeviceInfo.put("ua", SharedPreferencesUtils.getParam("ua", "").toString());
        // A fresh random UUID is made on every call, so two logins from the same device send
        // different anonymousDeviceId values.
        payload.put("anonymousDeviceId", UUID.randomUUID().toString());
        payload.put("code",code);
        payload.put("uniqueDeviceInfo",uniqueDeviceInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), payload.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginByWechat",payload.toJSONString()).toString());
        // Cancels a previous loginByWechat request still in flight, so repeated taps leave only
        // the newest call able to deliver a result.
        ViseHttp.cancelTag("loginByWechat");
        ViseHttp.RETROFIT()
                .tag("loginByWechat")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginByWechat",payload.toJSONString()))
                .create(LoginService.class)
                .loginByWechat(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        // The response must carry a numeric code; any nonzero value is a server
                        // rejection whose msg is shown, and nothing is posted to loginSuccessData.
                        if(object.getLong("code")!=0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if(object.getLong("code")==0){
                            // The token is saved before getUserInfo starts, and getUserInfo runs
                            // asynchronously, so loginSuccessData below is usually posted before
                            // the profile arrives.
                            SharedPreferencesUtils.setParam("token",object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        loginSuccessData.postValue(object);
                        // Broadcasts an empty-string event on the login channel 500 ms later,
                        // giving listeners outside this ViewModel a login signal without reading
                        // loginSuccessData.
                        LiveEventBus.get("login").postDelay("",500);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // When the request fails the message is only toasted; no LiveData is
                        // updated.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Fetches the profile of the current session. Code 0 caches the data object as a JSON string
     * under userInfo and stores its remainNum; any other code is treated as an invalid session and
     * blanks both token and userInfo.
     */
    public void getUserInfo(){
        Log.d(TAG, HeadersUtils.addHeaders("/user/getUserInfo").toString());
        ViseHttp.cancelTag("getUserInfo");
        ViseHttp.RETROFIT()
                .tag("getUserInfo")
                .addHeaders(HeadersUtils.addHeaders("/user/getUserInfo"))
                .create(LoginService.class)
                .getUserInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        if(object.getLong("code")==0){
                            // If data is absent or remainNum cannot be stored, the exception is
                            // swallowed; userInfo may already have been written by then, and the
                            // response is still posted below.
                            try {
                                SharedPreferencesUtils.setParam("userInfo",object.getJSONObject("data").toJSONString());
                                SharedPreferencesUtils.setParam("remainNum",object.getJSONObject("data").getInteger("remainNum"));
                            }catch (Exception e){
                            }
                        }else{
                            SharedPreferencesUtils.setParam("token","");
                            SharedPreferencesUtils.setParam("userInfo","");
                        }
                        // Posted for both outcomes, so observers read code themselves to tell a
                        // valid profile from a cleared session.
                        userInfoData.postValue(object);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        userInfoData.postValue(null);
                    }
                }));
    }

    /**
     * Posts the response whatever its code and clears the cached userInfo; the stored token is
     * left as it is here. The failure callback is empty, so logoutData gets no value when the
     * request does not complete.
     */
    public void logout(){
        Log.d(TAG, HeadersUtils.addHeaders("/user/logout").toString());
        ViseHttp.cancelTag("logout");
        ViseHttp.RETROFIT()
                .tag("logout")
                .addHeaders(HeadersUtils.addHeaders("/user/logout"))
                .create(LoginService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<JSONObject>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        logoutData.postValue(object);
                        SharedPreferencesUtils.setParam("userInfo","");
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Only code 0 reaches cancelAccountData; a nonzero code toasts the server's msg, and a failed
     * request changes nothing.
     */
    public void cancelAccount(){
        Log.d(TAG, HeadersUtils.addHeaders("/user/cancelAccount").toString());
        ViseHttp.cancelTag("cancelAccount");
        ViseHttp.RETROFIT()
                .tag("cancelAccount")
                .addHeaders(HeadersUtils.addHeaders("/user/cancelAccount"))
                .create(LoginService.class)
                .cancelAccount()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<JSONObject>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        if(object.getLong("code")==0){
                            cancelAccountData.postValue(object);
                        }else{
                            ToastUtils.showToast(object.getString("msg"));
                        }
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Requests an SMS code for the given number, which is sent as passed with no formatting or
     * checks here. Only code 0 posts to smsSuccessData.
     */
    public void getPhoneCode(String phoneNumber){
        JSONObject payload = new JSONObject();
        payload.put("phoneNumber", phoneNumber);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), payload.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/public/getSmsCode",payload.toJSONString()).toString());
        ViseHttp.cancelTag("getPhoneCode");
        ViseHttp.RETROFIT()
                .tag("getPhoneCode")
                .addHeaders(HeadersUtils.addHeaders("/public/getSmsCode",payload.toJSONString()))
                .create(LoginService.class)
                .getSmsCode(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        if(object.getLong("code")!=0){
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
     * Follows the same flow as loginByWechat but sends phone and smsCode; androidId, imei and ua
     * are read live from the device through the context, and only oaid comes from preferences.
     */
    public void loginByPhone(Context context,String phone,String smsCode) {

        JSONObject payload = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();
        uniqueDeviceInfo.put("oaid", SharedPreferencesUtils.getParam("oaid", "").toString());
        uniqueDeviceInfo.put("androidId", DeviceID.getAndroidID(context));
        uniqueDeviceInfo.put("imei", DeviceID.getUniqueID(context));
        uniqueDeviceInfo.put("ua", SystemUtils.getWebViewUA(context));
        payload.put("anonymousDeviceId", UUID.randomUUID().toString());
        payload.put("phone",phone);
        payload.put("smsCode",smsCode);
        payload.put("uniqueDeviceInfo",uniqueDeviceInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), payload.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginBySMS",payload.toJSONString()).toString());
        ViseHttp.cancelTag("loginByPhone");
        ViseHttp.RETROFIT()
                .tag("loginByPhone")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginBySMS",payload.toJSONString()))
                .create(LoginService.class)
                .loginByPhone(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        if(object.getLong("code")!=0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if(object.getLong("code")==0){
                            SharedPreferencesUtils.setParam("token",object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        loginSuccessData.postValue(object);
                        LiveEventBus.get("login").postDelay("",500);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Exchanges an access token for a session; all four device identifiers, oaid included, are
     * read live rather than from preferences. Success and failure are handled as in the other
     * login methods.
     */
    public void oneKeyLogin(Context mContext, String accessToken){

        JSONObject payload = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();
        uniqueDeviceInfo.put("oaid", DeviceID.getOAID());
        uniqueDeviceInfo.put("androidId", DeviceID.getAndroidID(mContext));
        uniqueDeviceInfo.put("imei", DeviceID.getUniqueID(mContext));
        uniqueDeviceInfo.put("ua", SystemUtils.getWebViewUA(mContext));
        payload.put("anonymousDeviceId", UUID.randomUUID().toString());
        payload.put("accessToken",accessToken);
        payload.put("uniqueDeviceInfo",uniqueDeviceInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), payload.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginByOneKey/ali",payload.toJSONString()).toString());
        ViseHttp.cancelTag("oneKeyLogin");
        ViseHttp.RETROFIT()
                .tag("oneKeyLogin")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginByOneKey/ali",payload.toJSONString()))
                .create(LoginService.class)
                .oneKeyLogin(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        if(object.getLong("code")!=0){
                            ToastUtils.showToast(object.getString("msg"));
                            return null;
                        }
                        if(object.getLong("code")==0){
                            SharedPreferencesUtils.setParam("token",object.getJSONObject("data").getString("jwt"));
                            getUserInfo();
                        }
                        loginSuccessData.postValue(object);
                        LiveEventBus.get("login").postDelay("",500);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
