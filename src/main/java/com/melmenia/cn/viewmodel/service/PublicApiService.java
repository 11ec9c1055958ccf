/*
 * Single Retrofit endpoint that posts an activation report body to the promote path and emits the
 * JSON reply.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublicApiService {
    @POST("/promote/douyin/public/reportActivate")
    Observable<JSONObject> reportActivate(@Body RequestBody requestBody);
}
