/*
 * Declares the server endpoints as Retrofit methods. Each returns a LiveData that
 * LiveDataCallAdapterFactory fills with one ApiResponse, and request objects and maps go through
 * the Gson converter set up in ApiUtil. Every path begins with '/', so Retrofit resolves it from
 * the base URL's host and drops any path the base URL carries.
 */
package com.melmenia.cn.http.api;

import androidx.lifecycle.LiveData;

import com.melmenia.cn.bean.BankBindSubmitInfo;
import com.melmenia.cn.bean.BankInfoBean;
import com.melmenia.cn.bean.IdCardValidationBean;
import com.melmenia.cn.bean.OrderDetailsBean;
import com.melmenia.cn.bean.PreOrderReq;
import com.melmenia.cn.bean.PreOrderResp;
import com.melmenia.cn.bean.Product;
import com.melmenia.cn.bean.ProductReq;
import com.melmenia.cn.bean.QueryOrder;
import com.melmenia.cn.bean.SignVIPInfo;
import com.melmenia.cn.bean.UserExtendsBean;
import com.melmenia.cn.http.livedata.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The order, payment and account calls of ApiUtil.getLoginApi(); bodies are JSON.
 */
public interface LoginApi {
    @POST("/product/v4/list")
    LiveData<ApiResponse<List<Product>>> getProductV4(@Body ProductReq req);

    @POST("/order/preOrder/create")
    LiveData<ApiResponse<PreOrderResp>> preOrderCreate(@Body PreOrderReq req);

    /**
     * Map bodies are sent as JSON objects keyed by the map keys; each caller chooses which keys to
     * put in.
     */
    @POST("/user/extendsInfo")
    LiveData<ApiResponse<UserExtendsBean>> getUserExtendsInfo(@Body Map<String, Object> map);

    @POST("/pay/bank/list")
    LiveData<ApiResponse<List<BankInfoBean>>> bankList(@Body Map<String, String> map);

    @POST("/pay/idCard/validation")
    LiveData<ApiResponse<IdCardValidationBean>> idCardValidation(@Body Map<String, Object> map);

    @POST("/pay/bank/bindCard")
    LiveData<ApiResponse<BankBindSubmitInfo>> bindCard(@Body Map<String, Object> map);

    @POST("/pay/bank/queryProtocol")
    LiveData<ApiResponse<OrderDetailsBean>> queryProtocol(@Body Map<String, Object> map);

    @POST("/pay/bank/unionPay")
    LiveData<ApiResponse<QueryOrder>> unionPay(@Body Map<String, Object> map);

    /**
     * orderNo goes in the URL query string, not the body, even though the method is POST.
     */
    @POST("/order/autoQuery")
    LiveData<ApiResponse<QueryOrder>> autoQueryOrder(@Query("orderNo") String orderNo);

    /**
     * Takes no arguments, so the request has no body; only the headers added in ApiUtil go with
     * it.
     */
    @POST("/pay/sign/detail")
    LiveData<ApiResponse<SignVIPInfo>> getSignDetail();

    @POST("/pay/sign/cancel")
    LiveData<ApiResponse<Object>> cancelSign();

    @POST("/user/bindJPush")
    LiveData<ApiResponse<Object>> bindJPush(@Body Map<String, Object> map);
}
