package com.qualara.ac.outputcommon.ensemble.output;

import com.qualara.output.vis.brunel.BrunelGenerator;

import java.text.DecimalFormat;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * build the bar chart for accuracy of reference model and ensemble model
 * NOTE: the visualization json should contain the following fields:
 * 1. Ensemble: accuracy of ensemble model, range 0~100
 * 2. Reference: accuracy of reference model, range 0~100
 * 3. Naive: accuracy of naive model, range 0~100
 * 
 * 4. accuracyLabel: name of accuracy, display at the label of axis.
 * 5. EnsembleLabel: name for ensemble model.
 * 6. ReferenceLabel: name for reference model.
 * 7. NaiveLabel: name for naive model.
 * 8. title and itemId
 */
public class QualityChartJSGenerator extends BrunelGenerator {

	/**
	 * Formats the tooltip and bar labels to three decimals, e.g. 85.3 gives 85.300%.
	 */
	private DecimalFormat mNumFormater = new DecimalFormat("0.000");

	private static String accuracyName = "accuracyName";
	private static String sortBy = "sortField";
	private static String valueLabelField = "accuracyLabel";

	public String getCommandSyntax(){

		// All three bars get the same color even though color is keyed by name.
		String barColors = "[#00B6CB, #00B6CB,#00B6CB]";
		// Sorted by the sortField column so the bars always appear as ensemble, reference, naive,
		// whatever their values are.
		String syntax = "bar x("+accuracyName+") y("+getQualityFieldName()+") sort("+sortBy+":ascending) ";
		syntax += "color("+accuracyName+":"+barColors+") label("+valueLabelField+":top-right-outside) legends(none) ";
		// use tranpose to make the bar chart horizontal
		syntax +=" transpose axes(y:5:'" + getQualityFieldLabel()+"', x:'') interaction(none) ";
		// use some CSS style to format the chart
		syntax += " style('.element.bar{stroke-width: 1px; stroke: transparent; width: 30px;} ";
		syntax +=" .axis.y .tick line{visibility: hidden;}  .axis.y .tick text{font-size:12px; font-weight:bold;} .axis.y path.domain{visibility: hidden;} ";
		syntax += "') ";
		//tool tip
		syntax +=" tooltip('', "+accuracyName+", ': ' , "+getQualityFieldName()+", '%') ";

		return syntax;
	}

	@Override
	public Dataset getDataset() {
		//used to Generate chart data.
		Double[] accuracyValues = {(Double)visualizationJSON.get("Ensemble"),
				(Double)visualizationJSON.get("Reference"),
				(Double)visualizationJSON.get("Naive")};

		String[] valueLabels = {(String)visualizationJSON.get("EnsembleLabel"),
				(String)visualizationJSON.get("ReferenceLabel"),
				(String)visualizationJSON.get("NaiveLabel")};

		// Fixed ranks keep the bar order in line with the arrays above.
		Integer[]  sortValues = {1, 2, 3};

		String[] acurracyPercent = {mNumFormater.format((Double)visualizationJSON.get("Ensemble")) + "%",
				mNumFormater.format((Double)visualizationJSON.get("Reference")) +"%",
				mNumFormater.format((Double)visualizationJSON.get("Naive")) + "%"};

		// All four columns must have the same length and index order, one row per bar.
		Field valueField = Fields.makeColumnField(getQualityFieldName(), getQualityFieldLabel(), accuracyValues);
		Field nameField = Fields.makeColumnField(accuracyName, "", valueLabels);
		Field sortfield = Fields.makeColumnField(sortBy, "", sortValues);
		Field apfield = Fields.makeColumnField(valueLabelField, "", acurracyPercent);

		return Dataset.make(new Field[]{valueField, nameField, sortfield, apfield});
	}

	public String getQualityFieldName(){
		return "Quality";
	}

	public String getQualityFieldLabel(){
		// The label is read from the accuracyLabel key; a missing key gives the text "null (%)".
		return (String)visualizationJSON.get("accuracyLabel") + " (%)";
	} 

	public String getTitle(){
		return (String)visualizationJSON.get("title");
	} 

	public String getInteractionChartId(){
		return (String) visualizationJSON.get("itemId");
	}

	@Override
	public int getHeight() {
		return 300;
	}

	@Override
	protected boolean needZoomScript() {
		return true;
	}
}
