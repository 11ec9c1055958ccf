/*
 * Retrofit interface for requesting an upload key; the prebuilt JSON body is sent unchanged and
 * the reply is returned as a JSONObject.
 */
package com.melmenia.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadService {

    @POST("/public/getUploadTempKey")
    Observable<JSONObject> getUploadTempKey(@Body RequestBody route);

}
