/*
 * Turns each value delivered by LiveData into callback calls; T must be an ApiResponse type, since
 * onChanged casts it. On failure, the message comes from CodeUtils applied to the response
 * converted to JSON.
 */
package com.melmenia.cn.http.livedata;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.utils.CodeUtils;

public class BaseObserver<T> implements Observer<T> {
    private final BaseObserverCallBack<T> callBack;

    public BaseObserver(BaseObserverCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onChanged(T t) {
        ApiResponse<?> response = (ApiResponse<?>) t;
        if (response.getCode() == 0) {
            callBack.onSuccess(t);
        } else {
            callBack.onFail(CodeUtils.netCodeToMessage((JSONObject) JSON.toJSON(response)), response.getCode());
        }
        callBack.onFinish();
    }
}
