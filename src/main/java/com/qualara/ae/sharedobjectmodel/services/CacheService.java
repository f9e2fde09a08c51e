package com.qualara.ae.sharedobjectmodel.services;

/**
 * Service giving the data caches of the execution engines, by engine name (for example "spark").
 */
public interface CacheService {

    /** The caches of one engine, by execution id, or "global" for the ones that all executions share. */
    interface CacheProvider {
        /**
         * The element type depends on the engine, so the caller must know what the cache holds.
         */
        CacheData<?> cacheOf(String id);
    }

    /** Null when the named engine keeps no cache. */
    CacheProvider getCacheProvider(String name);
}
