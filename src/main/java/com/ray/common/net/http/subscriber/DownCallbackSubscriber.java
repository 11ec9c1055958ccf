/*
 * Download subscriber that, after the base class's completion handling, passes the inherited data
 * field to the callback's onSuccess.
 */
package com.ray.common.net.http.subscriber;

import com.ray.common.net.http.callback.ACallback;

/**
 * 下载回调订阅
 */

public class DownCallbackSubscriber<T> extends ApiCallbackSubscriber<T> {

    /**
     * 构造
     *
     * @param callback 回调接口
     */
    public DownCallbackSubscriber(ACallback<T> callback) {
        super(callback);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        callBack.onSuccess(data);
    }
}
