/*
 * Turns the chart JSON from createDataJSON, held in visualizationJSON, into a Brunel specification
 * and dataset. getDataset builds two columns: bin values as strings under Values_Name and counts
 * as integers under Counts_Name. getCommandSyntax refers to those same column names and reads the
 * title and axis labels from the JSON, so the JSON must carry the values, counts, title,
 * xAxisLabel and yAxisLabel keys.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ContinuousDistributionJSGenerator extends BrunelGenerator
{

	// gets all the necessary syntax elements for building chart specification
	@Override
	public String getCommandSyntax()
	{
		String commandSyntax = "";
		String xAxisLabel = getXAxisLabel();
		String yAxisLabel = getYAxisLabel();

		String paddingTop = "6px";

		// The x column is grouped into 12 bins and y is summed per bin. For example, values 1.0
		// and 1.1 with counts 2 and 3 that fall in one bin give a single bar of height 5.
		commandSyntax = "x(" + getXFieldName() + ": linear) y(" + getYFieldName() + ": linear) "
				+ " bin(" + getXFieldName() + ":12) "
				+ " sum(" + getYFieldName() + ") ";

		// brunel specification, styles, options definition
		String title = getTitle();
		// A title containing a single quote, such as "Driver's age", is wrapped in double quotes
		// so the quote does not end the Brunel string early.
		String quote = title != null && title.indexOf('\'') >= 0 ? "\"" : "'";
		commandSyntax += "bar axes(x: '' :grid, y: '') effect(enter) interaction(none) " + " title(" + quote + title
				+ quote + ") ";

		// tooltips
		commandSyntax += getTooltipWithLabel(xAxisLabel, yAxisLabel, getXFieldName(), getYFieldName());

		// styles concatenation
		commandSyntax += " style('.element.bar{stroke-width: 1px} .grid{opacity:1} ";

		commandSyntax += ".header {label-location:center; padding-top: " + paddingTop
				+ "; padding-bottom: 10px; font-size: 12px; font-weight: normal; ";
		commandSyntax += "fill: ##152935; font-family: IBM Plex Sans, \"Helvetica Neue\", "
				+ "Helvetica, Arial, Roboto, sans-serif;} ";

		commandSyntax += ".label {label-location:outside-top-left; text-align:end; padding:1px; font-size:12px} ";

		// axis layout definition
		commandSyntax += getAxisLayoutSyntax() + "') ";

		return commandSyntax;
	}

	// gets cellsData and headers names to construct brunel dataset object
	@Override
    public Dataset getDataset() {
		JSONArray valuesJsonArray = (JSONArray) visualizationJSON.get("values");
		// Values are passed as strings and counts as integers, and each column pairs an internal
		// name with its localized display label.
		String[] values = DataHelper.jsonArrayToStringValuesArray(valuesJsonArray);
		Field valuesField = Fields.makeColumnField(getXFieldName(), getXAxisLabel(), values);
		
		JSONArray countsJsonArray = (JSONArray) visualizationJSON.get("counts");
		Integer[] counts = DataHelper.jsonArrayToIntegerValuesArray(countsJsonArray);
		Field countsField = Fields.makeColumnField(getYFieldName(), getYAxisLabel(), counts);
		
        Dataset dataset = Dataset.make(new Field[]{valuesField, countsField});
        
        return dataset;
    }

	@Override
	public String getInteractionChartId()
	{
		return "ContinuousDistributionJSGenerator";
	}

	/**
	 * Internal column id that must match the name used in getCommandSyntax; the visible label
	 * comes from getXAxisLabel.
	 */
	public String getXFieldName() {
		return "Values_Name";
	}

	public String getXAxisLabel() {
		return (String)visualizationJSON.get("xAxisLabel");
	}
	
	public String getYFieldName() {
		return "Counts_Name";
	}

	public String getYAxisLabel() {
		return (String)visualizationJSON.get("yAxisLabel");
	}
	
	public String getTitle() {
		return (String)visualizationJSON.get("title");
	}
}
