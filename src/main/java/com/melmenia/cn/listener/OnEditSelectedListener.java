/*
 * Callback for a chosen sex value and a picked birthday.
 */
package com.melmenia.cn.listener;

public interface OnEditSelectedListener {
    void onSelected(String sex);

    void onBirthdaySelected(int year, int month, int day, String birthday);
}
