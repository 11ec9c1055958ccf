/*
 * Single Retrofit POST with no body that fetches the score result with advice as a fastjson
 * JSONObject.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

public interface ResultWithAdvicesService {

    //评分结果及建议
    @POST("/apps/beautyMaster/beautyScore/resultWithAdvices")
    Observable<JSONObject> getResultWithAdvices();
}
