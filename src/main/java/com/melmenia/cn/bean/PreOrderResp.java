/*
 * Holds the order number a pre-order returns; with no setter, the private field is filled by
 * direct field access.
 */
package com.melmenia.cn.bean;

public class PreOrderResp {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
