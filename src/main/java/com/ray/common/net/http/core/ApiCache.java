/*
 * In-memory cache that turns each value into fastjson text on put and parses it into the requested
 * type on get; each get builds a new object, and a missing key gives null.
 */
package com.ray.common.net.http.core;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Response cache kept as JSON text by cache key.
 */
public class ApiCache {
    private final Map<String, String> entries = new ConcurrentHashMap<>();

    public <T> T get(String key, Type type) {
        String json = entries.get(key);
        return json == null ? null : JSON.parseObject(json, type);
    }

    public void put(String key, Object value) {
        entries.put(key, JSON.toJSONString(value));
    }
}
