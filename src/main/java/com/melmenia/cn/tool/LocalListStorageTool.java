/*
 * Keeps a list of T as one JSON string under a chosen key in the share_date SharedPreferences
 * file. Each change reads the whole list, edits it and writes it back, and apply updates memory at
 * once while writing to disk in the background.
 */
package com.melmenia.cn.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocalListStorageTool<T> {
    private static final String FILE_NAME = "share_date";
    private static final int MAX_SIZE = 10;
    private final SharedPreferences prefs;
    private final Gson gson;
    private final String key;
    private final Type type;

    // 构造函数：传入 context、存储 key、列表元素类型 class
    public LocalListStorageTool(Context context, String key, Class<T> clazz) {
        this.prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
        this.key = key;
        // Builds the type List<clazz> so Gson returns elements of the given class rather than
        // generic maps.
        this.type = TypeToken.getParameterized(List.class, clazz).getType();
    }

    // 获取列表
    public List<T> getList() {
        String json = prefs.getString(key, null);
        if (json == null) return new ArrayList<>();
        return gson.fromJson(json, type);
    }

    // 保存列表
    private void saveList(List<T> list) {
        prefs.edit().putString(key, gson.toJson(list)).apply();
    }

    // 添加元素（到最前面），isLimit 为 true 时保证不超过 10 条
    public void addItem(T item, boolean isLimit) {
        List<T> list = getList();
        list.add(0, item);

        if (isLimit && list.size() > MAX_SIZE) {
            // Adding at the front and then cutting to 10 drops the oldest entries; duplicates are
            // not checked.
            list = list.subList(0, MAX_SIZE);
        }

        saveList(list);
    }

    // 删除指定元素
    public void removeItem(T item) {
        List<T> list = getList();
        // remove(Object) compares with equals and drops only the first match; nothing is written
        // if none matched.
        if (list.remove(item)) {
            saveList(list);
        }
    }

    // 按索引删除
    public void removeAt(int index) {
        List<T> list = getList();
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            saveList(list);
        }
    }

    // 清空列表
    public void clear() {
        prefs.edit().remove(key).apply();
    }
}
