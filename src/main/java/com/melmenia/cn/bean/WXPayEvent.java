package com.melmenia.cn.bean;

/**
 * The WeChat Pay result posted on "payResult"; code 0 is paid.
 */
public class WXPayEvent {
    /**
     * Final, so a posted result cannot change while listeners read it.
     */
    private final int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
