/*
 * Lists the chart kinds, each with a fixed integer code from 1 to 14, plus 99 for VIZML_CHART,
 * read back through getValue.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice;

public enum ChartType {
    BAR_CHART(1), PIE_CHART(2), HISTOGRAM_CHART(3), BOXPLOT_CHART(4), LINE_CHART(5), SCATTER_CHART(6),
    AREA_CHART(7), ERROR_BAR(8),PANEL_LINE(9),MULTI_SERIES(10),SCATTER_MATRIX(11),THREE_D(12),DENDROGRAM(13),RELATIONSHIP(14),VIZML_CHART(99);
	private final int mValue;
	ChartType(int value) { this.mValue = value; }
	public int getValue() { return mValue;}
};
