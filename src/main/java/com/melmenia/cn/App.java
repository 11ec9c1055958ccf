/*
 * Runs at process start. It stores the Application object for static access, sets up storage and
 * two HTTP layers on Config.BASE_URL, saves device identifiers and the WebView user agent to
 * shared preferences, and then asks the server for start data. That request is asynchronous, so
 * onCreate returns before the switches and share link are saved; until onSuccess runs, readers see
 * values from an earlier run or none.
 */
package com.melmenia.cn;

import android.app.Application;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.http.SaveUtils;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.POST;

public class App extends Application {
    /**
     * Null until onCreate runs; getInstance returns whatever is stored here at the moment of the
     * call.
     */
    private static App instance;
    public boolean hasTestRecord;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so getInstance returns this object for everything
        // onCreate starts afterwards.
        instance = this;
        SaveUtils.init(this);
        // Fastjson's converter turns response bodies into JSONObject and the RxJava3 adapter lets
        // interface methods return Observable; this must run before loadAppInitialData calls
        // ViseHttp.RETROFIT().
        ViseHttp.init(new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build());
        ApiUtil.init(Config.BASE_URL);

        // Identifiers are read again on every start and overwrite earlier values under the keys
        // oaid, androidId, imei and ua.
        SharedPreferencesUtils.setParam("oaid", DeviceIdentifier.getOAID(this));
        SharedPreferencesUtils.setParam("androidId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        SharedPreferencesUtils.setParam("imei", DeviceID.getUniqueID(this));
        SharedPreferencesUtils.setParam("ua", SystemUtils.getWebViewUA(this));
        loadAppInitialData();
    }

    /**
     * The leading slash makes Retrofit resolve the path from the host root of BASE_URL, dropping
     * any path the base URL carries.
     */
    public interface InitService {
        @POST("/public/appInitialData")
        Observable<JSONObject> appInitialData();
    }

    /**
     * The tabs, review and payment switches and share link that the screens read from the stored
     * values.
     */
    private void loadAppInitialData() {
        ViseHttp.RETROFIT().tag("appInitialData").create(InitService.class).appInitialData()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        JSONObject data = object.getJSONObject("data");
                        // A nonzero code or a missing data object returns early and leaves every
                        // stored value untouched.
                        if (object.getIntValue("code") != 0 || data == null) return null;
                        // The full object is kept as text under AppInitialData; fastjson's
                        // getBooleanValue yields false for a missing key, so an absent switch is
                        // stored as false.
                        SharedPreferencesUtils.setParam("AppInitialData", data.toJSONString());
                        SharedPreferencesUtils.setParam("auditSwitch", data.getBooleanValue("auditSwitch"));
                        SharedPreferencesUtils.setParam("wechatPay", data.getBooleanValue("wechatPay"));
                        SharedPreferencesUtils.setParam("aliPaySwitch", data.getBooleanValue("aliPaySwitch"));
                        SharedPreferencesUtils.setParam("androidShareLink", data.getString("androidShareLink"));
                        return null;
                    }

                    // Failures are ignored, so values saved by an earlier successful run stay in
                    // place.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                }));
    }
}
