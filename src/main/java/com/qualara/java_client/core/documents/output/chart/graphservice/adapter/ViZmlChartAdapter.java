/*
 * A chart adapter that carries no visualization spec or chart data: it passes nulls to the base
 * constructor, builds no options, reports the VIZML_CHART type, and returns null for both the
 * graph-service options and the name map.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;

import java.nio.ByteBuffer;

public class ViZmlChartAdapter extends ChartAdapter{
	//--------------------------------------------------------------------
	//   SIGNATURE
	//--------------------------------------------------------------------
	public
	ViZmlChartAdapter(  )
	{
		// The casts select the (VisualizationSpecification, ByteBuffer) base constructor for the
		// two null arguments.
		super( (VisualizationSpecification) null, (ByteBuffer) null );

	}

	//--------------------------------------------------------------------
	//   PUBLIC
	//--------------------------------------------------------------------
	public void
	createChartOptions()
	{
	}

	 public ChartType
	    getChartType()
	    {
		 return ChartType.VIZML_CHART;
	    }

	    public JSONObject
	    getGraphServiceChartOptions()
	    {
	    	return null;
	    }

	public JSONObject
	getVDPNameMap()
	    {
	    	return null;
	    }
}
