/*
 * Retrofit endpoints for sign-in and account actions. The SMS code request, SMS login, one-key
 * login and WeChat login each post a caller-built RequestBody. Logout, account cancellation and
 * the user-info fetch take no arguments at all. Every call emits the reply as a fastjson
 * JSONObject.
 */
package com.melmenia.cn.viewmodel.service;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    //短信验证码登录
    @POST("/user/public/loginBySMS")
    Observable<JSONObject> loginByPhone(@Body RequestBody requestBody);

    //获取短信验证码接口
    @POST("/public/getSmsCode")
    Observable<JSONObject> getSmsCode(@Body RequestBody requestBody);

    //一键登录
    @POST("/user/public/loginByOneKey/ali")
    Observable<JSONObject> oneKeyLogin(@Body RequestBody requestBody);

    //退出登录
    @POST("/user/logout")
    Observable<JSONObject> logout();

    //注销账号
    @POST("/user/cancelAccount")
    Observable<JSONObject> cancelAccount();

    //获取用户信息
    @POST("/user/getUserInfo")
    Observable<JSONObject> getUserInfo();

    //微信登录
    @POST("/user/public/loginByWechat")
    Observable<JSONObject> loginByWechat(@Body RequestBody requestBody);

}
