/*
 * Tries the remote source first and falls back to the cache only when the remote call fails or
 * yields nothing with data. The two streams are concatenated with delayed errors, filtered for
 * non-null data and cut to the first element.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * 先请求网络，请求网络失败，则请求缓存
 */
public class FirstRemoteStrategy<T> extends CacheStrategy<T> {

    @Override
    public <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey, Observable<T> source, Type type) {

        Observable<CacheResult<T>> tObservable = loadRemote(cache, cacheKey, source);
        tObservable.onErrorReturn(new Function<Throwable, CacheResult<T>>() {
            @Override
            public CacheResult<T> apply(Throwable throwable) throws Exception {
                return null;
            }
        });

       // concatDelayError holds back a remote error and still subscribes to loadCache. The error
       // reaches the subscriber only if the cache also produces nothing that passes the filter; a
       // usable cached item is emitted instead and ends the chain.
       Observable<CacheResult<T>> concat =  Observable.concatDelayError(
                Arrays.asList(
                        tObservable,
                        loadCache(cache,cacheKey,type))
        );

       //此行的含义为：firstElement链接fitter，使得fitter满足条件时，直接返回，
       // 当loadRemote返回时，满足fitter不为空的条件，就不会走去读cache了（就算json为{"list":[]}，也会满足fitter条件）

        return concat.filter(new Predicate<CacheResult<T>>() {
            @Override
            public boolean test(CacheResult<T> tCacheResult) throws Exception {
                return tCacheResult!=null && tCacheResult.getCacheData()!=null;
            }
        }).firstElement().toObservable();
    }

}
