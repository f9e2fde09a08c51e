/*
 * Declares timing statistics for a whole map-reduce job: its name and environment, per-task stats
 * for the map and reduce phases, and counters keyed by name.
 */
package com.qualara.ae.sharedobjectmodel.stats;

import com.qualara.utilities.perf.TimeMetric;

import java.util.Map;

public interface MapReduceJobStats extends TimeMetric {
    // a unique name for the MR job.
    String getJobName();
    String getEnvironmentName();
    Iterable<MapReduceTaskStats> getMapStats();
    Iterable<MapReduceTaskStats> getReduceStats();
    Map<String,Long> getCounters();
}
