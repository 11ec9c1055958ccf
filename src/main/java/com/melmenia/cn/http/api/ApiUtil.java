/*
 * init builds one Retrofit service and keeps it in a static field that getLoginApi returns. The
 * field is null until init runs, and a later init replaces it.
 */
package com.melmenia.cn.http.api;

import com.melmenia.cn.http.livedata.LiveDataCallAdapterFactory;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The LiveData network layer; every call carries the login token.
 */
public class ApiUtil {
    private static LoginApi loginApi;

    public static void init(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("JC-Authorization", SharedPreferencesUtils.getParam("token", "").toString())
                        .build()))
                .build();
        loginApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LoginApi.class);
    }

    public static LoginApi getLoginApi() {
        return loginApi;
    }
}
