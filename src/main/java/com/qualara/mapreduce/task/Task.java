/*
 * Sets the lifecycle shared by tasks: init receives the TaskContext, and release ends the task's
 * use.
 */
package com.qualara.mapreduce.task;

public interface Task {
    void init(TaskContext taskContext);
    void release();
}
