/*
 * Builds a single-panel Brunel correlogram for the partial autocorrelation only, from the
 * inherited visualizationJSON. getDataset produces four columns keyed by lag, and getCommandSyntax
 * refers to them by the same constant names. It draws a shaded band between the confidence bounds
 * with one bar per lag, using the stylesheet colors.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class TSCorrelogramJSGeneratorPACF  extends BrunelGenerator 
{
	private static String xVarName     ="LagValues";
	
	private static String PACF_Residual	=  "PACF_Residual";
	private static String PACF_LCFI	 	="PACF_LCFI";
	private static String PACF_UCFI 		="PACF_UCFI";


	public String getCommandSyntax() 
	{
		String areaColor = LegendColorUtil.getColorForCorrelogramArea(getStyleSheetBaseFolder());
		String barColor = LegendColorUtil.getColorForCorrelogramBar(getStyleSheetBaseFolder());
		
		String commandSyntax = "";
		// The area fills between the PACF lower and upper bounds. The bar's yrange with 0 anchors
		// each bar at zero, so a residual of -0.2 draws from -0.2 up to 0.
		commandSyntax += "area x(" + xVarName + ") yrange(" + PACF_LCFI + ", " + PACF_UCFI +") ";
		// axes(x, y:...) draws both axes, so this standalone panel shows lag labels as well as the
		// PACF title.
		commandSyntax += "+ bar x(" + xVarName + ") yrange(" + PACF_Residual + ", 0) axes(x, y:'" + getPACFFieldLabel() +"':10)";
		commandSyntax += getToolTip(getPACFFieldLabel(), PACF_Residual);
		commandSyntax += " interaction(none) ";	
		// The style string closes its quote on the next line, so both lines together form one
		// style argument.
		commandSyntax +=  " style('.element.area {fill:" + areaColor + "} .element.bar {fill:"  + barColor + "}";
		commandSyntax +=  "') ";


		
		return commandSyntax;
	}

	public Dataset getDataset() 
	{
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

		Dataset dataset = Dataset.make(new Field[]{xField, pacfRField, pacfLField, pacfUField});

		return dataset;
	}

	
	public String getTitle() 
	{	return (String) visualizationJSON.get("title");	}
	
	public String getInteractionChartId() 
	{	return "TSCorrelogramPACF";	}
	
	public String getXFieldLabel() 
	{	return (String) visualizationJSON.get("xAxisLabel");	}
	
	
	public String getPACFFieldLabel() 
	{	return (String) visualizationJSON.get("yPACFLabel");	}

	/**
	 * Quoted parts are literal text and the bare name is a field reference. The 95% level is
	 * hard-coded, and a missing CIString becomes "null".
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
	 * ClassCastException.
	 */
	private Double[] getDoubleArray(String key)
	{
		JSONArray dJSONArray = (JSONArray) visualizationJSON.get(key);
		Double[] dValues = DataHelper.jsonArrayToDoubleValuesArray (dJSONArray);
		return dValues;
	}

	
}
