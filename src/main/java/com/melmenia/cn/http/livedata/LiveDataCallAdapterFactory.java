/*
 * Retrofit asks this factory once per API method. For a LiveData return type it returns an adapter
 * that, for each call, creates a fresh MutableLiveData, enqueues the request and posts one
 * ApiResponse when the call completes.
 */
package com.melmenia.cn.http.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an API method return LiveData<ApiResponse<X>>: the call starts at once, and a transport
 * or HTTP failure arrives as an ApiResponse with code -1 or the HTTP code.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try its other adapter factories for this method.
        if (getRawType(returnType) != LiveData.class) return null;
        // The LiveData type argument is what the converter decodes; for example,
        // LiveData<ApiResponse<List<Product>>> yields ApiResponse<List<Product>>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<ApiResponse<Object>, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(Call<ApiResponse<Object>> call) {
                MutableLiveData<ApiResponse<Object>> liveData = new MutableLiveData<>();
                call.enqueue(new Callback<ApiResponse<Object>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // postValue can be called from any thread. A 404, for instance, becomes
                        // code 404 with the HTTP message and null data.
                        liveData.postValue(response.isSuccessful() && response.body() != null
                                ? response.body() : new ApiResponse<>(response.code(), response.message()));
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                        liveData.postValue(new ApiResponse<>(-1, t.getMessage()));
                    }
                });
                return liveData;
            }
        };
    }
}
