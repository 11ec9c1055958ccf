/*
 * Sends the order screens' five POST requests and hands each JSON reply to a LiveData field kept
 * for that one request. Each method builds a fastjson body, derives headers from the endpoint path
 * and the body text, cancels the previous request under its own tag, and then calls OrderService
 * through the ApiTransformer pipeline. A successful reply is posted with postValue, so observers
 * receive it on the main thread. A failure posts nothing. Only the product-list request attaches
 * device identifiers: it reads cached values and fills in the OAID on first use.
 */
package com.melmenia.cn.page.order.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.App;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The LiveData fields are the only state here. Each keeps the latest successful reply, and
 * LiveData delivers that value at once to any observer added later.
 */
public class OrderNetRepository {
    /**
     * One debug log tag is shared by the header log line in every method.
     */
    private String TAG = "LauncherNetRepository";

    public final MutableLiveData<JSONObject> appProductListV4Data = new MutableLiveData<>();
    /**
     * Both ints go into the body unchanged, alongside a nested deviceInfo object built from stored
     * identifiers.
     */
    public void getAppProductListV4(int productType, int showPlaceType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("showPlaceType", showPlaceType);

        // The OAID is fetched once and then cached in the preferences
        String oda = (String) SharedPreferencesUtils.getParam("oaid", "");
        // isEmpty is true for both null and "". If getOAID also returns empty, an empty value is
        // stored and the lookup runs again on the next call.
        if (TextUtils.isEmpty(oda)){
            oda = DeviceIdentifier.getOAID(App.getInstance());
            SharedPreferencesUtils.setParam("oaid",oda);
        }
        String ua = SystemUtils.getWebViewUA(App.getInstance());
        // androidId and imei are only read here and default to "" when they were never stored, so
        // the body always has these keys.
        String android_id = (String) SharedPreferencesUtils.getParam("androidId", "");
        String imei = (String) SharedPreferencesUtils.getParam("imei", "");
        JSONObject deviceJson = new JSONObject();
        deviceJson.put("oaid",oda);
        deviceJson.put("androidId",android_id);
        deviceJson.put("imei",imei);
        deviceJson.put("ua",ua);
        // bdId is sent with the same stored imei value as the imei field.
        deviceJson.put("bdId",imei);
        jsonObject.put("deviceInfo",deviceJson);
        // The body text and the header input come from separate toJSONString calls on the same
        // object. They match only because jsonObject is not changed between them.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // The headers are built once for this log line and again for the request, with the same
        // path and body, so the log shows what is sent.
        Log.d(TAG, HeadersUtils.addHeaders("/public/getAppProductListV4", jsonObject.toJSONString()).toString());

        // This runs before the new request takes the same tag, so a quick second call cancels the
        // first and only the newer reply reaches the LiveData.
        ViseHttp.cancelTag("getAppProductListV4");
        // The chain tags the call, attaches headers, creates the Retrofit service and picks the
        // endpoint; subscribe is what starts the request.
        ViseHttp.RETROFIT()
                .tag("getAppProductListV4")
                .addHeaders(HeadersUtils.addHeaders("/public/getAppProductListV4", jsonObject.toJSONString()))
                .create(OrderService.class)
                .getAppProductListV4(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    // The error is dropped here, so observers keep whatever value they last had.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public Object onSuccess(JSONObject data) {

                        // postValue works from a background thread. If several posts land before
                        // the main thread runs, only the last one is delivered.
                        appProductListV4Data.postValue(data);
                        return null;
                    }



                }));
    }

    public final MutableLiveData<JSONObject> createPreOrderData = new MutableLiveData<>();
    public void createPreOrder(String productId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", productId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/order/createPreOrder", jsonObject.toJSONString()).toString());

        // This cancels a pending pre-order request under the same tag, so repeated taps keep only
        // the newest reply.
        ViseHttp.cancelTag("createPreOrder");
        ViseHttp.RETROFIT()
                .tag("createPreOrder")
                .addHeaders(HeadersUtils.addHeaders("/order/createPreOrder", jsonObject.toJSONString()))
                .create(OrderService.class)
                .createPreOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public Object onSuccess(JSONObject data) {

                        createPreOrderData.postValue(data);
                        return null;
                    }



                }));
    }

    public final MutableLiveData<JSONObject> wechatPayOrderData = new MutableLiveData<>();
    /**
     * This has the same shape as alipayPayOrder; only the path, tag and target LiveData differ,
     * and the body is {"orderNo": orderNo}.
     */
    public void wechatPayOrder(String orderNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/order/wechat/payOrder", jsonObject.toJSONString()).toString());

        ViseHttp.cancelTag("wechatPayOrder");
        ViseHttp.RETROFIT()
                .tag("wechatPayOrder")
                .addHeaders(HeadersUtils.addHeaders("/order/wechat/payOrder", jsonObject.toJSONString()))
                .create(OrderService.class)
                .wechatPayOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    // A failed payment request leaves wechatPayOrderData unchanged.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public Object onSuccess(JSONObject data) {

                        wechatPayOrderData.postValue(data);
                        return null;
                    }



                }));
    }


    public final MutableLiveData<JSONObject> alipayPayOrderData = new MutableLiveData<>();
    /**
     * The order number is sent as given, with no check here for null or empty.
     */
    public void alipayPayOrder(String orderNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/order/alipay/payOrder", jsonObject.toJSONString()).toString());

        ViseHttp.cancelTag("alipayPayOrder");
        ViseHttp.RETROFIT()
                .tag("alipayPayOrder")
                .addHeaders(HeadersUtils.addHeaders("/order/alipay/payOrder", jsonObject.toJSONString()))
                .create(OrderService.class)
                .alipayPayOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    // A failed payment request leaves alipayPayOrderData unchanged.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public Object onSuccess(JSONObject data) {

                        alipayPayOrderData.postValue(data);
                        return null;
                    }



                }));
    }

    public final MutableLiveData<JSONObject> getRecordListData = new MutableLiveData<>();
    /**
     * The page size is fixed at 20 and page is passed through unchanged as pageNum. For example,
     * page 3 with type 1 sends {"pageNum":3,"pageSize":20,"transactionType":1}.
     */
    public void getRecordList(int page, int transactionType) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("pageNum",page);
        jsonObject.put("pageSize",20);
        jsonObject.put("transactionType",transactionType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/user/credit/consume/record/list", jsonObject.toJSONString()).toString());

        // Switching pages quickly cancels the earlier page's request, so a late reply for an older
        // page cannot overwrite the newest one.
        ViseHttp.cancelTag("getRecordList");
        ViseHttp.RETROFIT()
                .tag("getRecordList")
                .addHeaders(HeadersUtils.addHeaders("/user/credit/consume/record/list", jsonObject.toJSONString()))
                .create(OrderService.class)
                .getRecordList(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public Object onSuccess(JSONObject data) {

                        // Each reply replaces the previous value, so merging pages is left to the
                        // observer.
                        getRecordListData.postValue(data);
                        return null;
                    }



                }));
    }
}
