/*
 * Generic single-method callback that receives one value of type T.
 */
package com.melmenia.cn.listener;

public interface OnListener<T> {
    void onListen(T t);
}
