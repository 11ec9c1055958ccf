package com.ray.common.net.http.subscriber;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.net.http.callback.ACallback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands each response to the callback; errors become onFail with the HTTP code, or -1. An answer
 * with code 106 (dead session), from any call, also tells the open screens to ask for a new login.
 */
public class ApiCallbackSubscriber<T> implements Observer<T> {
    protected ACallback<T> callBack;
    protected T data;

    public ApiCallbackSubscriber(ACallback<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        data = t;
        // Only a JSONObject body is checked; code 106 still reaches onSuccess after the login
        // event is posted.
        if (t instanceof JSONObject && ((JSONObject) t).getIntValue("code") == 106) {
            LiveEventBus.get("loginexpire").post("");
        }
        callBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Any failure other than an HTTP status error reports -1; the message falls back to
        // "UNKNOWN" so onFail never gets null.
        int code = e instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e).code() : -1;
        callBack.onFail(code, e.getMessage() != null ? e.getMessage() : "UNKNOWN");
    }

    @Override
    public void onComplete() {
    }
}
