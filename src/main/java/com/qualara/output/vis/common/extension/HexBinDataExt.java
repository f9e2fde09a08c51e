/*
 * Sizes a hexagon-bin chart. It reads bin counts, widths and bounds from param, and the chart
 * width and legend width from visJSON. It pads each axis range by three bin widths on each side,
 * then works out the hexagon size and chart height. Seven values are then registered through
 * addParameter against paths in the grammar and in size. The three steps must run in order,
 * because each reads fields filled by the step before.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class HexBinDataExt extends TemplateParameterExt {


	private double xBinCount = -1;
	private double xBinWidth = -1;
	private double xBinMax = -1;
	private double xBinMin = -1;
	
	private double yBinCount = -1;
	private double yBinWidth = -1;
	private double yBinMax = -1;
	private double yBinMin = -1;
	
	/**
	 * These are the defaults used when visJSON has no size. widthOfChartWithoutLegend is set only
	 * from the size and legend entries.
	 */
	private double sizeOfHexagon = 1;
	private double widthOfChart = 500;
	private double widthOfChartWithoutLegend = -1;
	private double heightOfChart = -1;
	
	private double xMax = -1;
	private double xMin = -1;
	private double yMax = -1;
	private double yMin = -1;
		
	@Override
	public void extendVisJSON(JSONObject visJSON) {

		this.initialParameters(visJSON);
		this.calculateSize();
		this.updateVisJSON(visJSON);
	}

	private void initialParameters(JSONObject visJSON) {

		// Each value is read through toString, so a number or a numeric string both work.
		xBinCount = Double.valueOf(BasicFactory.getItem(this.param, "binCountX").toString());
		xBinWidth = Double.valueOf(BasicFactory.getItem(this.param, "binWidthX").toString());
		xBinMax = Double.valueOf(BasicFactory.getItem(this.param, "binMaxX").toString());
		xBinMin = Double.valueOf(BasicFactory.getItem(this.param, "binMinX").toString());
		
		yBinCount = Double.valueOf(BasicFactory.getItem(this.param, "binCountY").toString());
		yBinWidth = Double.valueOf(BasicFactory.getItem(this.param, "binWidthY").toString());
		yBinMax = Double.valueOf(BasicFactory.getItem(this.param, "binMaxY").toString());
		yBinMin = Double.valueOf(BasicFactory.getItem(this.param, "binMinY").toString());
		
		JSONObject objSize = (JSONObject)BasicFactory.getItem(visJSON, "size");
		
		if(objSize != null){
			widthOfChart = Double.valueOf(BasicFactory.getItem(objSize, "width").toString());
			widthOfChartWithoutLegend = widthOfChart;
		}
		
		JSONArray legendsArray = (JSONArray)BasicFactory.getItem(visJSON, "legends");
		
		if(legendsArray != null){
			// Only the first legend's location width is taken from the width.
			JSONObject location = (JSONObject)BasicFactory.getItem(BasicFactory.getArrayItem(legendsArray, 0), "location");
		
			if(location != null){
				Object width = BasicFactory.getItem(location, "width");
				if(width != null)
					widthOfChartWithoutLegend = widthOfChart - Double.valueOf(width.toString());
			}
		}
		
		// For example, x bins from 0 to 10 with width 1 give an x span from -3 to 13.
		xMax = xBinMax + 3* xBinWidth;
		xMin = xBinMin - 3* xBinWidth;
		yMax = yBinMax + 3* yBinWidth;
		yMin = yBinMin - 3* yBinWidth;
	}
	
	/**
	 * For example, take a width of 400 and x bins from 0 to 10 with width 1. The scaled width is
	 * 400*11/17 ≈ 258.8. With 10 x bins, which is even, the size is 4*258.8/31 ≈ 33.4. With y set
	 * up the same way and 10 y bins, the height is 3*10.5*33.4*16/(2*√3*11) ≈ 442.
	 */
	private void calculateSize() {
		
		// Scales the width by the share of the padded x span that the bins cover. The denominator
		// adds xBinWidth.
		double widthOfAllHexagonsInChartX = widthOfChartWithoutLegend * (Math.abs(xBinMax - xBinMin) + xBinWidth) / (Math.abs(xMax - xMin) + xBinWidth);
		// Even and odd bin counts use different denominators, 1+3n and 2+3n.
		if(xBinCount % 2 == 0){
			sizeOfHexagon = 4*widthOfAllHexagonsInChartX / (1 + 3*xBinCount);
		} else {
			sizeOfHexagon = 4*widthOfAllHexagonsInChartX / (2 + 3*xBinCount);
		}
		heightOfChart = 3*(0.5+yBinCount)*sizeOfHexagon*Math.abs(yMax-yMin) / (2*Math.sqrt(3)*(Math.abs(yBinMax - yBinMin) + yBinWidth));
		
	}
	
	/**
	 * The hexagon size goes to the style of the last element in the first grammar. x bounds go to
	 * dimensions[1] and y bounds to dimensions[0]. The full chart width, not the width without the
	 * legend, goes to /size/width.
	 */
	private void updateVisJSON(JSONObject visJSON) {
		JSONArray grammers = (JSONArray) (BasicFactory.getItem(visJSON, "grammar"));
		JSONArray elements = (JSONArray) (BasicFactory.getItem(BasicFactory.getArrayItem(grammers, 0), "elements"));
		
		int elementSize = BasicFactory.getJSONArraySize(elements);
		// For example, with 3 elements the path points at elements[2].
		this.addParameter(visJSON, "double", sizeOfHexagon, "setHexagonSize", "/grammar[0]/elements["+(elementSize-1)+"]/style/size");
		this.addParameter(visJSON, "double", widthOfChart, "setChartWidth", "/size/width");
		this.addParameter(visJSON, "double", heightOfChart, "setChartHeight", "/size/height");
		
		this.addParameter(visJSON, "double", xMax, "setMaxX", "/grammar[0]/coordinates/dimensions[1]/scale/spans[0]/max");
		this.addParameter(visJSON, "double", xMin, "setMinX", "/grammar[0]/coordinates/dimensions[1]/scale/spans[0]/min");
		this.addParameter(visJSON, "double", yMax, "setMaxY", "/grammar[0]/coordinates/dimensions[0]/scale/spans[0]/max");
		this.addParameter(visJSON, "double", yMin, "setMinY", "/grammar[0]/coordinates/dimensions[0]/scale/spans[0]/min");
	}

}
