/*
 * Takes key-value records one at a time, then is closed with the task's context.
 */
package com.qualara.mapreduce.output;

import com.qualara.mapreduce.task.TaskContext;

public interface RecordWriter<K, V> {
    void write(K k, V v);
    void close(TaskContext taskContext);
}
