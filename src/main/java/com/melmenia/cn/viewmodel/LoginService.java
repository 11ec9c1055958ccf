/*
 * Retrofit interface declaring the seven POST endpoints used by LoginNetRepository. Methods that
 * take a RequestBody send the prebuilt JSON unchanged, and those without a parameter send a POST
 * with no body; each returns an Observable of the reply as a fastjson JSONObject.
 */
package com.melmenia.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

    @POST("/user/public/loginByWechat")
    Observable<JSONObject> loginByWechat(@Body RequestBody route);

    @POST("/user/getUserInfo")
    Observable<JSONObject> getUserInfo();

    @POST("/user/logout")
    Observable<JSONObject> logout();

    @POST("/user/cancelAccount")
    Observable<JSONObject> cancelAccount();

    @POST("/public/getSmsCode")
    Observable<JSONObject> getSmsCode(@Body RequestBody route);

    @POST("/user/public/loginBySMS")
    Observable<JSONObject> loginByPhone(@Body RequestBody route);

    @POST("/user/public/loginByOneKey/ali")
    Observable<JSONObject> oneKeyLogin(@Body RequestBody route);

}
