/*
 * Read-only view of the auto-renewal subscription: product name, end time and payment type as
 * display text, plus a numeric status.
 */
package com.melmenia.cn.bean;

/**
 * The auto-renewal subscription; subscriptionStatus 1 is active, 2 cancelled.
 */
public class SignVIPInfo {
    private String productName;
    private String subscriptionEndTime;
    private String payTypeStr;
    /**
     * Defaults to 0 when never set, which matches neither 1 nor 2.
     */
    private int subscriptionStatus;

    public String getProductName() {
        return productName;
    }

    public String getSubscriptionEndTime() {
        return subscriptionEndTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
