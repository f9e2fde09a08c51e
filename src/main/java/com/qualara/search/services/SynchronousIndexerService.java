package com.qualara.search.services;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the version of the content hierarchy. Hierarchy data cached under an older version is
 * stale, so raising the version invalidates every such cache at once.
 */
public final class SynchronousIndexerService
{
    /**
     * Starts at 0 and is atomic, so concurrent increments never lose a step.
     */
    private static final AtomicLong s_hierarchyVersion = new AtomicLong();

    private SynchronousIndexerService()
    {
    }

    /**
     * A cache tagged with a smaller number than this is stale.
     */
    public static long getHierarchyVersion()
    {
        return s_hierarchyVersion.get();
    }

    /**
     * Raises the hierarchy version by one.
     * 
     * @return the new version
     */
    public static long incrementAndGetHierarchyVersion()
    {
        return s_hierarchyVersion.incrementAndGet();
    }
}
