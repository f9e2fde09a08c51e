/*
 * Produces a Brunel chart of a normal P-P plot of residuals from the inherited visualizationJSON.
 * getDataset turns its xValues and yValues arrays into two numeric columns. getCommandSyntax plots
 * those columns as points on fixed 0 to 1 axes and adds a y = x reference guide. Axis titles,
 * field labels and the title all come from the same JSON, while the remaining overrides set zoom,
 * resizing and size adjustments.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class NormalPPLotResidualsJSGenerator extends BrunelGenerator {
	/**
	 * These names are the column keys built in getDataset and are referenced again in
	 * getCommandSyntax, so the two must stay in step.
	 */
	private static String mXAxisName = "theoreticalNormalValue";
	private static String mYAxisName = "ObservedValue";

	public String getCommandSyntax() {
		String commandSyntax = "";

		// Size is mapped onto the x field with the output range [50, 50], so every point is drawn
		// at the same size.
		commandSyntax += "point x(" + mXAxisName + ":[0,1]:linear) y("
				+ mYAxisName + ":[0,1]:linear) size(" + mXAxisName
				+ ":[50, 50])  "
				+"tooltip(#all) interaction(call:'BrunelD3.crosshairs':mouseover) ";
		commandSyntax += "rectangular(aspect:1, square)  ";
		// xAxisLabel and yAxisLabel must be present as strings in visualizationJSON, because they
		// are upper-cased here.
		commandSyntax += " axes(x:'" + getXFieldLabel().toUpperCase()
				+ "':grid, y:'" + getYFieldLabel().toUpperCase() + "':grid) ";
		commandSyntax += "style('.inner {stroke-width:1px} "  + getAxisLayoutSyntax() + " "					
					+ " .element.point {stroke-width: 0px; fill-opacity: 1.0} "					
					+ ".grid{opacity:1} ') ";
		commandSyntax += " + guide(y:x)";
		
		return commandSyntax;
	}

	public Dataset getDataset() {
		JSONArray xValuesJSONArray = (JSONArray) visualizationJSON
				.get("xValues");
		Double xValuesArray[] = DataHelper
				.jsonArrayToDoubleValuesArray(xValuesJSONArray);
		JSONArray yValuesJSONArray = (JSONArray) visualizationJSON
				.get("yValues");
		Double yValuesArray[] = DataHelper
				.jsonArrayToDoubleValuesArray(yValuesJSONArray);

		Field xField = Fields.makeColumnField(mXAxisName, getXFieldLabel(),
				xValuesArray);
		Field yField = Fields.makeColumnField(mYAxisName, getYFieldLabel(),
				yValuesArray);
		Dataset dataset = Dataset.make(new Field[] { xField, yField });
		return dataset;
	}

	public String getXFieldLabel() {
		return (String) visualizationJSON.get("xAxisLabel");
	}

	public String getYFieldLabel() {
		return (String) visualizationJSON.get("yAxisLabel");
	}

	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	@Override
	protected boolean needZoomControls() {
		return true;
	}
	
	@Override
	public String getInteractionChartId() {
		return "NormalPPlotResiduals";
	}

	@Override
	public Integer getHeightAdjust() {
		return 0;
	}

	@Override
	public Integer getWidthAdjust() {
		return 60;
	}

	@Override
	public boolean preserveAspectRatio() {
		// This matches the rectangular(aspect:1, square) layout requested in getCommandSyntax.
		return true;
	}
	@Override
	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}
}
