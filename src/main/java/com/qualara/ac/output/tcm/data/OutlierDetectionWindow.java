package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The period an outlier root cause analysis looked for outliers in: its start and end (seconds, or the cycle values of cyclic periods).
 */
@Persistence(props = { "stdStartTime", "stdEndTime", "nonStdStartTime", "nonStdEndTime" })
public class OutlierDetectionWindow {
	// Boxed and lists, so the form not in use stays null. The std pair holds seconds; the nonStd
	// pair holds one cycle value per level of a cyclic period.
	private Long stdStartTime;
	private Long stdEndTime;
	private List<Integer> nonStdStartTime;
	private List<Integer> nonStdEndTime;

	public Long getStdStartTime() {
		return stdStartTime;
	}

	public void setStdStartTime(Long stdStartTime) {
		this.stdStartTime = stdStartTime;
	}

	public Long getStdEndTime() {
		return stdEndTime;
	}

	public void setStdEndTime(Long stdEndTime) {
		this.stdEndTime = stdEndTime;
	}

	public List<Integer> getNonStdStartTime() {
		return nonStdStartTime;
	}

	public void setNonStdStartTime(List<Integer> nonStdStartTime) {
		this.nonStdStartTime = nonStdStartTime;
	}

	public List<Integer> getNonStdEndTime() {
		return nonStdEndTime;
	}

	public void setNonStdEndTime(List<Integer> nonStdEndTime) {
		this.nonStdEndTime = nonStdEndTime;
	}

}
