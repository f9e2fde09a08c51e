/*
 * A task context that also exposes an underlying task attempt context of generic type T.
 */
package com.qualara.mapreduce.task;

public interface TaskAttemptContextAware<T> extends TaskContext {
    T getTaskAttemptContext();
}
