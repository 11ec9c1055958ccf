package com.melmenia.cn.http.livedata;

/**
 * What a screen does with one answer: onSuccess for code 0, onFail otherwise, then onFinish.
 */
public abstract class BaseObserverCallBack<T> {

    public abstract void onSuccess(T data);

    /**
     * By default this forwards to the one-argument onFail, so a subclass may override either one.
     */
    public void onFail(String msg, int code) {
        onFail(msg);
    }

    public void onFail(String msg) {
    }

    public void onFinish() {
    }
}
