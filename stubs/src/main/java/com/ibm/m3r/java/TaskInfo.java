// Stand-in for IBM M3R's com.ibm.m3r.java.TaskInfo (not served by any registry): rank and times of one finished task.
package com.ibm.m3r.java;

public final class TaskInfo {
    private final int rank;
    private final long startTime, endTime;

    public TaskInfo(int rank, long startTime, long endTime) {
        this.rank = rank;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int rank() { return rank; }

    public long startTime() { return startTime; }

    public long endTime() { return endTime; }
}
