/*
 * A typed front over SaveUtils preferences, plus JSON helpers. setParam and getParam pick the
 * store call from the runtime type of the value or of the default. The list and object helpers
 * store values as strings through JsonUtil.
 */
package com.melmenia.cn.utils;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.utils.http.SaveUtils;

import java.util.List;

/**
 * The app's stored values, on SaveUtils' preferences (App.onCreate calls SaveUtils.init). A value
 * is read with the type of its default.
 */
public class SharedPreferencesUtils {

    public static void setParam(String key, Object value) {
        // Boolean, Integer, Long and Float go to typed stores. Everything else, String included,
        // goes through the Object overload. A key should be read back with the same type it was
        // written with.
        if (value instanceof Boolean) {
            SaveUtils.putPreferences(key, (boolean) value);
        } else if (value instanceof Integer) {
            SaveUtils.putPreferences(key, (int) value);
        } else if (value instanceof Long) {
            SaveUtils.putPreferences(key, (long) value);
        } else if (value instanceof Float) {
            SaveUtils.putPreferences(key, (float) value);
        } else {
            SaveUtils.putPreferences(key, value);
        }
    }

    /**
     * The type of the default selects the read: getParam("token", "") reads a String, and
     * getParam("n", 0) reads an int. A default outside the four wrapper types is cast to String,
     * so it must be a String or null.
     */
    public static Object getParam(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return SaveUtils.getPreferences(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return SaveUtils.getPreferences(key, (int) defaultValue);
        } else if (defaultValue instanceof Long) {
            return SaveUtils.getPreferences(key, (long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return SaveUtils.getPreferences(key, (float) defaultValue);
        }
        return SaveUtils.getPreferences(key, (String) defaultValue);
    }

    public static void setUserInfo(String json) {
        setParam("userInfo", json);
    }

    public static JSONObject getUserInfo() {
        // Reads the raw "userInfo" string with an empty default. Unlike CheckUserInfoUtils, it
        // does not look at the stored token.
        return JSONObject.parseObject(SaveUtils.getPreferences("userInfo", ""));
    }

    public static void saveList(String key, List<String> list) {
        setParam(key, JsonUtil.objectToString(list));
    }

    public static <T> List<T> getList(String key, Class<T> cls) {
        // A missing key is read as "[]" before it is handed to JsonUtil.
        return JsonUtil.stringToList(SaveUtils.getPreferences(key, "[]"), cls);
    }

    public static void saveObject(String key, Object object) {
        setParam(key, JsonUtil.objectToString(object));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, Class<T> cls) {
        // A missing key is read as an empty string before it is handed to JsonUtil.
        return (T) JsonUtil.stringToObject(SaveUtils.getPreferences(key, ""), cls);
    }
}
