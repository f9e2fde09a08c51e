/*
 * Turns the chart JSON written by AssociationWithResponseChart into Brunel input. getDataset
 * builds four parallel columns from it, and getCommandSyntax writes the Brunel command that draws,
 * sorts, filters and styles the bars. Field names are fixed strings from small private getters,
 * while axis and tooltip labels come from the localized strings in visualizationJSON.
 * getCustomScript adds a JavaScript call that ties the chart to a dropdown, using identifiers made
 * unique by the instance UUID.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.slrm.OutputModel_SLRM;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;

public class AssociationWithResponseJSGenerator extends BrunelGenerator {

    /**
     * Above this many predictors the chart switches to fixed narrow bars.
     */
    private static final int maxPredictorsPerPage = 10;
    /**
     * This minimum width is used both above ten predictors and for seven to ten predictors.
     */
    private static final int minBarWidth = 10;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getCommandSyntax()
	 */
    @Override
	public String getCommandSyntax() {
		String commandSyntax = "";
		// varNames must be present, since its size picks the bar width below.
		JSONArray predictors = (JSONArray) visualizationJSON.get("varNames");
		// Predictors go on x and Association on y with a fixed 0 to 1 linear scale, yet the y axis
		// is titled with xLabel and the x axis with yLabel. The transpose added later flips the
		// chart so association runs horizontally and predictors vertically, matching those labels.
		commandSyntax = "bar x(" + this.getYAxisName() + ") y(" + this.getAssociationeName() +  ":[0,1]:linear) axes(y:'" +  this.getXFieldLabel() + "':grid, x:'" + this.getYFieldLabel() + "') ";
		// getCustomScript passes this same Categories field name to SLRMChart.updateChart together
		// with the dropdown id.
		commandSyntax += " filter( " + this.getCatFieldName() + " )  ";

		String panZoom = "none";
        int numPredictors = predictors.size();
				
        commandSyntax += getSortingSyntax();
		if (numPredictors > maxPredictorsPerPage) {
			// Simple bar graph, can be wider than the screen.
			panZoom = "panzoom:x";

			commandSyntax += " style('.element.bar {width: " + Integer.toString(minBarWidth) + "px}') ";
		} else {
			int barWidth;
			// Bar width steps down as predictor count grows: 1 to 3 give 24px, 4 to 6 give 12px, 7
			// to 10 give minBarWidth; for example, 5 predictors yield width 12.
			if (numPredictors <= 3) {
				barWidth = 24;
			} else if (numPredictors <= 6) {
				barWidth = 12;
			} else {
                barWidth = minBarWidth;
            }
			commandSyntax += " style('.element.bar {width: " + Integer.toString(barWidth) + "px}') ";
		}
		commandSyntax += "transpose ";

		String baseStyle = getStyleSheetBaseFolder();
		// Both the selection color range and the selected-bar fill are looked up through
		// LegendColorUtil from the base style sheet folder.
		commandSyntax += "color(#selection:" + LegendColorUtil.getPIChartSelectionColorRange(baseStyle) + ") ";
		commandSyntax += "style('.element.bar.selected {fill:" + LegendColorUtil.getPIChartSelectedColor(baseStyle) + "}')";

		commandSyntax += "  style(' ";
		commandSyntax += this.getAxisLayoutSyntax() + " ') ";

		Integer snapX;
		switch (numPredictors) {
		case 1:
		case 2:
			snapX = 70;
			break;
		case 3:
			snapX = 43;
			break;
		case 4:
			snapX = 35;
			break;
		case 5:
			snapX = 27;
			break;
		case 6:
			snapX = 22;
			break;
		case 7:
			snapX = 19;
			break;
		default:
			snapX = 16;
			break;
		}
		
		commandSyntax += " interaction(none) ";
		
		commandSyntax += this.getTooltipWithLabel(this.getXFieldLabel(), this.getPredictorLabel(), this.getAssociationeName(), this.getYAxisName());

		return commandSyntax;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getDataset()
	 */
	@Override
	public org.brunel.data.Dataset getDataset() {
		// Each array becomes one column of a row-per-predictor table, so row i pairs the i-th
		// association value, predictor name, category and average.
		JSONArray associationJSONArray = (JSONArray) visualizationJSON.get("association");
		Double[] associationValuesArray = DataHelper.jsonArrayToDoubleValuesArray(associationJSONArray);
		org.brunel.data.Field associationField = org.brunel.data.Fields.makeColumnField(this.getAssociationeName(), this.getXFieldLabel(),
		        associationValuesArray);

		JSONArray varJSONArray = (JSONArray) visualizationJSON.get("varNames");
		String[] varValuesArray = DataHelper.jsonArrayToStringValuesArray(varJSONArray);
		org.brunel.data.Field varField = org.brunel.data.Fields.makeColumnField(this.getYAxisName(), this.getYFieldLabel(), varValuesArray);

		JSONArray catJSONArray = (JSONArray) visualizationJSON.get("catValues");
		String[] catValueArray = DataHelper.jsonArrayToStringValuesArray(catJSONArray);
		// Categories and average get empty labels because the command uses them only for filtering
		// and sorting, not on axes.
		org.brunel.data.Field catField = org.brunel.data.Fields.makeColumnField(this.getCatFieldName(),"", catValueArray);

		JSONArray averageJSONArray = (JSONArray) visualizationJSON.get("average");
		Double[] averageValuesArray = DataHelper.jsonArrayToDoubleValuesArray(averageJSONArray);
		org.brunel.data.Field averageField = org.brunel.data.Fields.makeColumnField(this.getAverageFieldName(), "", averageValuesArray);

		org.brunel.data.Dataset dataset = Dataset.make(new org.brunel.data.Field[] { associationField, varField, catField, averageField });

		return dataset;
	}
	
	public String getTitle(){
		return (String) visualizationJSON.get("title");
		
	}
	
	public String getInteractionChartId(){
		return "AssociationWithResponseChart";
	}
		
	/* (non-Javadoc)
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getCustomScript()
	 */
	@Override
	protected String getCustomScript() {
		String result = "";
		String chartId = getInteractionChartId();
		// Hyphens in the UUID become underscores so the suffix can be part of JavaScript
		// identifiers; for example, 1a2b-3c4d gives _1a2b_3c4d.
		final String mvUUID = "_" + mUUID.toString().replace('-', '_');		
		String brunelVizName = "visualization" + chartId + mvUUID;
		String dropdownID = OutputModel_SLRM.getDropdownId() + mvUUID;
		String vizVar = "v" + getInteractionChartId() + mvUUID;
		String tableVar = "table" + getInteractionChartId() + mvUUID;
		// The visualization name and dropdown id are passed as quoted strings, while vizVar and
		// tableVar are passed unquoted, as references to JavaScript variables of those names.
		result += "SLRMChart.updateChart('" + brunelVizName + "', '" + this.getCatFieldName() + "', '" + dropdownID + "', true," + vizVar + ", "
		        + tableVar + ", 2);\n";

		return result;
	}
	
	public String getXFieldLabel(){
		return (String) visualizationJSON.get("xLabel");
	}
			
	private String getYAxisName() {
		return "Predictors";
	}
	
	public String getYFieldLabel() {
		return (String) visualizationJSON.get("yLabel");
	}
					
	private String getPredictorLabel(){
		return (String) visualizationJSON.get("predictor");
	}
	
	private String getCatFieldName() {
		return "Categories";
	}
	
	private String getAssociationeName(){
		return "Association";
	}
	
	private String getAverageFieldName() {
		return "average";
	}
	
	// sort by average, then by predictorNames
	private String getSortingSyntax(){
		// Average descending is the main order; predictor names descending only break ties between
		// equal averages.
		String result = " sort(";
		result +=  this.getAverageFieldName() + ":descending, " + getYAxisName() + ":descending"; 
		result += ") ";	
		
		return result;
	}
	
		private String getTooltip() {
		String tooltip = " tooltip(";
		tooltip += "\"" + this.getXFieldLabel() + ": \"";
		tooltip += ", " + this.getAssociationeName();
		tooltip += ") ";
		return tooltip;
	}
	
	
		
	
	
	
}
