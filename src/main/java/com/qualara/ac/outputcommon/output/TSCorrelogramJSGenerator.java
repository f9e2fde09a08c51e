/*
 * Turns the JSON in the inherited visualizationJSON into a two-panel Brunel correlogram, with ACF
 * on top and PACF below. getDataset builds seven columns, one row per lag. getCommandSyntax emits
 * a script that names those same columns. The column-name constants tie the two methods together,
 * so a name must match in both places or that chart element has no data.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class TSCorrelogramJSGenerator  extends BrunelGenerator 
{
	private static String xVarName     ="LagValues";
	
	private static String ACF_Residual	=  "ACF_Residual";
	private static String ACF_LCFI	 	="ACF_LCFI";
	private static String ACF_UCFI 		="ACF_UCFI";
	private static String PACF_Residual	=  "PACF_Residual";
	private static String PACF_LCFI 	="PACF_LCFI";
	private static String PACF_UCFI 	="PACF_UCFI";


	public String getCommandSyntax() 
	{
		String areaColor = LegendColorUtil.getColorForCorrelogramArea(getStyleSheetBaseFolder());
		String barColor = LegendColorUtil.getColorForCorrelogramBar(getStyleSheetBaseFolder());
		
		String commandSyntax = "";
		// The area fills the space between the lower and upper confidence bounds. yrange(residual,
		// 0) anchors each bar at zero, so a residual of -0.3 draws a bar from -0.3 up to 0.
		commandSyntax += "area x(" + xVarName + ") yrange(" + ACF_LCFI + ", " + ACF_UCFI +") ";
		// at(0, 0, 100, 50) places this chart in the top half of the display. Only a y axis is
		// drawn here, so the lag axis appears once, under the lower panel.
		commandSyntax += "+ bar x(" + xVarName + ") yrange(" + ACF_Residual + ", 0) axes(y:'" + getACFFieldLabel() +"') at(0, 0, 100, 50) ";
		commandSyntax += " interaction(none) ";	
		commandSyntax += getToolTip(getACFFieldLabel(), ACF_Residual);
		commandSyntax +=  " style('.element.area {fill:" + areaColor + "} .element.bar {fill:"  + barColor + "}') ";
		// The vertical bar starts a second chart. It repeats the ACF layout but uses at(0, 50,
		// 100, 100) for the bottom half and axes(x, ...) to show the lag labels.
		commandSyntax += " | " ;
		commandSyntax += "area x(" + xVarName + ") yrange(" + PACF_LCFI + ", " + PACF_UCFI +") ";
		commandSyntax += "+ bar x(" + xVarName + ") yrange(" + PACF_Residual + ", 0) axes(x, y:'" + getPACFFieldLabel() +"') at(0, 50, 100, 100)";
		commandSyntax += getToolTip(getPACFFieldLabel(), PACF_Residual);
		commandSyntax += " interaction(none) ";	
		commandSyntax +=  " style('.element.area {fill:" + areaColor + "} .element.bar {fill:"  + barColor + "}";
		commandSyntax +=  "') ";


		
		return commandSyntax;
	}

	/**
	 * Each array is read by index as a row keyed by the same lag, so all seven JSON arrays are
	 * expected to match the length of lagValues.
	 */
	public Dataset getDataset() 
	{
		//ACF
		Double[] acfRValues = getDoubleArray("acfResiduals");
		Field acfRField = Fields.makeColumnField(ACF_Residual, "", acfRValues);
		Double[] acfLValues = getDoubleArray("acfLCFI");
		Field acfLField = Fields.makeColumnField(ACF_LCFI, "", acfLValues);
		Double[] acfUValues = getDoubleArray("acfUCFI");
		Field acfUField = Fields.makeColumnField(ACF_UCFI, "", acfUValues);

		//PACF
		Double[] pacfRValues = getDoubleArray("pacfResiduals");
		Field pacfRField = Fields.makeColumnField(PACF_Residual, "", pacfRValues);
		Double[] pacfLValues = getDoubleArray("pacfLCFI");
		Field pacfLField = Fields.makeColumnField(PACF_LCFI, "", pacfLValues);
		Double[] pacfUValues = getDoubleArray("pacfUCFI");
		Field pacfUField = Fields.makeColumnField(PACF_UCFI, "", pacfUValues);
	

		//x axis
		JSONArray xJSONArray = (JSONArray) visualizationJSON.get("lagValues");
		Integer[] xValues = DataHelper.jsonArrayToIntegerValuesArray (xJSONArray);

		Field xField = Fields.makeColumnField(xVarName, this.getXFieldLabel(), xValues);

		Dataset dataset = Dataset.make(new Field[]{xField, acfRField, acfLField, acfUField, pacfRField, pacfLField, pacfUField});

		return dataset;
	}

	
	public String getTitle() 
	{	return (String) visualizationJSON.get("title");	}
	
	public String getInteractionChartId() 
	{	return "TSCorrelogram";	}
	
	public String getXFieldLabel() 
	{	return (String) visualizationJSON.get("xAxisLabel");	}
	
	
	public String getACFFieldLabel() 
	{	return (String) visualizationJSON.get("yACFLabel");	}
	public String getPACFFieldLabel() 
	{	return (String) visualizationJSON.get("yPACFLabel");	}

	/**
	 * Builds tooltip("label = ", Field, "<br>", "CI = 95% "). Quoted parts are literal text and
	 * the bare name is a field reference. The 95% is fixed. If CIString is absent, string
	 * concatenation makes the text start with "null".
	 */
	public String getToolTip(String yAxisLabel, String yFieldName)
	{
		String toolTip = "tooltip(";
		toolTip += "\"" + yAxisLabel + " = \"" ;
		toolTip += ", " + yFieldName;
		toolTip += ", " + "\"<br>\", " ;
		String label = (String) visualizationJSON.get("CIString") + " = 95%";
		toolTip += "\""  + label + " \" " ;
		toolTip += ")";
		return toolTip;
	}



	/**
	 * The value is cast to JSONArray, so a key that holds another JSON type throws
	 * ClassCastException here.
	 */
	private Double[] getDoubleArray(String key)
	{
		JSONArray dJSONArray = (JSONArray) visualizationJSON.get(key);
		Double[] dValues = DataHelper.jsonArrayToDoubleValuesArray (dJSONArray);
		return dValues;
	}

	
}
