/*
 * Request body naming the product to pre-order; productId stays 0 until setProductId is called.
 */
package com.melmenia.cn.bean;

public class PreOrderReq {
    private int productId;

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
