/*
 * Declares the four POST endpoints as Retrofit methods; each sends the given body unchanged and
 * emits the reply, parsed as a fastjson JSONObject, through an RxJava Observable. These paths must
 * match the ones the repository passes to HeadersUtils.
 */
package com.melmenia.cn.page.dailyhoroscope.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailyHoroscopeService {
    @POST("/user/bodyInfo")
    Observable<JSONObject> bodyInfo(@Body RequestBody body);

    @POST("/user/getBodyInfo")
    Observable<JSONObject> getBodyInfo(@Body RequestBody body);

    @POST("/apps/beautyMaster/dailyFortune/record/getOrGenerate")
    Observable<JSONObject> getDailyFortune(@Body RequestBody body);

    @POST("/apps/beautyMaster/public/dailyFortune/record/getExample")
    Observable<JSONObject> getDailyFortuneExample(@Body RequestBody body);
}
