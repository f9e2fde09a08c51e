/*
 * Declares timing statistics for a single map-reduce task, identified by a task id.
 */
package com.qualara.ae.sharedobjectmodel.stats;

import com.qualara.utilities.perf.TimeMetric;

public interface MapReduceTaskStats extends TimeMetric {
    String getTaskId();
}
