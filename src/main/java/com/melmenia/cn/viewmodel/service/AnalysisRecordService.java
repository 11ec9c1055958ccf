/*
 * Retrofit endpoints for listing beauty-score analysis records and removing a single one. Both
 * post a caller-supplied RequestBody and emit the reply as a fastjson JSONObject.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalysisRecordService {
    //颜值分析记录列表
    @POST("/apps/beautyMaster/beautyScore/v2/record/list")
    Observable<JSONObject> getBeautyScoreRecordList(@Body RequestBody requestBody);

    //颜值分析单条记录删除
    @POST("/apps/beautyMaster/beautyScore/v2/record/remove")
    Observable<JSONObject> getBeautyScoreRecordRemove(@Body RequestBody requestBody);



}
