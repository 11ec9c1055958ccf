/*
 * Returns only the inherited loadCache stream for the key and type.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

/**
 * 仅加载缓存
 */
public class OnlyCacheStrategy<T> extends CacheStrategy<T> {

    @Override
    public <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey,
                                                  Observable<T> source, Type type) {

        // The source argument is never subscribed, so no network request is made.
        return loadCache(cache,cacheKey,type);
    }
}
