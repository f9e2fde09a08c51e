/*
 * Constants for the chart gallery: library version bytes and group ids, which the gallery panel
 * pairs with display names and uses to pick prototypes from a chart library.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public interface IChart
{
	public static final byte BASE_LIB_VERSION = 3;
	public static final byte PROTO_LIB_VERSION4 = 4;
	public static final byte PROTO_LIB_VERSION5 = 5;
	public static final byte PROTO_LIB_VERSION = 6;

	// Chart Gallery groups defines
	public static final int ECG_NONE =			0x00000000;
	/**
	 * Each group id other than ECG_NONE is a distinct single bit, so no two ids overlap and they
	 * can be combined as a mask.
	 */
	public static final int ECG_BAR =			0x00000001;
	public static final int ECG_LINE =			0x00000002;
	public static final int ECG_AREA =			0x00000004;
	public static final int ECG_POLAR =			0x00000008;
	public static final	int ECG_SCATTER =		0x00000010;
	public static final int ECG_HILOCLOSE =		0x00000080;
	public static final int ECG_SCHEMA =		0x00000100;
	public static final int ECG_HISTOGRAM =		0x00000200;
	public static final int ECG_DUALAXES =		0x00000400;
	public static final int ECG_FAVORITES =		0x00008000;
}
