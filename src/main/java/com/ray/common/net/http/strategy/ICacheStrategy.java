/*
 * Contract each strategy implements: turn a cache, a key, a remote source and a target type into a
 * stream of cache results.
 */
package com.ray.common.net.http.strategy;

import com.ray.common.net.http.core.ApiCache;
import com.ray.common.net.http.mode.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

public interface ICacheStrategy<T> {
    
    <T> Observable<CacheResult<T>> execute(ApiCache cache, String cacheKey, Observable<T> source,Type type);

}
