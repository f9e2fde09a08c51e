/*
 * Builds a Brunel dot plot from the inherited visualizationJSON. getDataset turns the
 * "dotplotValues" array into one column field named x. getCommandSyntax emits Brunel syntax that
 * draws that field as stacked, unfilled-stroke points with an upper-cased x-axis title. The dot
 * size written into that syntax comes from getSize, which rereads the same values array and finds
 * how often the most repeated value occurs. getTitle and getInteractionChartId read further keys
 * from the same JSON.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class DotplotJSGenerator extends BrunelGenerator {

	public String getCommandSyntax() {

		String xAxisLabel = (String) visualizationJSON.get("xAxisLabel");
		// Dot size depends on the data, so it is computed before the style string that embeds it.
		int size = getSize();

		String syntax = "x(x: linear) point tooltip(x) stack effect(enter) ";

		syntax += "style('circle.element.point.filled{stroke-width:0px; size: " + size + "px;}') ";

		syntax += " interaction(none) axes(x: \"";
		// The "xAxisLabel" key must be present, since the label is upper-cased here.
		syntax += xAxisLabel.toUpperCase() + "\":grid)";
		syntax += " style('";
		syntax += ".axis.x .title {padding-bottom:5px;} ";
		syntax += ".axis.x .tick text{font-size:12px; padding-bottom:15px; padding-top: 5px} ";
		syntax += ".axis .tick line{size:8px; stroke-width:1px}";
		syntax += "')";

		return syntax;
	}
	
	public Dataset getDataset() {
		String xAxisVarName = "x";
		String xAxisVarLabel = (String) visualizationJSON.get("xAxisLabel");

		JSONArray valuesArray = (JSONArray) visualizationJSON.get("dotplotValues");
		String[] xAxisValues = DataHelper.jsonArrayToStringValuesArray(valuesArray);

		// The field name "x" must match the x(x ...) and tooltip(x) references in
		// getCommandSyntax.
		Field regionField = Fields.makeColumnField(xAxisVarName, xAxisVarLabel, xAxisValues);

		Dataset data = Dataset.make(new Field[] { regionField });
		return data;
	}

	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}

	public String getInteractionChartId() {
		return (String) visualizationJSON.get("itemId");
	}

	/**
	 * Returns 40 unless some value repeats. A top count c from 2 to 10 gives round(40 / c), and a
	 * count above 10 gives 4. For example, values [a, a, a, b] give a top count of 3 and a size of
	 * round(13.33) = 13.
	 */
	private int getSize() {
		int result = 40;
		// Starting at 1 means an empty array, or one with no repeats, keeps the default size of
		// 40.
		int maxNumUniqueValues = 1;
		JSONArray valuesArray = (JSONArray) visualizationJSON.get("dotplotValues");
		String[] xAxisValues = DataHelper.jsonArrayToStringValuesArray(valuesArray);

		// Marks entries already counted, so each distinct value is tallied once. Later occurrences
		// are skipped by the outer loop.
		Boolean[] checked = new Boolean[xAxisValues.length];
		for (int c = 0; c < checked.length; c++) {
			checked[c] = false;
		}
		for (int i = 0; i < xAxisValues.length; i++) {
			if (!checked[i]) {
				String value1 = xAxisValues[i];
				int count = 0;
				for (int j = 0; j < xAxisValues.length; j++) {
					if (!checked[j]) {
						String value2 = xAxisValues[j];

						if (value1.equals(value2)) {
							count++;
							checked[j] = true;
						}
					}
				}
				if (count > maxNumUniqueValues) {
					maxNumUniqueValues = count;
				}
			}
		}

		// Dot size shrinks with the highest number of repeats of a single value
		if (maxNumUniqueValues <= 10 && maxNumUniqueValues > 1) {
			result = (int) Math.round(((double) 40 / (double) maxNumUniqueValues));
		} else if (maxNumUniqueValues > 10) {
			result = 4;
		}

		return result;
	}
	
}
