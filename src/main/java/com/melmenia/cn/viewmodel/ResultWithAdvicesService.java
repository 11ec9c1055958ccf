/*
 * Retrofit interface for the result-with-advices endpoint, sent as a POST with no body and
 * returned as a JSONObject.
 */
package com.melmenia.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

public interface ResultWithAdvicesService {

    @POST("/apps/beautyMaster/beautyScore/resultWithAdvices")
    Observable<JSONObject> getResultWithAdvices();

}
