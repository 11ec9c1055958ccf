/*
 * Retrofit interface for the activation report; the JSON body is passed through unchanged and the
 * reply arrives as a JSONObject.
 */
package com.melmenia.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublicApiService {

    @POST("/promote/douyin/public/reportActivate")
    Observable<JSONObject> reportActivate(@Body RequestBody route);

}
