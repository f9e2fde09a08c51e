package com.qualara.ae.sharedobjectmodel.stats;

import com.qualara.utilities.perf.TimeMetric;

import java.io.Serializable;

/**
 * Interface for statistics of individual map-reduce tasks (not jobs!).
 */
public interface MapReduceTaskStats extends TimeMetric, Serializable {
	
	/** 
	 * Returns the task ID
	 */
	public String getTaskId();
	
}
