/*
 * Builds a single-panel Brunel correlogram for the autocorrelation only, from the inherited
 * visualizationJSON. getDataset produces four columns keyed by lag, and getCommandSyntax
 * references them by the same constant names. It draws a shaded confidence band with one bar per
 * lag, colored from the stylesheet folder.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class TSCorrelogramJSGeneratorACF  extends BrunelGenerator 
{
	private static String xVarName     ="LagValues";
	
	private static String ACF_Residual	=  "ACF_Residual";
	private static String ACF_LCFI	 	="ACF_LCFI";
	private static String ACF_UCFI 		="ACF_UCFI";


	public String getCommandSyntax() 
	{
		String areaColor = LegendColorUtil.getColorForCorrelogramArea(getStyleSheetBaseFolder());
		String barColor = LegendColorUtil.getColorForCorrelogramBar(getStyleSheetBaseFolder());
		
		String commandSyntax = "";
		// The area spans each lag's lower to upper bound. The bar runs from zero to the residual,
		// so a residual of 0.4 draws a bar from 0 up to 0.4 and negative values hang below zero.
		commandSyntax += "area x(" + xVarName + ") yrange(" + ACF_LCFI + ", " + ACF_UCFI +") ";
		// The axes clause names only y, so no x axis element is requested even though this chart
		// stands alone.
		commandSyntax += "+ bar x(" + xVarName + ") yrange(" + ACF_Residual + ", 0) axes(y:'" + getACFFieldLabel() +"':10) ";
		commandSyntax += " interaction(none) ";	
		commandSyntax += getToolTip(getACFFieldLabel(), ACF_Residual);
		commandSyntax +=  " style('.element.area {fill:" + areaColor + "} .element.bar {fill:"  + barColor + "}') ";
		commandSyntax += " interaction(none) ";	
	
		
		return commandSyntax;
	}

	public Dataset getDataset() 
	{
		//ACF
		Double[] acfRValues = getDoubleArray("acfResiduals");
		Field acfRField = Fields.makeColumnField(ACF_Residual, "", acfRValues);
		Double[] acfLValues = getDoubleArray("acfLCFI");
		Field acfLField = Fields.makeColumnField(ACF_LCFI, "", acfLValues);
		Double[] acfUValues = getDoubleArray("acfUCFI");
		Field acfUField = Fields.makeColumnField(ACF_UCFI, "", acfUValues);
		
		//x axis
		JSONArray xJSONArray = (JSONArray) visualizationJSON.get("lagValues");
		Integer[] xValues = DataHelper.jsonArrayToIntegerValuesArray (xJSONArray);
		

		// Only the lag column gets a display label; the value columns use an empty one.
		Field xField = Fields.makeColumnField(xVarName, this.getXFieldLabel(), xValues);

		Dataset dataset = Dataset.make(new Field[]{xField, acfRField, acfLField, acfUField});

		return dataset;
	}

	
	public String getTitle() 
	{	return (String) visualizationJSON.get("title");	}
	
	public String getInteractionChartId() 
	{	return "TSCorrelogramACF";	}
	
	public String getXFieldLabel() 
	{	return (String) visualizationJSON.get("xAxisLabel");	}
	
	
	public String getACFFieldLabel() 
	{	return (String) visualizationJSON.get("yACFLabel");	}

	/**
	 * Quoted pieces become literal tooltip text and the bare field name pulls the row's residual.
	 * The confidence level is fixed at 95%, and a missing CIString turns into the text "null".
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
	 * The cast fails with ClassCastException if the key holds something other than a JSON array.
	 */
	private Double[] getDoubleArray(String key)
	{
		JSONArray dJSONArray = (JSONArray) visualizationJSON.get(key);
		Double[] dValues = DataHelper.jsonArrayToDoubleValuesArray (dJSONArray);
		return dValues;
	}

	
}
