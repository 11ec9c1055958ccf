package com.melmenia.cn.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Turns a server answer's code into the text shown to the user. A dead session (106) also tells
 * the open screens to ask for a new login.
 */
public class CodeUtils {

    public static String netCodeToMessage(JSONObject response) {
        int code = response.getIntValue("code");
        // Each call with 106 posts "loginexpire" again, so showing the message has a side effect.
        if (code == 106) {
            LiveEventBus.get("loginexpire").post("");
            return "登录已失效，请重新登录";
        }
        if (code == 23001) {
            return "会员权益或积分不足";
        }
        String msg = response.getString("msg");
        // With no msg, code 500 reads as "请求失败（500）". A missing code reads as 0.
        return TextUtils.isEmpty(msg) ? "请求失败（" + code + "）" : msg;
    }
}
