/*
 * Builds a Brunel horizontal bar chart of feature correlations from the inherited visualization
 * JSON. getDataset takes the first non-null entry of the "tornados" array and turns its rows into
 * a feature column and a correlation column. getCommandSyntax describes the bars, upper-cased axis
 * titles, tooltip and styling used to draw them. The title and interaction chart id are read
 * directly from the same JSON.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class TornadoJSGenerator extends BrunelGenerator {

	@Override
	public String getCommandSyntax() {
		
		String xAxisLabel = (String) visualizationJSON.get("xAxisLabel");
		String yAxisLabel = (String) visualizationJSON.get("yAxisLabel");
		
		// transpose turns the vertical bars drawn from x (feature) and y (correlation) into
		// horizontal bars. Axis titles are upper-cased, while the tooltip uses the labels as
		// given.
		String syntax = "x(x: linear) y(y: linear) yrange(y,0) bar axes(x: \"" + xAxisLabel.toUpperCase() + "\":grid, y: \"" + yAxisLabel.toUpperCase() + "\") effect(enter) transpose interaction(none) ";
		syntax += " tooltip(\"" + xAxisLabel  + ": \", x,\"<br>" + yAxisLabel + ": \", y) ";
		syntax += " style('.element.bar{stroke-width: 1px} .grid{opacity:1} ";
		syntax += getAxisLayoutSyntax() +"') ";
		
		return syntax;
	}

	@Override
	public Dataset getDataset() {
		
		String xAxisVarName = "x";
		String xAxisVarLabel = (String) visualizationJSON.get("xAxisLabel");
		String yAxisVarName = "y";
		String yAxisVarLabel = (String) visualizationJSON.get("yAxisLabel");
		
		String featureArray[] = null;
		Double correlationArray[] = null;
		
		JSONArray TornadosJSONArray = (JSONArray) visualizationJSON.get("tornados");
		for (int idx = 0; idx < TornadosJSONArray.size(); idx++ ) {
			JSONObject tornado = (JSONObject) TornadosJSONArray.get(idx);
			if (null == tornado) {
				continue;
			}
			
			Integer iteration = (Integer) tornado.get("iteration");
			JSONArray data = (JSONArray) tornado.get("data");
			if (null != data) {
				int numRows = data.size();
				// Arrays are sized from the row count, and a null row leaves null entries at its
				// position. Each correlation must already be a Double, or the cast fails.
				correlationArray = new Double[numRows];
				featureArray = new String[numRows];
				for (int dataIdx = 0; dataIdx < numRows; dataIdx++) {
					JSONObject cData = (JSONObject) data.get(dataIdx);
					if (null != cData) {
						Double corr = (Double) cData.get("correlation");
						correlationArray[dataIdx] = corr;
						String feat = (String) cData.get("feature");
						featureArray[dataIdx] = feat;
					}
				}
			}
			// only the first non-null tornado is used
			break;
		}
		
		// When no non-null entry is found, or that entry has no data, both arrays are still null
		// here.
		Field featureField = Fields.makeColumnField(xAxisVarName, xAxisVarLabel, featureArray);
		Field correlationField = Fields.makeColumnField(yAxisVarName, yAxisVarLabel, correlationArray);
		
		Dataset data = Dataset.make(new Field[] { featureField,  correlationField });
		return data;

	}

	@Override
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}

	@Override
	public String getInteractionChartId() {
		return (String) visualizationJSON.get("itemId");
	}

}
