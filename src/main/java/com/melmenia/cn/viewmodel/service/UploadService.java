/*
 * Retrofit endpoints for obtaining upload credentials, whether temporary, permanent or looked up
 * by resource URL, plus one that creates an AI transfer task. Each posts a caller-built
 * RequestBody and emits a fastjson JSONObject.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadService {
    //临时凭证
    @POST("/public/getUploadTempKey")
    Observable<JSONObject> getUploadTempKey(@Body RequestBody requestBody);

    //永久凭证
    @POST("/public/getUploadTempKey/forever")
    Observable<JSONObject> getUploadTempKeyforever(@Body RequestBody requestBody);

    //根据资源地址获取凭证
    @POST("/public/getUploadKeyByUrl")
    Observable<JSONObject> getUploadKeyByUrl(@Body RequestBody requestBody);

    //AI转换：创建任务
    @POST("/apps/beautyMaster/aiTransfer/create")
    Observable<JSONObject> getAiTransferCreate(@Body RequestBody requestBody);
}
