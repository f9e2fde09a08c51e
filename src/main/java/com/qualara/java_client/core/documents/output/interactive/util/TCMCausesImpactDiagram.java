package com.qualara.java_client.core.documents.output.interactive.util;

import com.ibm.json.java.JSONObject;

import java.util.Vector;

/** Impact diagram of the series that cause the series of interest ("impactDiagramCauses"). */
public class TCMCausesImpactDiagram extends TCMImpactDiagram
{
	/**
	 * Adds no state or behaviour of its own. The subclass only marks the diagram as one of causes,
	 * and TCMImpactDiagram keeps everything.
	 */
	public TCMCausesImpactDiagram(String seriesName, int level, String seriesKey, Vector<?> seriesNames,
			JSONObject impactDiagramJSON, JSONObject forecastLineJSON)
	{
		super(seriesName, level, seriesKey, seriesNames, impactDiagramJSON, forecastLineJSON);
	}
}
