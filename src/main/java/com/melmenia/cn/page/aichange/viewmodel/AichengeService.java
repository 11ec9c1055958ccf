/*
 * Retrofit endpoint definitions for the AI-change features. Each method POSTs the given JSON
 * RequestBody to its path and returns the JSONObject reply as an RxJava Observable, which
 * AichangeRepository subscribes to.
 */
package com.melmenia.cn.page.aichange.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AichengeService {

    @POST("/apps/beautyMaster/public/getMaterialsV2ListGroupByTab")
    Observable<JSONObject> getMaterialsV2ListGroupByTab(@Body RequestBody body);

    @POST("/apps/beautyMaster/public/getMaterialsV2List")
    Observable<JSONObject> getMaterialsV2List(@Body RequestBody body);
    @POST("/apps/beautyMaster/aiTransfer/result")
    Observable<JSONObject> getAiResult(@Body RequestBody body);
    @POST("/apps/beautyMaster/aiTransfer/record/remove")
    Observable<JSONObject> getAiremove(@Body RequestBody body);
    @POST("/apps/beautyMaster/aiTransfer/list")
    Observable<JSONObject> getAiTransferList(@Body RequestBody body);
}
