/*
 * Adapter for the VIZML_CHART type, built with no specification and no data buffer. It produces no
 * chart options, ignores the title and subtitle, and returns null for both the graph-service
 * options and the VDP name map.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;

import java.nio.ByteBuffer;

public class ViZmlChartAdapter extends ChartAdapter {
	
	public ViZmlChartAdapter()
	{
		super((VisualizationSpecification) null, (ByteBuffer) null);
	}

	@Override
	public void createChartOptions() {
	}

	@Override
	public JSONObject getGraphServiceChartOptions() {
		return null;
	}

	@Override
	public void setChartTitle(String title) {
	}
	
	@Override
	public void setChartSubTitle(String subtitle) {
	}

	@Override
	public ChartType getChartType() {
		return ChartType.VIZML_CHART;
	}

	@Override
	public JSONObject getVDPNameMap() {
		return null;
	}
}
