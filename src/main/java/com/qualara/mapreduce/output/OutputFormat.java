/*
 * Creates the RecordWriter that a task writes its output through, based on its TaskContext.
 */
package com.qualara.mapreduce.output;

import com.qualara.mapreduce.task.TaskContext;

public interface OutputFormat<K, V> {
    RecordWriter<K, V> getRecordWriter(TaskContext taskContext);
}
