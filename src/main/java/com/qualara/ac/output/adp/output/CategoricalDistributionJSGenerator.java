/*
 * Builds a bar chart of category counts for the Brunel visualization library from the inherited
 * visualizationJSON object. getCommandSyntax writes the chart command text and getDataset builds
 * the matching two-column dataset. Both refer to the columns by the names from
 * getCategoricalValuesName and getCountsName, so those names tie the syntax to the data. The axis
 * labels and title are read from the same JSON keys on each call.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.data.auto.Auto;

public class CategoricalDistributionJSGenerator extends com.qualara.output.vis.brunel.BrunelGenerator {
	
	public String getCommandSyntax() {
		String commandSyntax = "";
		
		String xAxisLabel = getXAxisLabel();
		String yAxisLabel = getYAxisLabel();
		
		// the x axis shows at most 6 category ticks
		String paddingTop = "6px";
		JSONArray categoricalValuesJsonArray = (JSONArray)visualizationJSON.get("categoricalValues");
		// Caps the tick count: 10 categories give 6, while 3 categories give 3.
		int numCategories = Math.min(categoricalValuesJsonArray.size(), 6);
		
		commandSyntax = "bar x("+getCategoricalValuesName()+":linear) y("+getCountsName()+") ";
		// Sets empty axis titles and uses numCategories as the x tick count.
		commandSyntax += "axes(x: '':"+numCategories+", y:'') "; 
		commandSyntax += getTooltipWithLabel(xAxisLabel, yAxisLabel, getCategoricalValuesName(), getCountsName());
		// The title is put between single quotes in the syntax, or between double quotes when it
		// holds a single quote, so the quote does not end the string early.
		String title = getTitle();
		String titleQuote = (title != null && title.indexOf('\'') >= 0) ? "\"" : "'";
		commandSyntax += " effect(enter) interaction(none)"+" title("+titleQuote+title+titleQuote+") ";
	
		commandSyntax += " style(' ";
			commandSyntax += ".header {label-location:center; padding-top: "+paddingTop+"; padding-bottom: 10px; font-size: 12px; font-weight: normal; ";
			commandSyntax += "fill: ##152935; font-family: IBM Plex Sans, \"Helvetica Neue\", Helvetica, Arial, Roboto, sans-serif;} ";
			commandSyntax += ".label {label-location:outside-top-left; text-align:end; padding:1px; font-size:12px} ";
			// The style block is closed only after the axis layout rules from getAxisLayoutSyntax
			// are appended inside it.
			commandSyntax += getAxisLayoutSyntax()+" ') ";
		
		return commandSyntax;
	}
	
	public Dataset getDataset() {
		JSONArray categoricalValuesJsonArray = (JSONArray)visualizationJSON.get("categoricalValues");
		// Category values become strings and counts become Integers, both read from the keys
		// categoricalValues and counts.
		String[] values = DataHelper.jsonArrayToStringValuesArray(categoricalValuesJsonArray);
		Field valuesField = Fields.makeColumnField(getCategoricalValuesName(), getXAxisLabel(), values);
		JSONArray countsJsonArray = (JSONArray)visualizationJSON.get("counts");
		Integer[] counts = DataHelper.jsonArrayToIntegerValuesArray(countsJsonArray);
		Field countsField = Fields.makeColumnField(getCountsName(), getYAxisLabel(), counts);
		// Auto.convert passes the counts column through Brunel's automatic type conversion before
		// it joins the dataset.
		countsField = Auto.convert(countsField);
		Dataset dataset = Dataset.make(new Field[] {valuesField, countsField}, false);
		
		return dataset;
	}
	
	public String getInteractionChartId(){
		return "CategoricalDistributionJSGenerator";	
	}

	/**
	 * This name must match the x field used in getCommandSyntax, since the syntax finds the column
	 * by name.
	 */
	private String getCategoricalValuesName() {
		return "Values_Name";
	}

	public String getXAxisLabel(){
		return (String)visualizationJSON.get("xAxisLabel");
	}
	
	public String getCountsName(){
		return "Counts_Name";
	}
	
	public String getYAxisLabel(){
		return (String)visualizationJSON.get("yAxisLabel");
	}
	
	public String getTitle(){
		return (String)visualizationJSON.get("title");
	}
}
