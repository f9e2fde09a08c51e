/*
 * Builds an interactive Brunel scatter chart of observed against predicted values from the
 * visualizationJSON data held by the BrunelGenerator base. getDataset turns the predictedValues,
 * observedValues and frequencyValues arrays into three columns. getCommandSyntax refers to those
 * columns by the fixed names Predicted, Observed and Frequency, so the names must match in both
 * places. getDataMinMaxString gives both axes one shared range. The result of
 * allFrequenciesEqualOne decides whether a frequency-sized point layer is drawn and whether
 * getZoomDiv adds the footnote legend.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ObsByPredJSGenerator extends BrunelGenerator  {

	/**
	 * When frequencies differ, a first layer sizes each point from 100% to 800% by its Frequency
	 * value and ends with " + " so the guide and top layers join it. Otherwise the command starts
	 * at the diagonal guide. Both point layers put the same range string on x and y, and
	 * rectangular(aspect:1, square) then keeps the y = x guide on the square's diagonal.
	 */
	@Override
	public String getCommandSyntax() {
		String commandSyntax = "";
		String range = getDataMinMaxString();
		if (!allFrequenciesEqualOne()) {
			commandSyntax = "point x("+getPredictedFieldName()+range+":linear) y("+getObservedFieldName()+range+":linear) ";
			commandSyntax += "size("+getFrequencyFieldName()+":[100%, 800%])  ";
			commandSyntax += getFreqToolTipWithLabel(getPredictedFieldName(), getPredictedFieldLabel(), getObservedFieldName(), getObservedFieldLabel(), getFrequencyFieldName(), getFrequencyFieldLabel());
			commandSyntax += "interaction(call:'BrunelD3.crosshairs':mouseover)";
			commandSyntax += " style('.element.point {size:4px; stroke-width: 1px;}  .element.point:hover {stroke-width: 1px} ') + ";
		}
		
		//Adding a diagonal line in the background starting from the min value to the maximum.
		commandSyntax += "guide(y:x) +";
		
		// On top of the size scaled point to make selection useful
		commandSyntax += " point x("+getPredictedFieldName()+range+":linear) y("+getObservedFieldName()+range+":linear)";
		// Crosshairs and the tooltip are attached to this top layer too, so hovering behaves the
		// same whether or not the sized layer exists.
		commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover)";
		commandSyntax += " style('size:6px; stroke-width: 0px; fill-opacity: 1.0') ";
		commandSyntax += " style('.element3 .point.filled {pointer-events: none;}') ";
		commandSyntax += getFreqToolTipWithLabel(getPredictedFieldName(), getPredictedFieldLabel(), getObservedFieldName(), getObservedFieldLabel(), getFrequencyFieldName(), getFrequencyFieldLabel());
		commandSyntax += "rectangular(aspect:1, square) ";
		commandSyntax += " effect(enter)";
		// Labels are upper-cased before quoting, so a missing label in the JSON fails here at
		// toUpperCase.
		commandSyntax += " axes(x:"+quoteLabel(getPredictedFieldLabel().toUpperCase())+":grid, y:"+quoteLabel(getObservedFieldLabel().toUpperCase())+":grid)";
		commandSyntax += " style('.inner {stroke:#e0e0e0; stroke-width:1px} ";
		commandSyntax += ".footer {font-size:12px;label-location:right; padding-right:30px;} ";
		commandSyntax += ".axis {label-location:left} .grid{opacity:1} ";
		// This text is appended inside the open style(' string, which the next append closes, so
		// it ends up as style rules.
		commandSyntax += getAxisLayoutSyntax(35);
		commandSyntax += "') ";
		
		return commandSyntax;
	}
	
	/**
	 * Each JSON array becomes one column, and row i pairs the i-th predicted, observed and
	 * frequency entries. Frequencies are read as integers and the other two as doubles.
	 */
	@Override
	public Dataset getDataset() {
		JSONArray predictedValuesJSONArray = (JSONArray) visualizationJSON.get("predictedValues");                                                                                 
		Double[] predictedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(predictedValuesJSONArray);
		JSONArray observedValuesJSONArray = (JSONArray) visualizationJSON.get("observedValues");                                                                                 
		Double[] observedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(observedValuesJSONArray);
		JSONArray frequencyValuesJSONArray = (JSONArray) visualizationJSON.get("frequencyValues");                                                                                 
		Integer[] frequencyValuesArray = DataHelper.jsonArrayToIntegerValuesArray(frequencyValuesJSONArray);
		Field predictedField = Fields.makeColumnField(getPredictedFieldName(), getPredictedFieldLabel(), predictedValuesArray);
		Field observedField = Fields.makeColumnField(getObservedFieldName(), getObservedFieldLabel(), observedValuesArray);
		Field frequencyField = Fields.makeColumnField(getFrequencyFieldName(), getFrequencyFieldLabel(), frequencyValuesArray);
		Dataset dataset = Dataset.make(new Field[]{predictedField,observedField,frequencyField});
		return dataset;
	}
	
	public String getPredictedFieldName() {
		return "Predicted";
	}
	
	public String getPredictedFieldLabel() {
		return (String) visualizationJSON.get("predictedFieldLabel");
	}
	
	public String getObservedFieldName() {
		return "Observed";
	}
	
	public String getObservedFieldLabel() {
		return (String) visualizationJSON.get("observedFieldLabel");
	}
	
	public String getFrequencyFieldName() {
		return "Frequency";
	}
	
	public String getFrequencyFieldLabel() {
		return (String) visualizationJSON.get("frequencyFieldLabel");
	}
	
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	public String getFootnote() {
		return (String) visualizationJSON.get("footnote");
	}
	
	@Override
	protected boolean needZoomControls() {
		return true;
	}
	
	@Override
	public String getInteractionChartId() {
		return "ObservedByPredictedJS";
	}
	
	/**
	 * With varying frequencies, the trimmed footnote and a zoom control sized "25%" are wrapped in
	 * a right-legend square block. Otherwise only the default zoom div is returned and no footnote
	 * is shown, so the footnote must be present only in the first case.
	 */
	@Override
	protected String getZoomDiv() {
		String result = "";
		if (!allFrequenciesEqualOne()) {
			result += "\t\t\t\t<div class=\"right-legend square\">\n";
			result += "\t\t\t\t\t<div class=\"footerImgDiv\">\n";
			result += "\t\t\t\t\t\t<div class=\"footerImg\"></div>\n";
			result += "\t\t\t\t\t\t<div class=\"footerText\">";
			result += getFootnote().trim();
			result += "</div>\n";
			result += "\t\t\t\t\t</div>\n\t";
			result += "\t\t\t\t"+getZoomDiv(getInteractionChartId(),"25%");
			result += "\t\t\t\t</div>\n";
		} else {
			result = getZoomDiv(getInteractionChartId());
		}
		return result;
	}
	
	@Override
	protected String getDefalultScaleValueStr() {
		return getDefalultScaleValueStr("ObservedByPredictedJS");
	}
	
	@Override
	public Integer getHeightAdjust() {
		return 60;
	}
	
	@Override
	public Integer getWidthAdjust() {
		return 60;
	}
	
	@Override
	public boolean preserveAspectRatio() {
		return true;
	}
	
	/**
	 * Takes the smaller of the two minimums and the larger of the two maximums, floors the minimum
	 * and rounds max + 0.5 for the upper end. Example: predicted 1.3 to 7.2 and observed 0.8 to
	 * 6.0 give floor(0.8) = 0.0 and round(7.7) = 8, producing ":[0.0, 8] ". An integer max such as
	 * 7.0 becomes round(7.5) = 8. An empty array makes Collections.min throw
	 * NoSuchElementException.
	 */
	public String getDataMinMaxString() {
		// Shared axis range covering both the predicted and the observed values
		JSONArray predictedValuesJSONArray = (JSONArray) visualizationJSON.get("predictedValues");                                                                                 
		Double[] predictedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(predictedValuesJSONArray);
		List<Double> predictedValuesList = Arrays.asList(predictedValuesArray);
		Double predictedValuesMin = Collections.min(predictedValuesList);
		Double predictedValuesMax = Collections.max(predictedValuesList);
		JSONArray observedValuesJSONArray = (JSONArray) visualizationJSON.get("observedValues");                                                                                 
		Double[] observedValuesArray = DataHelper.jsonArrayToDoubleValuesArray(observedValuesJSONArray);
		List<Double> observedValuesList = Arrays.asList(observedValuesArray);
		Double observedValuesMin = Collections.min(observedValuesList);
		Double observedValuesMax = Collections.max(observedValuesList);
		Double min;
		if (predictedValuesMin < observedValuesMin) {
			min = predictedValuesMin;
		} else {
			min = observedValuesMin;
		}
		Double max;
		if (predictedValuesMax<observedValuesMax){
			max = observedValuesMax;
		} else {
			max = predictedValuesMax;
		}
		return (":["+Math.floor(min)+", "+Math.round(max+0.5)+"] ");
	}
	
	@Override
	public RESIZE_TYPE resizableType(){
		return RESIZE_TYPE.RESIZE_BOTH;
	}
	
	// Wraps a label in single quotes, or in double quotes when the label itself holds an apostrophe.
	private String quoteLabel(String label) {
		// A label that holds both quote kinds still gets double quotes.
		String quote = label.indexOf('\'') >= 0 ? "\"" : "'";
		return quote + label + quote;
	}
}
