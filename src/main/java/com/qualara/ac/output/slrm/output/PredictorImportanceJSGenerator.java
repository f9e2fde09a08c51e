/*
 * Renders the predictor importance JSON as three stacked, transposed bar layers. The first two
 * share yrange(Upper, Lower) to draw each error bar: a 10px outlined box with no fill, and a 1px
 * filled line. The third draws the importance bars at 0.4 opacity. All three layers use the same
 * sort, Categories filter and tooltip, so error bars and bars line up per predictor. getDataset
 * maps the JSON arrays to six columns under the names the command refers to. getCustomScript
 * always emits the SLRMChart.updateChart call, with 1 as its final argument.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.slrm.OutputModel_SLRM;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class PredictorImportanceJSGenerator extends BrunelGenerator
{

	private String mErrorColor = "#a6266e";
	/**
	 * This field is not read or written by any of the methods shown.
	 */
	private boolean mHasTargetCat;
	
	/**
	 * 
	 * @return the generated Brunel syntax of predictor importance.
	 */
	public String getCommandSyntax() {
		String commandSyntax = "";
		
		// Predictor names are the x field, and the transpose clause below swaps the axes so the
		// predictors are laid out on the other axis.
		commandSyntax += " bar x(" + getYAxisName() + ")";
		commandSyntax += " yrange(" + getUpperFieldName() + ", "
		+ getLowerFieldName() + ") ";
		commandSyntax += getSortingSyntax();
		// This layer's styling is an unfilled, bordered box drawn in the error colour between the
		// Upper and Lower values.
		commandSyntax += " style('width:10px;fill:none; stroke:"+mErrorColor+"; border-width: 4px; border-style: solid'" + ") ";
		commandSyntax += "transpose ";
		commandSyntax += " filter( " + getCatFieldName() + " ) interaction(none) ";
		commandSyntax += getTooltipWithLabel(getXFieldLabel(), getPredictorLabel(), getImportanceName(), getYAxisName());

		commandSyntax += " + bar x(" + getYAxisName() + ")";
		commandSyntax += " yrange(" + getUpperFieldName() + ", "
		+ getLowerFieldName() + ") ";

		commandSyntax += getSortingSyntax();
		// Same bar range as the layer above, but drawn as a 1px filled bar in the error colour.
		commandSyntax += " style('width:1px;fill:"+mErrorColor+"; border: none'"+") ";
		commandSyntax += "transpose  ";
		commandSyntax += " filter( " + getCatFieldName() + " ) interaction(none) ";
		commandSyntax += getTooltipWithLabel(getXFieldLabel(), getPredictorLabel(), getImportanceName(), getYAxisName());
		
		commandSyntax += "+ bar x(" + getYAxisName() + ")";
		// The importance scale is fixed to 0.0 to 0.2 instead of being derived from the data.
		commandSyntax += " y(" + getImportanceName() + ":[0.0, 0.2]"  + ":linear) ";
		commandSyntax += getSortingSyntax();
		
		commandSyntax += " style('size:10px; opacity: 0.4;') ";
		commandSyntax += "transpose ";
		commandSyntax += " filter( " + getCatFieldName() + " )  interaction(none) ";
		commandSyntax += getTooltipWithLabel(getXFieldLabel(), getPredictorLabel(), getImportanceName(), getYAxisName());
		
		// The y axis is titled with xLabel, the importance label, and gets grid lines; the x axis
		// uses Brunel's default settings.
		commandSyntax += " axes(y:grid:'" + getXFieldLabel() +"', x) ";

		return commandSyntax;
	}

	public Dataset getDataset() {
		
		// Importance values are labelled with xLabel and predictor names with yLabel, matching how
		// getCommandSyntax places them. Each JSON array supplies one column, and entry i of every
		// array forms row i.
		JSONArray importanceJSONArray = (JSONArray) visualizationJSON.get("importances");
		Double[] importanceValuesArray = DataHelper
				.jsonArrayToDoubleValuesArray(importanceJSONArray);
		Field importanceField = Fields.makeColumnField(getImportanceName(),
				getXFieldLabel(), importanceValuesArray);
		
		JSONArray varJSONArray = (JSONArray) visualizationJSON.get("varNames");
		String[] varValuesArray = DataHelper
				.jsonArrayToStringValuesArray(varJSONArray);

		Field varField = Fields.makeColumnField(getYAxisName(),
				getYFieldLabel(), varValuesArray);

		JSONArray upperJSONArray = (JSONArray) visualizationJSON.get("upper");
		Double[] upperValueArray = DataHelper
				.jsonArrayToDoubleValuesArray(upperJSONArray);
		//default label is empty string
		Field upperField = Fields.makeColumnField(getUpperFieldName(),
				"", upperValueArray);
		
		JSONArray lowerJSONArray = (JSONArray) visualizationJSON.get("lower");
		Double[] lowerValuesArray = DataHelper
				.jsonArrayToDoubleValuesArray(lowerJSONArray);
		//default label is empty string
		Field lowerField = Fields.makeColumnField(getLowerFieldName(),
				"", lowerValuesArray);
		
		JSONArray catJSONArray = (JSONArray) visualizationJSON.get("catValues");
		String[] catValueArray = DataHelper
				.jsonArrayToStringValuesArray(catJSONArray);
		//default label is empty string
		Field catField = Fields.makeColumnField(getCatFieldName(),
				"", catValueArray);

		JSONArray averageJSONArray = (JSONArray) visualizationJSON.get("average");
		Double[] averageValuesArray = DataHelper
				.jsonArrayToDoubleValuesArray(averageJSONArray);
		//default label is empty string
		Field averageField = Fields.makeColumnField(getAverageFieldName(),
				"", averageValuesArray);		
		Dataset dataset = Dataset.make(new Field[] { importanceField, varField, upperField, lowerField, catField, averageField});

		return dataset;
	}

	public String getTitle() {

		return (String) visualizationJSON.get("title");
	}
	
	protected String getCustomScript(){
		String result = "";
		String chartId = getInteractionChartId();
		// Hyphens in the UUID become underscores so vizVar and tableVar can be used as JavaScript
		// variable names.
		String mvUUID =  "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		String dropdownID = OutputModel_SLRM.getDropdownId() + mvUUID;
		String vizVar = "v" + getInteractionChartId() + mvUUID;
		String tableVar = "table" + getInteractionChartId() + mvUUID;
		// Unlike the model performance generator, there is no check on the categories, and the
		// trailing 1 identifies this chart to SLRMChart.updateChart.
		result += "SLRMChart.updateChart('"+ brunelVizName + "', '" + getCatFieldName() + "', '" + dropdownID + "', true,"
				+ vizVar + ", " + tableVar + ", 1);\n";
		return result;
	}
	
	public String getInteractionChartId(){
		return "PredictorImportance";
	}

	public String getXFieldLabel(){
		return (String) visualizationJSON.get("xLabel");
	}
	
	private String getYAxisName(){
		//all the y values are different predictor names
		return "Predictors";
	}
	
	public String getYFieldLabel(){
		return (String) visualizationJSON.get("yLabel");
	}
	
	private String getUpperFieldName(){
		return "Upper";
	}
	
	private String getLowerFieldName(){
		return "Lower";
	}
	
	private String getCatFieldName(){
		return "Categories";
	}
	
	private String getImportanceName(){
		return "Importance";
	}
	
	private String getAverageFieldName(){
		return "average";
	}
	
	private String getPredictorLabel(){
		return (String) visualizationJSON.get("predictor");
	}
	/**
	 * Rows are ordered by average, descending, with predictor name as the tiebreaker; every layer
	 * uses this same ordering so the error bars stay aligned with their bars.
	 */
	private String getSortingSyntax(){
		String result = " sort(";
		result += getAverageFieldName() +":descending, " + getYAxisName()+ ":descending";
		result += ") ";
		return result;
	}

	private String getTooltip(){
		String tooltip = " tooltip(";
		
		tooltip += "\"" + getXFieldLabel() + ": \"";
		tooltip += ", " + getImportanceName();
		tooltip += ") ";
		return tooltip;
	}
}
