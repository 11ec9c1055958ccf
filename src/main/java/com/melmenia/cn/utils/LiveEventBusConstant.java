/*
 * Defines public string constants meant as event-bus keys; only their text matters, so a publisher
 * and an observer match by equal strings.
 */
package com.melmenia.cn.utils;

/**
 * 描    述：EventBus常量类
 */
public class LiveEventBusConstant {

    /**
     * 支付
     */
    public static final String PAY_STATUS = "PAYSTATUS";

    public static final String GENERATED = "GENERATED";

    /**
     * 登录
     */
    public static final String LOGIN = "LOGIN";

    /**
     * 登出
     */
    public static final String LOGOUT = "LOGOUT";

    /**
     * 结束
     */
    public static final String FINISH = "FINISH";

    /**数据页面*/
    public static final String ANALYSIS = "Analysis";

    public static final String DELETE_ANALYSIS = "DELETE_ANALYSIS";

    /**删除我的照片*/
    public static final String DEL_MYPHOTO = "DEL_MYPHOTO";

    /** 选择的日期*/
    public static final String EVENT_SELECT_DATE = "EVENT_SELECT_DATE";

    /** 编辑数据*/
    public static final String EVENT_EDIT_DATA = "EVENT_EDIT_DATA";

}
