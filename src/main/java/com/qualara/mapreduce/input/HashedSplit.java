package com.qualara.mapreduce.input;

/**
 * Used for map partitioning improvement. Registered hashes are used to identify unique sources
 */
public interface HashedSplit {
    /**
     * Identifies the source so splits from the same source can be grouped when partitioning.
     */
    int getSourceId();
    long getSplitStart();
}
