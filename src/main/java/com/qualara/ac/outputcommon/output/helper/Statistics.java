package com.qualara.ac.outputcommon.output.helper;

import java.util.Map;

/**
 * Implemented by output generators that provide statistic values.
 */
public interface Statistics {
	/**
	 *  Returns the statistic values keyed by name.
	 */
	public Map<String, Double> getStatistics();
}
