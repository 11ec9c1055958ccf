/*
 * Converts between JSON text and Java objects with Gson, and each call builds a fresh Gson set to
 * write long values as JSON strings. stringToList first splits the array with fastjson. It then
 * either casts each element directly when String is asked for, or turns the element back into text
 * and hands that to Gson for the target class.
 */
package com.melmenia.cn.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    public static <T> T stringToObject(String json, Class<T> cls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);//Long 按字符串序列化
        Gson gson = gsonBuilder.create();
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> stringToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);//Long 按字符串序列化
        Gson gson = gsonBuilder.create();
        JSONArray jsonArray = JSON.parseArray(json);
        for (int i = 0; i < jsonArray.size(); i++) {
            // For String, elements are stored exactly as fastjson returned them, with no
            // conversion, and the unchecked cast does not check their type here.
            if (cls == String.class) {
                list.add((T) jsonArray.get(i));
            } else {
                list.add(gson.fromJson(jsonArray.get(i).toString(), cls));
            }
        }
        return list;
    }

    public static <T> String objectToString(T object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);//Long 按字符串序列化
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(object);
        return json;
    }
}
