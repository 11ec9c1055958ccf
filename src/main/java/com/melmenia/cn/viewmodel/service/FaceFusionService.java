/*
 * Retrofit endpoints for face fusion: one submits the job and a second queries its result. Nothing
 * here links the two calls, so any ordering or polling between them is left to the caller.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceFusionService {
    //AI融合
    @POST("/apps/beautyMaster/make/adviceImage/faceFusion")
    Observable<JSONObject> getFaceFusion(@Body RequestBody requestBody);

    //AI融合，查询任务结果
    @POST("/apps/beautyMaster/query/adviceImage/faceFusion/result")
    Observable<JSONObject> getFaceFusionResult(@Body RequestBody requestBody);

}
