/*
 * Builds a Brunel chart of accuracy values against case numbers from a visualization JSON, drawn
 * as a dashed line with point markers and coloured by value type. getDataset turns the JSON's
 * parallel arrays into five named columns. As a side effect, getDataset also records the distinct
 * category values in first-seen order, plus per-category axis limits. getCommandSyntax refers to
 * the same column names, and getCustomScript emits its dropdown update call only after getDataset
 * has filled mTargetCats. getDataset therefore has to run before getCustomScript for the chart to
 * react to the category dropdown.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.slrm.OutputModel_SLRM;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Hashtable;
import java.util.Vector;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ModelPerformanceJSGenerator extends BrunelGenerator
{
	
	/**
	 * These three colours form the palette given to the valueType colour scale in both layers, in
	 * the order average, upper, lower.
	 */
	private static String color_average= "#00b6cb";
	private static String color_upper="#785ef0";
	private static String color_lower="#164d56";

	/**
	 * Distinct category values in first-seen order; while this is null or empty, getCustomScript
	 * returns an empty script.
	 */
	private String[] mTargetCats = null;
	/**
	 * Axis limits keyed by category value, each entry holding xmin, xmax, ymin and ymax; a new
	 * table is built on every getDataset call.
	 */
	private Hashtable<String, JSONObject> mMinMax;
	/**
	 * 
	 * @return the generated Brunel syntax of model performance.
	 */
	public String getCommandSyntax() {
		String commandSyntax = "";

		String colorStr = "[" + color_average + ", " + color_upper + ", "
				+ color_lower + "]";

		// The line layer and the point layer below use the same x, y, colour and filter clauses,
		// so each point sits on its line and both are limited by the same Categories filter.
		commandSyntax = "line x(" + getxAxisName() + ":linear) y(" + getYAxisName() + ":linear) "
				+ "color( "+ getTypeFieldName() +":";
		commandSyntax += colorStr;
		commandSyntax += " ) " + "filter( " + getCatFieldName() + " )  interaction(none) ";
		commandSyntax += getTooltip();

		commandSyntax += " + point " + "x(" + getxAxisName() + ":linear) y(" + getYAxisName() +":linear) "
				+ " color( "+ getTypeFieldName() +":";
		commandSyntax += colorStr;
		commandSyntax += " ) " + "filter( " + getCatFieldName() + " )  interaction(none) ";
		commandSyntax += getTooltip();

		// Axis titles are upper-cased and asked for about five ticks; only the y axis gets grid
		// lines.
		commandSyntax += " axes(x:'" + getXFieldLabel().toUpperCase() + "':5,"
				+ " y:'" + getYFieldLabel().toUpperCase() +"':grid:5) ";

		// The axis layout CSS is placed inside this same single-quoted style string, which is only
		// closed at the next step.
		commandSyntax += "style(' .element.line {stroke-dasharray: 5px; fill-opacity: 1.0} ";
		commandSyntax += getAxisLayoutSyntax();
		commandSyntax +=  "') ";

		return commandSyntax;
	}

	/**
	 * return x values are case numbers, y values are accuracy values, category
	 * values are Training/Validation/Test
	 */
	public Dataset getDataset() {
		
		// xvalues, yvalues, catValues, type and typetooltip are read as parallel arrays, with
		// entry i of each forming row i of the dataset.
		JSONArray xJSONArray = (JSONArray) visualizationJSON.get("xvalues");
		Integer[] xValuesArray = DataHelper
				.jsonArrayToIntegerValuesArray(xJSONArray);
		Field xField = Fields.makeColumnField(getxAxisName(),
				getXFieldLabel(), xValuesArray);

		JSONArray yJSONArray = (JSONArray) visualizationJSON.get("yvalues");
		Double[] yValuesArray = DataHelper
				.jsonArrayToDoubleValuesArray(yJSONArray);

		Field yField = Fields.makeColumnField(getYAxisName(),
				getYFieldLabel(), yValuesArray);

		JSONArray catJSONArray = (JSONArray) visualizationJSON.get("catValues");
		String[] catValueArray = DataHelper
				.jsonArrayToStringValuesArray(catJSONArray);
		//default label is empty string
		Field catField = Fields.makeColumnField(getCatFieldName(),
				"", catValueArray);
		// Called here because it needs the converted x and y arrays; it fills mTargetCats and
		// mMinMax rather than returning anything.
		getUniqCatValues(catValueArray, xValuesArray, yValuesArray);
		
		JSONArray vtypeJSONArray = (JSONArray) visualizationJSON.get("type");
		String[] vtypeValuesArray = DataHelper
				.jsonArrayToStringValuesArray(vtypeJSONArray);
		//default label is empty string
		Field typeField = Fields.makeColumnField(getTypeFieldName(),
				"", vtypeValuesArray);
		
		JSONArray vtypetooltipJSONArray = (JSONArray) visualizationJSON.get("typetooltip");
		String[] vtypeTooltipValuesArray = DataHelper
				.jsonArrayToStringValuesArray(vtypetooltipJSONArray);
		//default label is empty string
		Field typetooltipField = Fields.makeColumnField(getTypeTooltipFieldName(),
				"", vtypeTooltipValuesArray);

		Dataset dataset = Dataset.make(new Field[] { xField, yField,
				catField, typeField, typetooltipField });

		return dataset;
	}

	public String getTitle() {

		return (String) visualizationJSON.get("title");
	}
	
	/**
	 * The chart id for SLRMChart parameter 0 
	 * use in interaction with dropdown list
	 */
	public String getInteractionChartId(){
		return "ModelPerformanceChart";
	}
	
	/**
	 * Script that updates the chart from the category dropdown.
	 */
	protected String getCustomScript(){
		String result = "";
		if(mTargetCats != null && mTargetCats.length > 0){
			// Hyphens in the UUID become underscores so the names built from it can be valid
			// JavaScript identifiers, since vizVar and tableVar are passed as bare variables.
			String chartId = getInteractionChartId();
			String mvUUID =  "_" + mUUID.toString().replace('-', '_');
			String brunelVizName = "visualization" + chartId + mvUUID;  
			String dropdownID =  OutputModel_SLRM.getDropdownId() + mvUUID;
			String vizVar = "v" + getInteractionChartId() + mvUUID;
			String tableVar = "table" + getInteractionChartId() + mvUUID;
	        // The trailing 0 identifies this chart; the predictor importance generator passes 1 in
	        // the same position.
	        result += "SLRMChart.updateChart('"+ brunelVizName + "', '" + getCatFieldName() + "', '" + dropdownID + "', true,"
	        		+ vizVar + ", " + tableVar + ", 0);\n"; 
		}
		return result;
	}

	public String getxAxisName(){ return "caseNumber";}

	public String getXFieldLabel(){
		return (String) visualizationJSON.get("xLabel");
	}

	private String getYAxisName(){return "accuracy";}

	public String getYFieldLabel(){
		return (String) visualizationJSON.get("yLabel");
	}
	private String getCatFieldName(){return "Categories";}
	private String getTypeFieldName(){return "valueType";}
	private String getTypeTooltipFieldName(){return "typeTooltip";}

	private String getTooltip(){

		// Yields tooltip text of the form "xLabel: caseNumber", a line break, then "yLabel
		// typeTooltip: accuracy", taken from each row.
		String tooltip = " tooltip(";

		tooltip += "\"" + getXFieldLabel() + ": \"";
		tooltip += ", " + getxAxisName();
		tooltip += ", \"<br>\", ";
		tooltip += "\"" + getYFieldLabel() + " \", " + getTypeTooltipFieldName() + ", \": \", ";
		tooltip += getYAxisName();
		tooltip += ") ";

		return tooltip;

	}

	/**
	 * The code expects rows grouped by category, and each first occurrence of a new category
	 * closes the run before it. For example, with [A, A, B, B, B], reaching index 2 closes rows 0
	 * to 1 under key A, and the final step closes rows 2 to 4 under B. For [A, B, A], the later A
	 * rows are counted in B's run, because A is no longer new.
	 */
	private void getUniqCatValues(String[] catValueArray, Integer[] xValues,
			Double[] yvalues) {

		Vector<String> cats = new Vector<String>();
		mMinMax = new Hashtable<String, JSONObject>();
		int end = 0;
		int start = 0;
		for(int i = 0; i < catValueArray.length; i++){
			String str = catValueArray[i];
			if (!cats.contains(str)) {
				cats.add(str);
				if(end == 0 && i > 0){
					end = i;
					findMinMax(xValues, yvalues, start, end, catValueArray[i-1]);
					start = end;
					end = 0;
				}
			}
		}
		// The last run has no following new category to close it, so it is closed at the array end
		// and keyed by its first row.
		end = catValueArray.length;
		findMinMax(xValues, yvalues, start, end, catValueArray[start]);
		mTargetCats = new String[cats.size()];
		int index = 0;
		for(String catstr : cats){
			mTargetCats[index++] = catstr;
		}
		if(end == 0){
			end = catValueArray.length;
		}
	}
	
	/**
	 * Scans rows startIndex up to endIndex exclusive for the x and y extremes, then widens each
	 * range by a margin on both sides. For x, the margin is a fifth of the range. For y, the
	 * margin is a fifth of the range and the result is then passed through getLimit.
	 */
	private void findMinMax(Integer[] xValues, Double[] yValues, int startIndex, int endIndex, String key){
		int xmin = Integer.MAX_VALUE;
		int xmax = Integer.MIN_VALUE + 1;
		double ymin = Double.MAX_VALUE;
		double ymax = -Double.MAX_VALUE; //Double.MIN_VALUE is always larger than 0
		for(int j = startIndex; j < endIndex; j++){
			if(xValues[j] < xmin){
				xmin = xValues[j];
			}
			if(xValues[j] > xmax){
				xmax = xValues[j];
			}
			if(yValues[j] < ymin){
				ymin = yValues[j];
			}
			if(yValues[j] > ymax){
				ymax = yValues[j];
			}
		}
		
		int interval;
		if(xmax!=xmin){
			// With x from 1 to 21 the interval is round(20/5.0) = 4, giving limits -3 and 25; with
			// a single x of 4 the fallback rounds 0.4 to 0, so both limits stay 4.
			interval=(int)Math.round((xmax-xmin)/5.0);
		}else{ 
			interval=(int)Math.round(xmax/10.0);     //If the range of x is zero, the interval is Xmax/10
		}

		JSONObject obj = new JSONObject();
		obj.put("xmin",xmin-interval);
		obj.put("xmax",xmax+interval);
												      	
		double step;
		if(ymax!=ymin){
			// With y from 0.6 to 0.9 the step is 0.06, so getLimit receives 0.54 and 0.96.
			step=(ymax-ymin)/5.0;
		}
		else{ 
			step=ymax/10.0;     //If the range of y is zero, the step is Ymax/10
		}
		obj.put("ymin",getLimit(ymin-step));
		obj.put("ymax",getLimit(ymax+step));
		mMinMax.put(key, obj);
	}

	/**
	 * Values of 1 or more are capped at 1. Below 1, the method walks the decimal string from the
	 * third character, multiplying by 10 up to and including the first non-zero digit, then rounds
	 * and divides by 10. For example, 0.54 becomes 5.4, then 5, then 0.5; 0.96 becomes 9.6, then
	 * 10, then 1.0.
	 */
	private double getLimit(double orig){
		double result = orig;
		if(orig < 1){
			char[] carray = Double.toString(orig).toCharArray();
			for(int index = 2; index < carray.length ; index++){
				result *= 10;
				if(carray[index] != '0'){break;}
			}
			result = Math.round(result);
			result = result/10;
		}else{
			result = 1;
		}
		
		return result;
	}

}
