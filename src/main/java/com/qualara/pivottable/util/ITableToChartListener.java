package com.qualara.pivottable.util;

/**
 * Receives the charts made from a table in the Pivot Table Editor.
 */
public interface ITableToChartListener {
	/**
	 * Adds a chart to the document of the table.
	 * @param title the title of the chart
	 * @param chartXml the (compressed) specification of the chart
	 * @param vdpData the data of the chart, or null
	 * @return true if the chart was added
	 */
	boolean addChart(String title, byte[] chartXml, byte[] vdpData);
}
