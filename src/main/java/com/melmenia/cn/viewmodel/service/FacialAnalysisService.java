/*
 * Retrofit endpoints for the beauty-score feature, covering a gender check, record lookups, advice
 * tips, several scoring versions and a public config fetch. Each method returns an Observable of
 * fastjson JSONObject, and no request is sent until that Observable is subscribed. Every path
 * begins with a slash, so Retrofit resolves it against the host root of the client's base URL
 * rather than appending it to any path that URL carries.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for beauty score analysis. beautyMasterConfig() posts with no body, while
 * every other call takes a RequestBody.
 */
public interface FacialAnalysisService {
    //判断性别
    @POST("/apps/beautyMaster/beautyScore/judge/gender")
    Observable<JSONObject> gender(@Body RequestBody requestBody);

    //最新记录
    @POST("/apps/beautyMaster/beautyScore/v2/record/latest")
    Observable<JSONObject> getLatestRecord(@Body RequestBody requestBody);

    //人脸分析数据
    @POST("/apps/beautyMaster/beautyScore/v2/record/detail")
    Observable<JSONObject> getRecordDetail(@Body RequestBody requestBody);

    //AI建议内容
    @POST("/apps/beautyMaster/beautyScore/v2/record/tips")
    Observable<JSONObject> getTips(@Body RequestBody requestBody);

    //颜值评分（旧版）
    @POST("/apps/beautyMaster/beautyScore/v2")
    Observable<JSONObject> getBeautyScoreV2(@Body RequestBody requestBody);

    //颜值评分
    @POST("/apps/beautyMaster/beautyScore/v5")
    Observable<JSONObject> getBeautyScoreV5(@Body RequestBody requestBody);

    //颜值评分，识别真实性
    @POST("/apps/beautyMaster/beautyScore/v5/real")
    Observable<JSONObject> getBeautyScoreV5Real(@Body RequestBody requestBody);

    /**
     * The v4 and v3 scoring calls are separate paths from v2 and v5, each with its own request and
     * reply shape defined by the server.
     */
    @POST("/apps/beautyMaster/beautyScore/v4")
    Observable<JSONObject> getBeautyScoreV4(@Body RequestBody requestBody);

    /**
     * The basic/array and advance/array calls share the array suffix but are distinct endpoints,
     * so their bodies cannot be assumed interchangeable.
     */
    @POST("/apps/beautyMaster/beautyScore/basic/array")
    Observable<JSONObject> getBeautyScoreBasicArray(@Body RequestBody requestBody);

    @POST("/apps/beautyMaster/beautyScore/advance/array")
    Observable<JSONObject> getBeautyScoreAdvanceArray(@Body RequestBody requestBody);

    @POST("/apps/beautyMaster/beautyScore/v3")
    Observable<JSONObject> getBeautyScoreV3(@Body RequestBody requestBody);

    /**
     * Unlike the beautyScore calls, this one sits under the public segment of the beautyMaster
     * path and takes no arguments.
     */
    @POST("/apps/beautyMaster/public/config")
    Observable<JSONObject> beautyMasterConfig();
}
