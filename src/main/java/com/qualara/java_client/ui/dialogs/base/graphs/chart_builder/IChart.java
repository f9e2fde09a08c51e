/*
 * Holds the library version numbers and the chart type flags.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public interface IChart {
	// Library versions.
	public final static byte BASE_LIB_VERSION = 3;
	public final static byte PROTO_LIB_VERSION4 = 4;
	public final static byte PROTO_LIB_VERSION = 5;
	
	// Chart type flags.
	public final static int ECG_NONE       = 0x0000;
	public final static int ECG_BAR        = 0x0001;
	public final static int ECG_LINE       = 0x0002;
	public final static int ECG_AREA       = 0x0004;
	public final static int ECG_POLAR      = 0x0008;
	public final static int ECG_SCATTER    = 0x0010;
	public final static int ECG_HILOCLOSE  = 0x0080;
	public final static int ECG_SCHEMA     = 0x0100;
	public final static int ECG_HISTOGRAM  = 0x0200;
	public final static int ECG_DUALAXES   = 0x0400;
	public final static int ECG_FAVORITES  = 0x8000;
	
}
