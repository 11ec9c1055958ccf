/*
 * Declares the Retrofit endpoints that the repository calls. Each one is a POST that takes a
 * ready-made JSON RequestBody and returns an RxJava Observable of a fastjson JSONObject.
 */
package com.melmenia.cn.page.order.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {
    /**
     * Paths that start with "/" resolve against the base URL's host, which drops any path segment
     * of the base URL.
     */
    @POST("/public/getAppProductListV4")
    Observable<JSONObject> getAppProductListV4(@Body RequestBody requestBody);


    @POST("/order/createPreOrder")
    Observable<JSONObject> createPreOrder(@Body RequestBody requestBody);

    @POST("/order/wechat/payOrder")
    Observable<JSONObject> wechatPayOrder(@Body RequestBody requestBody);

    @POST("/order/alipay/payOrder")
    Observable<JSONObject> alipayPayOrder(@Body RequestBody requestBody);

    @POST("/user/credit/consume/record/list")
    Observable<JSONObject> getRecordList(@Body RequestBody requestBody);
}
