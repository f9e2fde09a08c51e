/*
 * Produces a residuals-by-predicted scatter chart with the Brunel library. getCommandSyntax builds
 * a Brunel command string, and getDataset builds the matching three-column dataset from arrays in
 * the inherited visualizationJSON. The fixed field names Predicted, Residual and Frequency tie the
 * command to the dataset columns. When allFrequenciesEqualOne() is false, the command gains an
 * extra frequency-sized point layer and getZoomDiv adds a footnote legend beside the zoom
 * controls. Otherwise a single point layer and a plain zoom div are used.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ResByPredJSGenerator extends BrunelGenerator {
	
	public String getCommandSyntax() {
		String commandSyntax = "";
		
		// Defaults to an automatic x axis title. A non-empty xAxisLabel replaces it, upper-cased
		// and quoted, so "predicted value" becomes x:'PREDICTED VALUE'.
		String xAxisLabel = "x:auto";
		String xLabel = getXAxisLabel();
		if (null != xLabel && xLabel.length() > 0){
			xAxisLabel = "x:'" + xLabel.toUpperCase() + "'";
		}
		
		boolean allZero = allResidualValuesZero();
		// The sized layer is added only when frequencies differ from one. It ends with + so the
		// fixed-size layer below is drawn as a second element.
		if (!allFrequenciesEqualOne()) {
			if (!allZero) {
				commandSyntax = "point x(" + getPredictedFieldName() + ":linear) y(" + getResidualFieldName() + ":linear) ";
				commandSyntax += "size(" + getFrequencyFieldName() + ":" + "[100%, 800%]) ";
			} else {
				// With every residual zero, the y domain is pinned to [-0.5, 0.5] around them and
				// the size range narrows to [100%, 400%].
				commandSyntax = "point x(" + getPredictedFieldName() + ":linear) y(" + getResidualFieldName() + ":[-0.5, 0.5]:linear) ";
				commandSyntax += "size(" + getFrequencyFieldName() + ":" + "[100%, 400%]) ";
			}
			commandSyntax += getFreqToolTipWithLabel(
					getPredictedFieldName(),
					getPredictedFieldLabel(),
					getResidualFieldName(),
					getResidualFieldLabel(),
					getFrequencyFieldName(),
					getFrequencyFieldLabel());
			commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
			commandSyntax += "style('.element.point {size:4px; stroke-width: 1px;} "
					+ ".element.point:hover {stroke-width: 1px; }') ";
			commandSyntax += " + ";
		}
		commandSyntax += "point x(" + getPredictedFieldName() + ":linear) y(" + getResidualFieldName() + ":linear) "+
				"style('size:6px; stroke-width: 0px; fill-opacity: 1.0;') ";
		// Filled points of the second element ignore pointer events, letting hover pass through to
		// elements beneath.
		commandSyntax += " style('.element2 .point.filled {pointer-events: none;}') ";
		commandSyntax += getFreqToolTipWithLabel(
				getPredictedFieldName(),
				getPredictedFieldLabel(),
				getResidualFieldName(),
				getResidualFieldLabel(),
				getFrequencyFieldName(),
				getFrequencyFieldLabel());
		// getYAxisLabel is upper-cased without a null check, so yAxisLabel must be present in
		// visualizationJSON.
		commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) "+
				"axes(y:'" + getYAxisLabel().toUpperCase() + "', " + xAxisLabel + ") "+
				"style('.inner {stroke-width:1px} .grid{opacity:1} ";
		// The inherited axis layout syntax is appended inside the style string opened on the line
		// above, and this line closes it.
		commandSyntax += getAxisLayoutSyntax() + "') ";
		commandSyntax += " effect(enter) axes(x:grid, y:grid) ";
		return commandSyntax;	
	}

	@SuppressWarnings("unchecked")
	@Override
	public Dataset getDataset() {
		// Each array is read under a fixed key. Frequencies are converted to integers and the
		// other two to doubles. The three columns take the same field names used in
		// getCommandSyntax, which is how the command finds them.
		JSONArray predictedValuesJSONArray = (JSONArray)visualizationJSON.get("predictedValues");
		Double[] predictedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(predictedValuesJSONArray);
		JSONArray residualValuesJSONArray = (JSONArray)visualizationJSON.get("residualValues");
		Double[] residualValuesArray = DataHelper.jsonArrayToDoubleValuesArray(residualValuesJSONArray);
		JSONArray frequencyValuesJSONArray = (JSONArray)visualizationJSON.get("frequencyValues");
		Integer[] frequencyValuesArray = DataHelper.jsonArrayToIntegerValuesArray(frequencyValuesJSONArray);
		
		Field predictedField = Fields.makeColumnField(getPredictedFieldName(), getPredictedFieldLabel(), predictedValuesArray);
		Field residualField = Fields.makeColumnField(getResidualFieldName(), getResidualFieldLabel(), residualValuesArray);
		Field frequencyField = Fields.makeColumnField(getFrequencyFieldName(), getFrequencyFieldLabel(), frequencyValuesArray);
		Dataset dataset = Dataset.make(new Field[]{predictedField, residualField, frequencyField});
		
		return dataset;
	}
	
	/**
	 * 
	 * Prediction
	 * 
	 */
	// Predicted Field name
	public String getPredictedFieldName() {
		return "Predicted";
	}
	
	// Predicted Field label
	public String getPredictedFieldLabel() {
		return (String) visualizationJSON.get("predictedFieldLabel");
	}
	
	/**
	 * 
	 * Residual
	 * 
	 */
	// Residual Field name
	public String getResidualFieldName() {
		return "Residual";
	}
	
	// Residual Field label
	public String getResidualFieldLabel() {
		return (String) visualizationJSON.get("residualFieldLabel");
	}
	
	// y axis label
	public String getYAxisLabel() {
		return (String) visualizationJSON.get("yAxisLabel");
	}
	
	// x axis label
	public String getXAxisLabel() {
		return (String) visualizationJSON.get("xAxisLabel");
	}
	
	/**
	 * 
	 * Frequency
	 * 
	 */
	// Frequency Field name
	public String getFrequencyFieldName() {
		return "Frequency";
	}
	
	// Frequency Field label
	public String getFrequencyFieldLabel() {
		return (String)visualizationJSON.get("frequencyFieldLabel");
	}
	// Title
	public String getTitle() {
		return (String)visualizationJSON.get("title");
	}
	// Footnote
	public String getFootnote() {
		return (String)visualizationJSON.get("footnote");
	}
	@Override
	protected boolean needZoomControls() {
		return true;
	}
	
	@Override
	protected String getZoomDiv() {
		String result = "";
		// getFootnote is trimmed without a null check, so a footnote must be supplied whenever
		// frequencies vary; the zoom div then gets a 25% argument inside the right-legend block.
		if (!allFrequenciesEqualOne()) {
			result += "\t\t\t\t<div class=\"right-legend\">\n";
			result += "\t\t\t\t<div class=\"footerImgDiv\">\n";
			result += "\t\t\t\t<div class=\"footerImg\"></div>\n";
			result += "\t\t\t\t<div class=\"footerText\">";
			result += getFootnote().trim();
			result += "</div>\n";
			result += "\t\t\t</div>\n\t";
			result += "\t" + getZoomDiv(getInteractionChartId(), "25%");
			result += "\t\t\t\t</div>\n";
		} else {
			result = getZoomDiv(getInteractionChartId());
		}
		return result;
	}
	
	@Override
	protected String getDefalultScaleValueStr() {
		// Uses the same chart id as getZoomDiv, so the default scale targets the same chart.
		return getDefalultScaleValueStr(getInteractionChartId());
	}
	
	public String getInteractionChartId() {
		return "ResidualsByPredictedJS";
	}
	
	@Override
	public Integer getHeightAdjust() {
		return 0;
	}
	
	@Override
	public Integer getWidthAdjust() {
		return 60;
	}
	
	@SuppressWarnings("unchecked")
	private boolean allResidualValuesZero() {
		boolean result = true;
		JSONArray residualValuesJSONArray = (JSONArray)visualizationJSON.get("residualValues");
		Double[] residualValuesArray = DataHelper.jsonArrayToDoubleValuesArray(residualValuesJSONArray);
		for (double dvalue : residualValuesArray) {
			if (dvalue != 0.0) {
				result = false;
				break;
			}
		}
		return result;
	}
	@Override
	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}
}
