/*
 * Returns the cached result when one with data exists, otherwise the remote result. A failing
 * cache read counts as a miss. The cache and remote streams are concatenated in that order,
 * filtered for non-null data and cut to the first element.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.lang.reflect.Type;

/**
 * 优先加载缓存，缓存不存在读取网络
 */
public class FirstCacheStrategy<T> extends CacheStrategy<T> {

    @Override
    public <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey, Observable<T> source, Type type) {

        Observable<CacheResult<T>> cacheResultObservable = this.<T>loadCache(cache, cacheKey, type)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
            @Override
            public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                // Turning a cache error into an empty stream lets concat move on to the remote
                // call instead of ending with the error.
                return Observable.empty();
            }
        });

        // concat subscribes to loadRemote only after the cache stream completes. On a cache hit,
        // firstElement disposes the chain once that item passes the filter, so the remote source
        // is never subscribed.
        Observable<CacheResult<T>> concat = Observable.concat(
                cacheResultObservable,
                loadRemote(cache, cacheKey, source)
        );
        return concat.filter(new Predicate<CacheResult<T>>() {
            @Override
            public boolean test(CacheResult<T> tCacheResult) throws Exception {
                return tCacheResult != null && tCacheResult.getCacheData() != null;
            }
        }).firstElement().toObservable();
        //此行的含义为：firstElement链接fitter，使得fitter满足条件时，直接返回，
        // 就算读取网络也要等缓存结果回来，那么都返回的是缓存的
        // 如果loadCache 发生错误时，缓存按不存在处理，继续读取网络
    }
}
