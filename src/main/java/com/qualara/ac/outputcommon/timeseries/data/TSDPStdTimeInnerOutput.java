package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The output time points of calendar time, sorted: seconds (of a time stamp or time), or days
 * for dates.
 */
@Persistence(props = { "timeVariable" })
public class TSDPStdTimeInnerOutput extends TSDPInnerOutput {
	// Seconds for time stamps and times, days for dates: the unit follows the time format, not the
	// list.
	private List<Double> timeVariable;

	public List<Double> getTimeVariable() {
		return timeVariable;
	}

	public void setTimeVariable(List<Double> timeVariable) {
		this.timeVariable = timeVariable;
	}
}
