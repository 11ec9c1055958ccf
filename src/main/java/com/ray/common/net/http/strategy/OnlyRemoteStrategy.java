/*
 * Delegates straight to loadRemote with the cache, key and source and ignores the type. No cache
 * read happens and no null-data filter is applied.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

/**
 * 仅加载网络加载
 */

public class OnlyRemoteStrategy<T> extends CacheStrategy<T> {

    @Override
    public <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey, Observable<T> source,Type type) {

        return loadRemote(cache,cacheKey,source);
    }
}
