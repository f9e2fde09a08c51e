/*
 * Supplies standard time values as a list of doubles that is read by position.
 */
package com.qualara.ac.output.common.data;

import java.util.List;

public interface DPStdTimeValue {
	public List<Double> getTimeVariable();
}
