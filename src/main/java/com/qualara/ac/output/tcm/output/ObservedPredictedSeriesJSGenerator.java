/*
 * Renders an observed-versus-predicted time-series chart as a Brunel script, built from the
 * visualizationJSON map that BrunelGenerator provides. getCommandSyntax chooses layers by which
 * value arrays are present, records the column count in mNumField and builds the legend HTML.
 * getDataset then uses that count to size the column array, and it records the distinct filter
 * values in mTargetCats. getZoomDiv and getCustomScript read that saved state. So getCommandSyntax
 * must run before getDataset and getZoomDiv, and getDataset must run before getCustomScript, or
 * the array size, legend or dropdown hook is missing.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Vector;

import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ObservedPredictedSeriesJSGenerator extends BrunelGenerator {
	/**
	 * Distinct filter values in first-seen order, filled by getDataset. getCustomScript emits the
	 * dropdown update call only when this is non-null and non-empty.
	 */
	private String[] mTargetCats = null;
	private static final SimpleCache cache = new SimpleCache();
	private Field[] mLineFields;
	private Field[] mPointFields;
	/**
	 * These names serve as column names in getDataset and as y fields in the Brunel command, so
	 * each pair must stay identical. The colours are defaults that every getCommandSyntax call
	 * replaces. Being static, they are shared by all instances.
	 */
	private static String OBSERVED = "Observed";
	private static String OBSERVED_COLOR = "#00b6cb";

	private static String PREDICTED = "Predicted";
	private static String PREDICTED_COLOR = "#785ef0";

	private static String FORECASTED = "Forecasted";
	private static String FORECASTED_COLOR = "#164d56";

	private static String LCI = "LowConf";
	private static String CONF_COLOR = "#00baa1";
	private static String HCI = "HighConf";

	/**
	 * Number of dataset columns, computed by getCommandSyntax and used by getDataset as the exact
	 * array length.
	 */
	private int mNumField = 0;

	/**
	 * Legend markup made by calculateLegendString. It ends with a closing div that matches the one
	 * getZoomDiv opens.
	 */
	private String mLegendStr;

	public ObservedPredictedSeriesJSGenerator() {
	}

	@Override
	public String getCommandSyntax() {

		String styleSheetFolder = getStyleSheetBaseFolder();

		// Colours come from stylesheet legend positions 1 to 4, in the same order as the legend
		// entries Cluster1 to Cluster4_1.
		OBSERVED_COLOR = LegendColorUtil.getLegendColorStr(styleSheetFolder, 1, 0);

		PREDICTED_COLOR = LegendColorUtil.getLegendColorStr(styleSheetFolder, 2, 0);

		FORECASTED_COLOR = LegendColorUtil.getLegendColorStr(styleSheetFolder, 3, 0);

		CONF_COLOR = LegendColorUtil.getLegendColorStr(styleSheetFolder, 4, 0);

		String commandSyntax = "";

		// Presence of a key, not its content, decides each optional layer. The band depends only
		// on the LCIValues key.
		boolean hasPredicted = (visualizationJSON.get("PredictedValues") != null);
		boolean hasforecast = (visualizationJSON.get("ForcastValues") != null);
		boolean hasConf = (visualizationJSON.get("LCIValues") != null);

		// Example: with predicted and confidence values but no forecast, 3 + 1 + 2 = 6 columns: x,
		// observed, predicted, LCI, HCI and filter.
		mNumField = 3; // one for time, one for filter, one for observed
		if (hasPredicted)
			mNumField++;

		if (hasforecast)
			mNumField++;

		if (hasConf)
			mNumField += 2;

		calculateLegendString(hasPredicted, hasforecast, hasConf);

		// The base layer is a solid observed line. Each later layer is joined with " + ", which
		// overlays it on the same axes. Every layer carries the same filter and tooltip so they
		// stay in step.
		commandSyntax = "line " + "x(" + getXAxisName() + ":linear)" + " y(" + OBSERVED + ":linear) "
				+ "style('stroke-width:2px; stroke:" + OBSERVED_COLOR + "; fill: none;')";
		commandSyntax += " filter( " + getFilterFieldName() + " ) " + " tooltip(#all) ";

		if (hasPredicted) {
			commandSyntax += " + line " + "x(" + getXAxisName() + ":linear)" + " y(" + PREDICTED + ":linear) " + "style('stroke-width:2px; stroke:"
					+ PREDICTED_COLOR + "; ; fill: none;')";

			commandSyntax += " filter( " + getFilterFieldName() + " ) " + " tooltip(#all) ";
		}

		if (hasforecast) {
			// The forecast line is drawn dashed (3px on, 3px off), so it reads apart from the two
			// solid lines.
			commandSyntax += " + line " + "x(" + getXAxisName() + ":linear" + ")" + " y(" + FORECASTED + ":linear) "
					+ "style('stroke-dasharray:3,3; stroke:" + FORECASTED_COLOR + "; ; fill: none;')";

			commandSyntax += " filter( " + getFilterFieldName() + " ) " + " tooltip(#all) ";
		}

		if (hasConf) {
			// The confidence band is an area spanning LCI to HCI at each x, drawn at 10% opacity
			// with no outline so the lines stay visible over it.
			commandSyntax += " + area " + "x(" + getXAxisName() + ")" + " yrange(" + LCI + ", " + HCI + ") "
					+ "style('fill:" + CONF_COLOR + "; opacity: 0.1; stroke:none;') ";
			commandSyntax += " filter( " + getFilterFieldName() + " ) " + " tooltip(#all) ";
		}

		// A missing label gives an empty title; an apostrophe in the label is swapped for a
		// typographic one so it cannot end the quoted text.
		commandSyntax += " axes(x:'" + toAxisTitle(getXFieldLabel()) + "', y:'') ";

		// The axis layout styling is wrapped in a single-quoted style(...) clause.
		// getAxisLayoutSyntax output must therefore contain no unescaped single quote.
		commandSyntax += "style(' ";

		commandSyntax += getAxisLayoutSyntax();

		commandSyntax += "') ";
		return commandSyntax;
	}

	private void calculateLegendString(boolean hasPredicted, boolean hasforecast, boolean hasConf) {
		// Each label is cast to String and concatenated. A missing legend key therefore shows the
		// text "null" rather than failing.
		mLegendStr = "\t\t\t\t\t<div class='clusterPIImg Cluster1'></div><div class='PIText' >" + (String) visualizationJSON.get("legend_observed")
				+ "</div>\n";

		if (hasPredicted)
			mLegendStr += "\t\t\t\t\t\t<div class='clusterPIImg Cluster2'></div><div class='PIText' >" + (String) visualizationJSON.get("legend_predicted")
					+ "</div>\n";

		if (hasforecast)
			mLegendStr += "\t\t\t\t\t\t<div class='clusterPIImg Cluster3'></div><div class='PIText' >" + (String) visualizationJSON.get("legend_forecasted")
					+ "</div>\n";

		if (hasConf)
			mLegendStr += "\t\t\t\t\t\t<div class='clusterPIImg Cluster4_1'></div><div class='PIText' >" + (String) visualizationJSON.get("legend_cfi")
					+ "</div>\n";

		// This closes the right-legend div that getZoomDiv opens before appending this string.
		mLegendStr += "\t\t\t\t\t</div>\n";
	}

	@Override
	public Dataset getDataset() {

		// Columns are appended in a fixed order: x, observed, optional predicted, forecast, LCI,
		// HCI, then filter. index must end equal to mNumField.
		Field[] fieldArray = new Field[mNumField];

		int index = 0;
		JSONArray xJSONArray = (JSONArray) visualizationJSON.get("xValues");
		String[] xValueArrayStr = DataHelper.jsonArrayToStringValuesArray(xJSONArray);
		// The x column is built from strings, using the JSON xAxisName as its key and xAxisLabel
		// as its display label.
		Field xField = Fields.makeColumnField(getXAxisName(), getXFieldLabel(), xValueArrayStr);
		fieldArray[index++] = xField;

		// Create Observed Field
		Object obj = visualizationJSON.get("ObservedValues");
		JSONArray observedJSONArray = (JSONArray) obj;
		Double[] observedArray = DataHelper.jsonArrayToDoubleValuesArray(observedJSONArray);
		Field observedField = Fields.makeColumnField(OBSERVED, OBSERVED, observedArray);
		fieldArray[index++] = observedField;

		// Create Predicted Field
		obj = visualizationJSON.get("PredictedValues");
		if (obj != null) {
			JSONArray predictedJSONArray = (JSONArray) obj;
			Double[] predictedArray = DataHelper.jsonArrayToDoubleValuesArray(predictedJSONArray);
			Field predictedField = Fields.makeColumnField(PREDICTED, PREDICTED, predictedArray);
			fieldArray[index++] = predictedField;
		}

		// Create Forecasted Field
		obj = visualizationJSON.get("ForcastValues");
		if (obj != null) {
			JSONArray forcastedJSONArray = (JSONArray) obj;
			Double[] forecastedArray = DataHelper.jsonArrayToDoubleValuesArray(forcastedJSONArray);
			Field forecastedField = Fields.makeColumnField(FORECASTED, FORECASTED, forecastedArray);
			fieldArray[index++] = forecastedField;
		}

		// Create Low Conf Field
		obj = visualizationJSON.get("LCIValues");
		if (obj != null) {
			JSONArray lciJSONArray = (JSONArray) obj;
			Double[] lciArray = DataHelper.jsonArrayToDoubleValuesArray(lciJSONArray);
			// When LCIValues is present, lciLabel must be present too, because toString is called
			// on it directly. The same holds for hciLabel below.
			Field lciField = Fields.makeColumnField(LCI, visualizationJSON.get("lciLabel").toString(), lciArray);
			fieldArray[index++] = lciField;
		}
		// Create High Conf Field
		obj = visualizationJSON.get("HCIValues");
		if (obj != null) {
			JSONArray hciJSONArray = (JSONArray) obj;
			Double[] hciArray = DataHelper.jsonArrayToDoubleValuesArray(hciJSONArray);
			Field hciField = Fields.makeColumnField(HCI, visualizationJSON.get("hciLabel").toString(), hciArray);
			fieldArray[index++] = hciField;
		}

		// Filter value field
		JSONArray filterJSONArray = (JSONArray) visualizationJSON.get("filterValues");
		String[] filterValueArray = DataHelper.jsonArrayToStringValuesArray(filterJSONArray);
		// The column name must equal the one used in every filter(...) clause, or the Brunel
		// filter finds no field.
		Field filterField = Fields.makeColumnField(getFilterFieldName(), "", filterValueArray);
		fieldArray[index++] = filterField;
		// set the category for filter combox
		getUniqCatValues(filterValueArray, true);

		Dataset dataset = Dataset.make(fieldArray);

		return dataset;
	}

	protected String getAboveChartDiv() {

		String divStr = "";

		return divStr;
	}

	protected String getCustomScript() {
		String result = "";
		if (mTargetCats != null && mTargetCats.length > 0) {
			// Dashes in the UUID are replaced because they are not allowed in JavaScript
			// identifiers. This suffix becomes part of variable names such as vizVar and tableVar.
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			String dropDownID = "COMMOM_DROPOWN_LIST" + mvUUID;
			String vizVar = "v" + getInteractionChartId() + mvUUID;
			String tableVar = "table" + getInteractionChartId() + mvUUID;

			result += "\t\t\t\t MdlVizUtils.updateChart('visualization" + getInteractionChartId() + mvUUID + "', '" + getFilterFieldName() + "', '" + dropDownID
					+ "', " + vizVar + ", " + tableVar + ", true);\n";
		}
		return result;
	}

	/**
	 * Deduplicates values while keeping first-seen order, using a linear contains check per value.
	 * The result is written to mTargetCats only when isFilter is set. It returns the count of
	 * distinct values; for example, {A, B, A} gives 2.
	 */
	private int getUniqCatValues(String[] catValueArray, boolean isFilter) {
		Vector<String> cats = new Vector<String>();

		for (int i = 0; i < catValueArray.length; i++) {
			String catValue = catValueArray[i];
			if (!cats.contains(catValue))
				cats.add(catValue);
		}

		if (isFilter) {
			mTargetCats = new String[cats.size()];
			int index = 0;
			for (String catstr : cats) {
				mTargetCats[index++] = catstr;
			}
		}

		return cats.size();
	}

	private String getFilterFieldName() {
		return "filterField";
	}

	private String getXAxisName() {
		return (String) visualizationJSON.get("xAxisName");
	}

	public String getXFieldLabel() {
		return (String) visualizationJSON.get("xAxisLabel");
	}

	/**
	 * Upper-cases the label before replacing straight apostrophes. For example, "Patient's age"
	 * becomes "PATIENT’S AGE".
	 */
	private static String toAxisTitle(String label) {
		if (label == null) {
			return "";
		}
		return label.toUpperCase().replace('\'', '\u2019');
	}

	protected boolean needZoomControls() {
		return true;
	}

	/**
	 * Wraps mLegendStr in a right-aligned legend container, so this is empty of entries until
	 * getCommandSyntax has run.
	 */
	protected String getZoomDiv() {
		String result = "              <div style=\"display: block;\" class=\"right-legend\">\n";
		result += mLegendStr;

		return result;
	}

	@Override
	public Integer getHeightAdjust() {
		return 0;
	}

	@Override
	public Integer getWidthAdjust() {
		return 0;
	}

	@Override
	public boolean preserveAspectRatio() {
		return false;
	}

	@Override
	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}

	@Override
	public String getInteractionChartId() {
		return (String) visualizationJSON.get("itemId");
	}

	@Override
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
}
