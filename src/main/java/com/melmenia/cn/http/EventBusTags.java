package com.melmenia.cn.http;

/**
 * 发送
 */
public interface EventBusTags {
    //支付成功
    String PAY_COMPLETE="PAY_COMPLETE";
    //解绑返回
    String BIND_BACK="BIND_BACK";

}
