package com.qualara.mapreduce;

/**
 * Describes particular MapReduce engine capacity
 */
public interface MapReduceSystemInfo {
    String getName();
    String getVersion();
    /**
     * Number of map tasks the engine can run.
     */
    int getMapCapacity();
    int getReduceCapacity();
    /**
     * Specifies number of tasks that can be executed in multi threading.
     */
    int getTasksCapacity();
}
