/*
 * Builds a Brunel bar chart of predicted categories from the visualizationJSON held by
 * BrunelGenerator. getCommandSyntax writes the chart command with axis titles, a tooltip and one
 * legend color per iteration. getDataset turns the categories, counts and iterations arrays into
 * the x, y and legend columns. getCommandSyntax stores the axis labels that getDataset uses as
 * field names, so it has to run first.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class PredictedCategoryJSGenerator extends BrunelGenerator {
	private String mXAxisLabel;
    private String mYAxisLabel;
	
	@Override
	public String getCommandSyntax() {

		// The labels are kept in fields for getDataset; if a key is absent, the label is null and
		// toUpperCase below throws.
		mXAxisLabel=(String) visualizationJSON.get("xAxisLabel");
		mYAxisLabel=(String) visualizationJSON.get("yAxisLabel");
		
		String syntax = "x(x: linear) y(y: linear) bar " + 
		  		"axes(x: \"" + mXAxisLabel.toUpperCase() + "\":grid, y: \"" + 
		  mYAxisLabel.toUpperCase() + "\") " +
		  "effect(enter) " +
		  "interaction(none) ";
		// The tooltip uses the labels as given, while the axis titles above are upper-cased.
		syntax += " tooltip(\"" + mXAxisLabel + ": \", x,\"<br>" + mYAxisLabel + ": \", y) ";
		
		JSONArray iterations = (JSONArray) visualizationJSON.get("iterations");
		
		// One legend color is requested per entry in the iterations array.
		int numLegendCategories = iterations.size();
		String colorStr = LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), numLegendCategories, 0);

		syntax += " color(legend:["+colorStr+"]) " + 
		  "style('fill-opacity:1.0;') ";
		
		syntax += " style('.element.bar{stroke-width: 1px} .grid{opacity:1} ";
		// The base class's axis layout rules are added inside the same quoted style string, which
		// is closed after them.
		syntax += getAxisLayoutSyntax() + "') ";

		return syntax;
	}

	@Override
	public Dataset getDataset() {

		String legendVarLabel = (String) visualizationJSON.get("legendLabel");
		
		JSONArray categoricalValuesJsonArray = (JSONArray) visualizationJSON.get("categories");
		String[] values = DataHelper.jsonArrayToStringValuesArray(categoricalValuesJsonArray);
		// The categories, counts and iterations arrays become the columns x, y and legend, read
		// index by index as rows; the counts are converted to integers.
		Field valuesField = Fields.makeColumnField("x", mXAxisLabel, values);
		
		JSONArray countJsonArray = (JSONArray) visualizationJSON.get("counts");
		Integer[] counts = DataHelper.jsonArrayToIntegerValuesArray(countJsonArray);
		Field countsField = Fields.makeColumnField("y", mYAxisLabel, counts);
	
		JSONArray iterationsJsonArray = (JSONArray) visualizationJSON.get("iterations");
		Integer[] iterations = DataHelper.jsonArrayToIntegerValuesArray(iterationsJsonArray);
		// The legend column holds iteration numbers, so the bars are colored by iteration.
		Field iterationsField = Fields.makeColumnField("legend", legendVarLabel, iterations);
		
		
		Dataset data = Dataset.make(new Field[] { valuesField, countsField, iterationsField});
		return data;
	}

	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	@Override
	public String getInteractionChartId()
	{
		return (String) visualizationJSON.get("itemId");
	}
	
}
