package com.qualara.output.vis.common.view.tcm.common;

/**
 * the kinds of time data
 */
public enum TimeDataTypes {
	/**
	 * The kinds of values a time axis can carry.
	 */
	DATETIME, STRING;
}
