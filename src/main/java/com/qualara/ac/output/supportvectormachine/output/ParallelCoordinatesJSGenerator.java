/*
 * Builds a Brunel parallel-coordinates chart from the inherited visualization JSON, whose "data"
 * array lists variables with a name, type, role and values. getCommandSyntax first rebuilds the
 * column fields, then writes Brunel syntax with one x axis per ordinary variable, colour by an
 * outlier group and an optional filter on a split variable. getDataset packs the fields built by
 * that call, so it relies on getCommandSyntax having run first. When a split variable exists,
 * getAboveChartDiv emits a dropdown of its distinct values and getCustomScript selects the first
 * one on load, and both address the chart by the same generated name.
 */
package com.qualara.ac.output.supportvectormachine.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Vector;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ParallelCoordinatesJSGenerator extends BrunelGenerator {

	// Support Vector Machine variable info definition
	private static String prop_var_name = "name";
	private static String prop_values = "values";
	private static String prop_role = "role";
	private static String prop_type = "type";
	private static String prop_isOutlier = "isOutlier";
	private static String varRole_predictor = "predictor";
	private static String varRole_target = "target";
	private static String varRole_split = "split";
	private static String varRole_outlier = "outlier";

	private static String varType_string = "string";
	private static String varType_boolean = "boolean";
	private static String varType_numeric = "numeric";

	// Predictor variable name list
	private Vector<String> mFieldNames = null;
	/**
	 * Distinct split values in first-seen order, kept as strings; stays null when the data has no
	 * split variable, which getCustomScript checks.
	 */
	private Vector<String> mSplitVarValues;

	/**
	 * Columns handed to Dataset.make; replaced with a new list on every buildDataSet call.
	 */
	private Vector<Field> mFields = null;
	private String mSplitVarName = "";

	public ParallelCoordinatesJSGenerator() {
	}

	@Override
	public String getCommandSyntax() {
		// Rebuilding here refills mFieldNames and mFields, so the syntax and the later getDataset
		// call describe the same columns.
		buildDataSet();
		String commandSyntax = "";

		// X fields
		commandSyntax += "x(";
		// Comma-joined axis names, e.g. variables "a" and "b" give "x(a,b) ".
		for (int i = 0; i < mFieldNames.size(); i++) {
			if (i > 0) {
				commandSyntax += ",";
			}
			commandSyntax += mFieldNames.get(i);
		}
		commandSyntax += ") ";

		// Key and color fields
		String color = LegendColorUtil.getColorForParallel(getStyleSheetBaseFolder());
		// The key is the generated caseID column, and the colour is the Group column that holds
		// the outlier or normal label of each row.
		commandSyntax += "key(" + getRecordIdFieldName() + ") color(" + getGroupFieldName() + ":" + color + ") parallel ";

		// Filter variable
		if (mSplitVarName != null && mSplitVarName.length() > 0) {
			commandSyntax += " filter(" + mSplitVarName + ") ";
		}
		
		commandSyntax += "tooltip(#all) ";
		commandSyntax += " interaction(none) ";
		commandSyntax += "style('.element.point {size:4px}') style('opacity:1.0; stroke-width:2') ";

		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		// Uses the mFields left by the last buildDataSet; before getCommandSyntax has been called
		// the list is still null.
		Dataset dataset = Dataset.make(mFields.toArray(new Field[mFields.size()]));

		return dataset;
	}

	private void buildDataSet() {
		JSONArray dataArray = (JSONArray) visualizationJSON.get("data");
		boolean foundSplit = false;
		boolean fountOutlier = false;
		
		// Initialize data contents
		mFields = new Vector<Field>();
		int numCases = 0;
		mFieldNames = new Vector<String>();
		mSplitVarValues = null;

		JSONObject tempObj = null;
		String varName = null;
		String varType = null;
		String varRole = null;
		
		// The role picks the column kind, compared case-insensitively: split gives a filter column
		// plus its distinct values, outlier gives the Group column, and any other role gives an
		// axis. Types other than string or boolean are read as doubles.
		for (int i = 0; i < dataArray.size(); i++) {
			tempObj = (JSONObject) dataArray.get(i);
			varName = (String) tempObj.get(prop_var_name);
			varType = (String) tempObj.get(prop_type);
			varRole = (String) tempObj.get(prop_role);

			JSONArray valueArray = (JSONArray) tempObj.get(prop_values);

			// split variable
			if (varRole.equalsIgnoreCase(varRole_split)) {
				mSplitVarName = varName;

				// An empty split name adds no column, and the later non-empty checks then skip the
				// filter, dropdown and script.
				if (mSplitVarName.length() > 0) {
					Field splitField;
					if (varType.equalsIgnoreCase(varType_string)) {
						String[] svalues = DataHelper.jsonArrayToStringValuesArray(valueArray);
						splitField = Fields.makeColumnField(mSplitVarName, mSplitVarName, svalues);
						findDistinctSplitVaules(svalues);
					} else {
						Double[] dvalues = DataHelper.jsonArrayToDoubleValuesArray(valueArray);
						splitField = Fields.makeColumnField(mSplitVarName, mSplitVarName, dvalues);
						findDistinctSplitVaules(dvalues);
					}
					
					mFields.add(splitField);					
				}
			}
			// outlier variable
			else if (varRole.equalsIgnoreCase(varRole_outlier)) {
				// Row labels come from the JSON "outlier" and "normal" entries, and the column
				// label from "is_outlier".
				String[] abvalues = getOutLierArray(valueArray);
				Field outLierField = Fields.makeColumnField(getGroupFieldName(), getGroupFieldNameLabel(), abvalues);
				mFields.add(outLierField);
				fountOutlier = true;
				// The row count is taken only from the outlier variable; without one, numCases
				// stays 0 and the caseID column is empty.
				numCases = abvalues.length;
			} else {
				Field aField = null;
				if (varType.equalsIgnoreCase(varType_string)) {
					String[] strs = DataHelper.jsonArrayToStringValuesArray(valueArray);
					aField = Fields.makeColumnField(varName, varName, strs);
				} 
				else if (varType.equalsIgnoreCase(varType_boolean)) {
					Boolean[] bvalues = DataHelper.jsonArrayToBooleanValuesArray(valueArray);
					aField = Fields.makeColumnField(varName, varName, bvalues);
				}
				else {
					Double[] dvals = DataHelper.jsonArrayToDoubleValuesArray(valueArray);
					aField = Fields.makeColumnField(varName, varName, dvals);					
				}
				mFields.add(aField);
				mFieldNames.add(varName);			
				
			}
		}
		
		// IDs are 1-based: three outlier values give caseIDs 1, 2 and 3.
		Integer[] caseIDs = new Integer[numCases];
		
		for (int i=0; i<numCases; i++)
			caseIDs[i] = i + 1;
		
		Field caseIDFied = Fields.makeColumnField(getRecordIdFieldName(), getRecordIdFieldName(), caseIDs);
		mFields.add(caseIDFied);
	}
	

	private String[] getOutLierArray(JSONArray values) {
		String[] result = new String[values.size()];

		String normal = (String) visualizationJSON.get("normal");
		String outlier = (String) visualizationJSON.get("outlier");

		for (int index = 0; index < values.size(); ++index) {
			// true maps to the outlier label and false to the normal label, one label per row in
			// the same order.
			Boolean temp = (Boolean) values.get(index);
			if (temp == true) {
				result[index] = outlier;
			} else {
				result[index] = normal;
			}
		}

		return result;
	}

	private String getGroupFieldNameLabel() {
		return (String) visualizationJSON.get("is_outlier");
	}

	private String getGroupFieldName() {
		return "Group";
	}
	
	private String getRecordIdFieldName() {
		return "caseID";
	}


	@Override
	protected String getAboveChartDiv() {
		String divStr = "";
		
		if (mSplitVarName != null && mSplitVarName.length() > 0) {
			String chartId = this.getInteractionChartId();
			// Dashes in the UUID become underscores; getCustomScript builds the identical name so
			// its script call and this dropdown reach the same chart.
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			
			String brunelVizName = "visualization" + chartId + mvUUID;
			
			divStr += "\t\t\t\t<ul class=\"section_item\" style=\"width: 150px; display: block\">\n";
			// The split name and option values are HTML-escaped for text and attributes, while the
			// name inside the onchange call also goes through escapeJs.
			divStr += "\t\t\t\t\t<div style=\" font-size: 20px; margin-bottom: 15px;\">" + this.getLocalString("split_variable") + ": " + escapeHtml(mSplitVarName) + "</div>\n";
			divStr += "\t\t\t\t\t<select id=\"Split_Var_Cat_" + brunelVizName + "\"  class=\"custom_select_01\" \n"; 
			divStr += "\t\t\t\t\t\t\tonchange=\"ParralleCoordChart.SplitCatChanged('" + brunelVizName + "', '" + escapeJs(mSplitVarName) + "', 'Split_Var_Cat_" + brunelVizName + "')\">\n";

			for (String svalue : mSplitVarValues) {
				divStr += "\t\t\t\t\t\t<option value=\"" + escapeHtml(svalue) + "\">" + escapeHtml(svalue) + "</option>\n";
			}
			
			divStr += "\t\t\t\t\t</select>\n";
			divStr += "\t\t\t\t</ul>\n";
		}

		return divStr;
	}

	// Escapes text for use in HTML content and attribute values
	private static String escapeHtml(String text) {
		// The ampersand is replaced first so entities added by later steps are not escaped again,
		// e.g. "<" becomes "&lt;" rather than "&amp;lt;"; a null input becomes "null" through
		// String.valueOf.
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	// Escapes text for use inside a quoted JavaScript string literal, also within HTML
	private static String escapeJs(String text) {
		String s = String.valueOf(text);
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}


	@Override
	protected String getCustomScript() {
		// Selects the first split value when the chart is first loaded
		String result = "";
		
		// Both a split name and at least one value are needed; otherwise no script is added.
		if (mSplitVarName != null && mSplitVarName.length() > 0 && mSplitVarValues != null && mSplitVarValues.size() > 0) {
			String chartId = this.getInteractionChartId();
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			
			String brunelVizName = "visualization" + chartId + mvUUID;
			
			// The first value matches the first dropdown option, which the browser shows as
			// selected, so the chart and the dropdown agree on load.
			return "ParralleCoordChart.updateChart('" + brunelVizName + "', '" + escapeJs(mSplitVarName) + "', '" + escapeJs(mSplitVarValues.get(0)) + "')\n";
		}

		return result;
	}

	@Override
	public String getInteractionChartId() {
		return "ParallelCoordinatesChart";
	}

	@Override
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	/**
	 * Localized text is read from the visualization JSON by key, e.g. "split_variable", not from a
	 * resource bundle.
	 */
	private String getLocalString(String key) {
		return (String) visualizationJSON.get(key);
	}
	
	private void findDistinctSplitVaules(String[] allValues)
	{
		// The contains check on the growing list keeps values in the order first seen and drops
		// repeats.
		mSplitVarValues = new Vector<String>();
		
		for (String value : allValues) {
			if (!mSplitVarValues.contains(value)) {
				mSplitVarValues.add(value);
			}
		}
	}	
	
	private void findDistinctSplitVaules(Double[] allValues)
	{
		mSplitVarValues = new Vector<String>();
		Vector<Double> distinctDouble = new Vector<Double>();
		
		for (Double val : allValues) {
			if (!distinctDouble.contains(val)) {
				distinctDouble.add(val);
			}
		}
		
		for (Double dval : distinctDouble) {
			// Distinctness uses Double.equals, and each value is turned into text by
			// concatenation, e.g. 2.0, 1.0, 2.0 gives "2.0" and "1.0".
			mSplitVarValues.add("" + dval);
		}
	}		

}
