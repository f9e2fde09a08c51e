package com.qualara.search.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.qualara.search.schema.FieldInfo;

/**
 * Holds the cache of the field descriptors of the index, by field name.
 */
public final class IndexServices
{
    /**
     * A concurrent map lets readers and invalidate run on different threads without outside
     * locking.
     */
    private static final Map<String, FieldInfo> s_fieldCache = new ConcurrentHashMap<String, FieldInfo>();

    private IndexServices()
    {
    }

    /**
     * The cached field descriptors, by field name; the live map.
     */
    public static Map<String, FieldInfo> getFieldCache()
    {
        // This is the shared map itself, so entries put through it are seen by every caller and
        // dropped by invalidate.
        return s_fieldCache;
    }

    /**
     * Drops every cached field descriptor, so they are read again on next use.
     */
    public static void invalidate()
    {
        s_fieldCache.clear();
    }
}
