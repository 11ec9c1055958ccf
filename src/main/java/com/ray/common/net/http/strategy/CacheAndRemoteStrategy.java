/*
 * Emits the cached result first and then the remote result, so a subscriber may receive two
 * results, both from the inherited loadCache and loadRemote.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

import java.lang.reflect.Type;

/**
 * 6种缓存策略
 * <p>
 * 先使用缓存，不管是否存在，仍然请求网络（注意此处有两个回调）
 */

public class CacheAndRemoteStrategy<T> extends CacheStrategy<T> {

    @Override
    public <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey, Observable<T> source, Type type) {

        // concat subscribes to the remote stream only after the cache stream completes, so an
        // error from loadCache ends the chain before any network call.
        Observable<CacheResult<T>> concat = Observable.concat(
                loadCache(cache, cacheKey, type),
                loadRemote(cache, cacheKey, source)
        );
        return concat.filter(new Predicate<CacheResult<T>>() {
            @Override
            public boolean test(CacheResult<T> result) throws Exception {
                // Drops null results and results holding no data.
                return result != null && result.getCacheData() != null;
            }
        });
    }


}
