/*
 * Generic single-method callback that receives one value of type T.
 */
package com.melmenia.cn.utils.http;

public interface HOnListener<T> {
    void onListen(T data);
}
