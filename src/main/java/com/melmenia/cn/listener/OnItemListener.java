/*
 * Generic callback receiving a value of type T and an int position.
 */
package com.melmenia.cn.listener;

public interface OnItemListener<T> {
    void onListen(T t, int pos);
}
