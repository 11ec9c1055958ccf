package com.melmenia.cn.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Login and membership state, read from the stored "token" and "userInfo" (the getUserInfo data).
 * A member is a lifetime VIP or one whose memberExpireTime (epoch ms) lies ahead; a past
 * memberExpireTime means the membership has run out; none at all means never a member.
 */
public class CheckUserInfoUtils {

    public static boolean isLogin() {
        return userInfo() != null;
    }

    public static boolean checkVip() {
        JSONObject user = userInfo();
        return user != null && (user.getBooleanValue("isForeverVip")
                || user.getLongValue("memberExpireTime") > System.currentTimeMillis());
    }

    public static boolean checkVipOutOfTime() {
        JSONObject user = userInfo();
        // A missing memberExpireTime reads as 0, so a user who never had a membership is not
        // counted as expired.
        return user != null && !checkVip() && user.getLongValue("memberExpireTime") > 0;
    }

    public static boolean checkNeverVip() {
        // A logged-out user is false for both checks above, so this returns true for them as well.
        return !checkVip() && !checkVipOutOfTime();
    }

    private static JSONObject userInfo() {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getParam("token", "").toString())) {
            return null;
        }
        // A token with userInfo that can't be parsed counts as logged out.
        try {
            return JSON.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
        } catch (Exception e) {
            return null;
        }
    }
}
