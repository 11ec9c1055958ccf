package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;

/**
 * The two sources the strategies combine: the cache entry and the network result, which is
 * stored in the cache as it passes.
 */
public abstract class CacheStrategy<T> implements ICacheStrategy<T> {

    protected <T> Observable<CacheResult<T>> loadCache(ApiCache apiCache, String cacheKey, Type type) {
        // A failed cache read becomes an empty cache result instead of an error, so a strategy can
        // go on to the network.
        return Observable.fromCallable(() -> new CacheResult<T>(true, apiCache.<T>get(cacheKey, type)))
                .onErrorReturnItem(new CacheResult<>(true, null));
    }

    protected <T> Observable<CacheResult<T>> loadRemote(ApiCache apiCache, String cacheKey, Observable<T> source) {
        return source.map(data -> {
            // Each network item is cached before it is passed on.
            apiCache.put(cacheKey, data);
            return new CacheResult<>(false, data);
        });
    }
}
