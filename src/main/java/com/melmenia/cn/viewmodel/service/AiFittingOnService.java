/*
 * Declares the Retrofit endpoints for AI try-on records: creating a task, fetching its result,
 * listing records and removing one. Each method posts a caller-built RequestBody and emits the
 * reply as a fastjson JSONObject, and the interface itself holds no state.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AiFittingOnService {
    //AI试衣：创建任务
    @POST("/apps/beautyMaster/aiDress/record/create")
    Observable<JSONObject> getAiDressCreate(@Body RequestBody requestBody);

    //AI试衣：获取结果
    @POST("/apps/beautyMaster/aiDress/record/result")
    Observable<JSONObject> getAiDressResult(@Body RequestBody requestBody);

    //AI试衣：获取结果列表
    @POST("/apps/beautyMaster/aiDress/record/list")
    Observable<JSONObject> getAiDressRecordList(@Body RequestBody requestBody);

    //AI试衣：删除记录
    @POST("/apps/beautyMaster/aiDress/record/remove")
    Observable<JSONObject> getAiDressRecordDelete(@Body RequestBody requestBody);
}
