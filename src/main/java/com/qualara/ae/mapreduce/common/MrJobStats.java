/*
 * Keeps a job's figures as fixed fields and works out its durations from the two times when asked.
 * The constructor replaces missing task lists and counters with empty ones, so the getters and
 * toString need no null checks of their own.
 */
package com.qualara.ae.mapreduce.common;

import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceTaskStats;

import java.util.Collections;
import java.util.Map;

/**
 * Statistics of a finished map/reduce job as its runner reports them: start and end times (ms),
 * the statistics of its map and reduce tasks and its counters. Waiting time is not tracked (0).
 */
public class MrJobStats implements MapReduceJobStats {
    private final String jobName;
    private final String environmentName;
    private final long start;
    private final long end;
    private final Iterable<MapReduceTaskStats> mapStats;
    private final Iterable<MapReduceTaskStats> reduceStats;
    private final Map<String, Long> counters;

    public MrJobStats(String jobName, String environmentName, long start, long end,
            Iterable<MapReduceTaskStats> mapStats, Iterable<MapReduceTaskStats> reduceStats, Map<String, Long> counters) {
        this.jobName = jobName;
        this.environmentName = environmentName;
        this.start = start;
        this.end = end;
        // A null map or reduce list, or null counters, becomes an empty collection, so callers can
        // iterate and print without checking. Given collections are kept as passed.
        this.mapStats = mapStats == null ? Collections.<MapReduceTaskStats>emptyList() : mapStats;
        this.reduceStats = reduceStats == null ? Collections.<MapReduceTaskStats>emptyList() : reduceStats;
        this.counters = counters == null ? Collections.<String, Long>emptyMap() : counters;
    }

    @Override
    public String getJobName() {
        return jobName;
    }

    @Override
    public String getEnvironmentName() {
        return environmentName;
    }

    @Override
    public Iterable<MapReduceTaskStats> getMapStats() {
        return mapStats;
    }

    @Override
    public Iterable<MapReduceTaskStats> getReduceStats() {
        return reduceStats;
    }

    @Override
    public Map<String, Long> getCounters() {
        return counters;
    }

    @Override
    public long getTimestamp() {
        return start;
    }

    @Override
    public long getRunTime() {
        // Start to end in ms; for example start 1000 and end 4500 give 3500. A start later than
        // the end gives a negative value.
        return end - start;
    }

    @Override
    public long getWaitTime() {
        return 0;
    }

    @Override
    public long getTotalTime() {
        // Same as the run time, because the wait time it would add is 0.
        return end - start;
    }

    @Override
    public String toString() {
        // For example "load@local 3500 ms {records=12}"; with no counters the map part prints as
        // {}.
        return jobName + "@" + environmentName + " " + getRunTime() + " ms " + counters;
    }
}
