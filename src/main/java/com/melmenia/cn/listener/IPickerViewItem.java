package com.melmenia.cn.listener;

/**
 * 实现这个接口，在Model中返回需要显示的数据
 */
public interface IPickerViewItem {
    /**
     * 返回键值
     */
    String getPickerViewText();
}
