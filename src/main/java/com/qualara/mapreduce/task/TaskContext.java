/*
 * The context given to a task: it lists local cache files and archives, hands out counters by
 * label and key, and gives the task id and whether the task is a mapper.
 */
package com.qualara.mapreduce.task;

import com.qualara.mapreduce.Context;

import java.util.Collection;

public interface TaskContext extends Context {

    Collection<String> getLocalCacheFiles();
    Collection<String> getLocalCacheArchives();

    Counter getCounter(String label, String key);

    int getTaskId();

    boolean isMapper();
}
