// Stand-in for the Brunel visualization library's data cache (org.brunel.build.util.DataCache),
// which Maven Central does not serve: the cache that data('name') in a Brunel action is read from.
package org.brunel.build.util;

import org.brunel.data.Dataset;

public class DataCache {
    private static SimpleCache cache;

    /** Makes the given cache the one data('name') reads (null: none). */
    public static synchronized void useCache(SimpleCache newCache) {
        cache = newCache;
    }

    /** The data set of this name in the cache in use, or null. */
    public static synchronized Dataset get(String name) {
        return cache == null ? null : cache.retrieve(name);
    }
}
