package com.ray.common.net.http.mode;

/**
 * A result and whether it came from the cache.
 */
public class CacheResult<T> {
    /**
     * True for data read from the cache, false for a fresh network result.
     */
    private final boolean isCache;
    private final T cacheData;

    public CacheResult(boolean isCache, T cacheData) {
        this.isCache = isCache;
        this.cacheData = cacheData;
    }

    public boolean isCache() {
        return isCache;
    }

    /**
     * May be null when nothing was cached.
     */
    public T getCacheData() {
        return cacheData;
    }
}
