package com.melmenia.cn.bean;

/**
 * A bank-card order's state; orderStatus 2 is pending, 4 paid, 6 and above failed.
 * userInfo is the refreshed user (as getUserInfo's data).
 */
public class QueryOrder {
    private OrderResult orderResult;
    /**
     * userInfo is an untyped Object, so readers must convert it before use.
     */
    private Object userInfo;

    public OrderResult getOrderResult() {
        return orderResult;
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public static class OrderResult {
        /**
         * Defaults to 0 when absent, which matches none of the listed states.
         */
        private int orderStatus;
        private String orderNo;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
