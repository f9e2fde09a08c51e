package com.qualara.ac.output.common.data;

/**
 * Time format tag; CYCLIC_PERIOD marks a DPNonStdTimeValue, anything else a DPStdTimeValue.
 */
public interface DPTimeValue {
	public TimeFormat getTimeFormat();
}
