package com.qualara.mapreduce.job;

public interface Partitioner<K, V> {

    /**
     * Called with the job properties before any partitioning.
     */
    void init(JobProperties properties);

    /**
     * Defines partition by given the number of partitions.
     */
    int getPartition(K key, V value, int numPartitions);
}
