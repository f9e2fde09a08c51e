/*
 * Holds the unit, pattern and zone used to format date axes. It starts with defaults, and every
 * setter puts the matching default back when given null, so the getters never return null.
 */
package com.qualara.output.vis.common.view.tcm.common;

/**
 * this class has the infomation of time
 */
public class TimeInfo {
	private String timeUnit = null;
	private String timePattern = null;
	private String timeZone = null;

	public TimeInfo() {
		this.timeUnit = "timestamp";
		this.timePattern = "dd-MM-yyyy HH:mm:ss";
		this.timeZone = "GMT";
	}

	public String getUnit() {
		return this.timeUnit;
	}

	public void setUnit(String unit) {
		this.timeUnit = unit == null ? "timestamp" : unit;
	}

	public String getPattern() {
		return this.timePattern;
	}

	public void setPattern(String pattern) {
		this.timePattern = pattern == null ? "dd-MM-yyyy HH:mm:ss" : pattern;
	}

	public String getZone() {
		return this.timeZone;
	}

	public void setZone(String zone) {
		this.timeZone = zone == null ? "GMT" : zone;
	}
}
