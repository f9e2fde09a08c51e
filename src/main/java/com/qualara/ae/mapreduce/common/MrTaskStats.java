/*
 * Keeps one task's id with its start and end times, and works out its durations from the two times
 * when asked.
 */
package com.qualara.ae.mapreduce.common;

import com.qualara.ae.sharedobjectmodel.stats.MapReduceTaskStats;

/**
 * Start and end time (ms) of one map or reduce task; waiting time is not tracked (0).
 */
public class MrTaskStats implements MapReduceTaskStats {
    private static final long serialVersionUID = 1L;

    private final String taskId;
    private final long start;
    private final long end;

    public MrTaskStats(String taskId, long start, long end) {
        this.taskId = taskId;
        this.start = start;
        this.end = end;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public long getTimestamp() {
        return start;
    }

    @Override
    public long getRunTime() {
        // For example start 200 and end 950 give 750, which toString prints after the task id as
        // "750 ms".
        return end - start;
    }

    @Override
    public long getWaitTime() {
        return 0;
    }

    @Override
    public long getTotalTime() {
        return end - start;
    }

    @Override
    public String toString() {
        return taskId + " " + getRunTime() + " ms";
    }
}
