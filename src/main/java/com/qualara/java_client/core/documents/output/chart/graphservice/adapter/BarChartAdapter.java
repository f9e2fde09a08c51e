/*
 * Builds bar-chart options from a visualization specification: a defaults object made in the
 * constructor, a JSON data source derived from decoded data columns, and extra bar settings chosen
 * by command name. createChartOptions picks one of three data-source paths: a category-plus-split
 * layout for CROSSTABS, CHISQUARE INDEPENDENCE and NONPARAMETRIC TESTS, a quality bar for ROC
 * ANALYSIS and ROC CURVE, or a plain category/value bar otherwise. Each path records the category,
 * value and split field names in instance fields as a side effect, so the data source has to be
 * built before those names are written into the settings. Values are typed as integer or float by
 * inspecting them.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class BarChartAdapter extends ChartAdapter {

	private JSONObject mChartSettings;
	private String mCategoryFieldNameLabel;
	private String mValueFieldName;
	private String mSplitFieldName;

	public BarChartAdapter(VisualizationSpecification vizSpec, ByteBuffer optimizedVisData) {
		super(vizSpec, optimizedVisData);
		this.createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		JSONObject dataSource = null;
		// The crosstab path falls back to getDataSourceOption when it does not find exactly three
		// interval variables; either way mSplitFieldName is read only after the data source is
		// built.
		if (this.getCommandName().equals("CROSSTABS") || this.getCommandName().equals("CHISQUARE INDEPENDENCE")
				|| this.getCommandName().equals("NONPARAMETRIC TESTS")) {
			dataSource = this.getDataSourceForCrosstabs();
			mChartSettings.put("splitField", this.mSplitFieldName);
		} else {
			dataSource = this.getDataSourceOption();
		}
		String title1 = getChartTitle("title1");
		String footnote = "";
		// With no title1, the title and footnote both come from getTitleAndFootnote, at index 0
		// and 1; a footnote key is added only on this path and only when non-empty.
		if (title1 == null || title1.length() == 0) {
			String[] titleAndFootnote = getTitleAndFootnote();
			title1 = titleAndFootnote[0];
			footnote = titleAndFootnote[1];
		}
		mChartSettings.put("title", title1);
		String title2 = getChartTitle("title2");
		if (title2 != null && title2.length() > 0) {
			mChartSettings.put("subtitle", title2);
		}
		if (footnote.length() > 0) {
			mChartSettings.put("footnote", footnote);
		}
		mChartSettings.put("categoriesField", mCategoryFieldNameLabel);
		mChartSettings.put("summaryMethod", "count");
		mChartSettings.put("valuesField", mValueFieldName);
		super.addChartOptions("chartSettings", mChartSettings);
		if (dataSource != null)
			super.addChartOptions("dataSource", dataSource);
		// CLUSTER bars are inverted only when the first facet layout has topDown set;
		// classification trees are always transposed.
		if (this.getCommandName().equals("CLUSTER") && isBarTopdown()) {
			mChartSettings.put("barStyle", "normalinverse");
		} else if (this.getCommandName().equals("CLASSIFICATION TREE")) {
			mChartSettings.put("barStyle", "transpose");
		}
		super.addChartOptions("isAggregatedData", new Boolean(true));
	}

	private boolean isBarTopdown() {
		FacetLayoutSpecification[] facets;
		facets = mVisSpec.findDescendantsOfType(FacetLayoutSpecification.class);
		if (facets == null || facets.length == 0 || facets[0] == null)
			return false;
		// A missing attribute or an unset value counts as false.
		Attribute topDown = facets[0].getAttribute("topDown");
		Boolean t = topDown == null ? null : topDown.asBoolean();
		return t != null && t;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected JSONObject getDataSourceOption() {
		// Source names key the columns in getData, while xfields keeps the display field names in
		// the same order as xsources.
		ArrayList xvariables = getXVariables();
		ArrayList yvariables = getYVariables();
		String[] xfields = new String[xvariables.size()];
		String[] xsources = getSourceNames(xvariables, xfields);
		String[] ysources = getSourceNames(yvariables, new String[yvariables.size()]);
		ArrayList axisLabels = getAxisLabels();
		HashMap<String, ArrayList<String>> data = this.getData();
		if (data != null && data.size() != 0) {
			ArrayList<String> x = null;
			ArrayList<String> y = null;
			Set<String> keys = data.keySet();
			// A y column keyed $PERCENT is always treated as float; otherwise the type is decided
			// from all y values.
			String yType = "integer";
			boolean isYInteger = true;
			for (String currKey : keys) {
				if (contains(ysources, currKey)) {
					y = data.get(currKey);
					if (currKey.equals("$PERCENT")) {
						yType = "float";
						isYInteger = false;
					}
				}
				if (contains(xsources, currKey)) {
					x = data.get(currKey);
					if (xvariables.size() > 0) {
						// Raw x values are mapped to category labels through the x variables.
						x = getCatgoryabel(currKey, x, xvariables);
					}
				}
			}
			// Nothing is produced unless both columns were found and have equal length; null
			// entries are not skipped here.
			if (x != null && y != null && x.size() == y.size()) {
				if (isYInteger) {
					// Every y value is tested, so one non-integer value makes the whole column float.
					for (String yValue : y) {
						if (!isInteger(yValue)) {
							isYInteger = false;
							break;
						}
					}
				}
				if (!isYInteger) {
					yType = "float";
				}
				this.mCategoryFieldNameLabel = "Unknown";
				if (xfields.length > 0) {
					this.mCategoryFieldNameLabel = xfields[0];
					// The label is Unknown without x fields; a field name equal to its source name
					// means there is no separate label, so the first axis label is used when at
					// least two axis labels exist.
					if (xfields[0].equals(xsources[0])) {
						if (axisLabels.size() > 1) {
							this.mCategoryFieldNameLabel = (String) axisLabels.get(0);
						}
					}
				}
				if (getCommandName().equals("ROC ANALYSIS") || getCommandName().equals("ROC CURVE")) {
					//take variable labels from labeling variable
					VariableSpecification xvar = (VariableSpecification) xvariables.get(0);
					// For ROC CURVE the x column is swapped for the labeling variable's column
					// when one exists; ROC ANALYSIS keeps the mapped x values.
					String xLabelingSource = this.findBarLabelingSourceName(xvar);
					if (xLabelingSource != null) {
						//category labels come from the labeling variable
						x = data.get(xLabelingSource);
					}
					return getDataSourceForQualityBar(x, y, axisLabels);
				} else {
					// The value field is the second axis label when there are at least two,
					// otherwise the literal count.
					this.mValueFieldName = "count";
					if (axisLabels.size() > 1) {
						this.mValueFieldName = (String) axisLabels.get(1);
					}
					JSONArray dataPoints = new JSONArray();
					if (getCommandName().equals("CLUSTER")) {
						// to preserve blank values we change them to slightly different string values
						x = resetBlankValues(x);
					}
					for (int i = 0; i < y.size(); i++) {
						JSONArray dataPoint = new JSONArray();
						dataPoint.add(x.get(i));
						// Example: y values 3, 4 and 2.5 make isYInteger false, so every point
						// gets a Double and the schema says float.
						if (isYInteger) {
							Integer intValue = getInteger(y.get(i));
							dataPoint.add(intValue);
						} else {
							Double doubleValue = getDouble(y.get(i));
							dataPoint.add(doubleValue);
						}
						dataPoints.add(dataPoint);
					}
					JSONArray schema = createDataSchemaArray(new String[] { this.mCategoryFieldNameLabel },
							new String[] { "string" }, this.mValueFieldName, yType);
					JSONObject dataSource = new JSONObject();
					dataSource.put("data", dataPoints);
					dataSource.put("schema", schema);
					dataSource.put("type", "json");
					return dataSource;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private JSONObject getDataSourceForQualityBar(ArrayList<String> x, ArrayList<String> y, ArrayList<String> axisLabels) {
		// The value field is named Quality unless a non-empty second axis label exists.
		this.mValueFieldName = "Quality";
		String yType = "double";
		// locale-independent symbols so that the formatted value can be parsed back
		NumberFormat tenThousandthsFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (axisLabels.size() > 1 && axisLabels.get(1) != null && axisLabels.get(1).length() > 0) {
			this.mValueFieldName = axisLabels.get(1);
		}
		JSONArray dataPoints = new JSONArray();

		for (int i = 0; i < y.size(); i++) {
			JSONArray dataPoint = new JSONArray();
			dataPoint.add(x.get(i));
			// Formatting with 0.### and parsing back keeps at most three decimals: 0.12345 becomes
			// "0.123" and then 0.123, while 2.0 becomes "2" and then 2.0.
			double brounded = Double.parseDouble(tenThousandthsFormat.format(getDouble(y.get(i))));
			dataPoint.add(brounded);

			dataPoints.add(dataPoint);
		}
		JSONArray schema = createDataSchemaArray(new String[] { this.mCategoryFieldNameLabel },
				new String[] { "string" }, this.mValueFieldName, yType);
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", dataPoints);
		dataSource.put("schema", schema);
		dataSource.put("type", "json");

		// custom properties for the quality bar
		this.mChartSettings.put("barStyle", "transpose");
		this.mChartSettings.put("barLabelPosition", "insideRight");

		// if there is Reference Line we will show it, too
		LineGuideSpecification[] guides = this.mVisSpec
				.findDescendantsOfType(LineGuideSpecification.class);
		// A reference line is drawn only for a single line guide with no children, using its y
		// attribute or, failing that, its x attribute, passed as a one-element list of its string
		// form.
		if (guides != null && guides.length == 1) {
			LineGuideSpecification line = guides[0];
			if (line.getChildren() == null || line.getChildren().length == 0) {
				Attribute att = line.getAttribute("y");
				if (att == null)
					att = line.getAttribute("x");
				if (att != null) {
					this.mChartSettings.put("showReferenceLine", true);
					JSONArray list = new JSONArray();
					list.add(att.toString());
					this.mChartSettings.put("referenceLineValues", list);
				}
			}
		}
		return dataSource;
	}

	private String findBarLabelingSourceName(VariableSpecification xvar) {
		// Only ROC CURVE uses a labeling variable; the label variable is cast to a source
		// variable, so any other kind throws ClassCastException.
		if (this.getCommandName().equals("ROC CURVE")) {
			VariableSpecification labelxvar = xvar.getLabelVariable();
			if (labelxvar != null) {
				SourceVariableSpecification labelxSourceVar = (SourceVariableSpecification) (labelxvar);
				return labelxSourceVar.getSourceName();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private JSONObject getDataSourceForCrosstabs() {
		ArrayList packedVariables = this.getLineXYVariables(IntervalSpecification.class);
		if (packedVariables == null)
			return null;
		// Three variables are needed, in the order category, value, split; any other count uses
		// the plain bar path instead.
		if (packedVariables.size() != 3) {
			return this.getDataSourceOption();
		}
		VariableSpecification cluster = this.getClusterVariable();
		// A cluster variable replaces the first entry as the category; without one, bars are
		// stacked rather than clustered.
		if (cluster != null) {
			packedVariables.remove(0);
			packedVariables.add(0, cluster);
		} else {
			this.mChartSettings.put("splitType", "stacked");
		}
		String[] allFields = new String[packedVariables.size()];
		String[] allSources = getSourceNames(packedVariables, allFields);
		String labelFieldSource = allSources[0];
		String valueFieldSource = allSources[1];
		String splitFieldSource = allSources[2];

		ArrayList x = new ArrayList();
		x.add(packedVariables.get(0));
		ArrayList splitVars = new ArrayList();
		splitVars.add(packedVariables.get(2));

		HashMap<String, ArrayList<String>> data = this.getData();
		Set<String> keys = data.keySet();
		ArrayList<String> nvalues = null;
		ArrayList<String> xvalues = null;
		ArrayList<String> svalues = null;
		String valueType = "integer";
		// The else-if chain assigns each key to at most one role, checking value first, then
		// category, then split; category and split values are turned into labels through their own
		// one-variable lists.
		for (String currKey : keys) {
			if (valueFieldSource.equals(currKey)) {
				nvalues = data.get(currKey);
			} else if (labelFieldSource.equals(currKey)) {
				xvalues = data.get(currKey);
				xvalues = getCatgoryabel(currKey, xvalues, x);
			} else if (splitFieldSource.equals(currKey)) {
				svalues = data.get(currKey);
				svalues = getCatgoryabel(currKey, svalues, splitVars);
			}
		}
		if (xvalues != null && nvalues != null && svalues != null && svalues.size() == nvalues.size()) {
			this.mCategoryFieldNameLabel = "Unknown";
			if (allFields.length == 3) {
				this.mCategoryFieldNameLabel = allFields[0];
				this.mSplitFieldName = allFields[2];
			}
			this.mValueFieldName = "count";
			if (this.getCommandName().equals("NONPARAMETRIC TESTS")) {
				ArrayList axisLabels = this.getAxisLabels();
				if (axisLabels.size() > 0) {
					this.mValueFieldName = (String) axisLabels.get(0);
				}
			}
			JSONArray dataPoints = new JSONArray();
			for (int i = 0; i < nvalues.size(); i++) {
				JSONArray dataPoint = new JSONArray();
				dataPoint.add(xvalues.get(i));
				dataPoint.add(svalues.get(i));
				// Each value is tried as an integer first, and any non-integer switches the schema
				// type to double; e.g. values 3 and 1.5 give points holding Integer 3 and Double
				// 1.5 with a double schema.
				Integer intValue = getInteger(nvalues.get(i));
				if (intValue != null)
					dataPoint.add(intValue);
				else {
					Double doubleValue = getDouble(nvalues.get(i));
					dataPoint.add(doubleValue);
					valueType = "double";
				}
				dataPoints.add(dataPoint);
			}
			// Each point is [category label, split label, value], matching the two string fields
			// plus the value field in the schema.
			JSONArray schema = createDataSchemaArray(new String[] { this.mCategoryFieldNameLabel, this.mSplitFieldName },
					new String[] { "string", "string" }, this.mValueFieldName, valueType);
			JSONObject dataSource = new JSONObject();
			dataSource.put("data", dataPoints);
			dataSource.put("schema", schema);
			dataSource.put("type", "json");
			return dataSource;
		}
		return null;
	}

	/**
	 * Returns a copy where the first blank (empty or whitespace-only) entry is kept and each later
	 * blank gets one more space than the previous replacement, starting at two spaces; e.g. [a,
	 * "", b, " ", ""] becomes [a, "", b, two spaces, three spaces]. Non-blank entries are
	 * unchanged.
	 */
	private ArrayList<String> resetBlankValues(ArrayList<String> vector) {
		ArrayList<String> resetted = new ArrayList<String>();
		for (String s : vector) {
			resetted.add(s);
		}

		//reset blank values
		int prevBlankIdx = -1;
		StringBuilder uniqueString = new StringBuilder(" ");
		for (int i = 0; i < vector.size(); i++) {
			String s = vector.get(i);
			if (s.trim().length() == 0) {
				if (prevBlankIdx >= 0) {
					uniqueString.append(" ");
					resetted.remove(i);
					resetted.add(i, uniqueString.toString());
				}
				prevBlankIdx = i;
			}
		}
		return resetted;
	}

	private boolean isInteger(String string) {
		// A null from getInteger is taken to mean the text is not an integer.
		Integer intValue = getInteger(string);
		boolean isInteger = (intValue != null);
		return isInteger;
	}

	@Override
	public ChartType getChartType() {
		return ChartType.BAR_CHART;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	@SuppressWarnings("unchecked")
	private void createCommonSettings() {
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "bar");
		mChartSettings.put("title", "");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("categoriesField", "");
		// Categories keep the order they are read in; splitType clustered is the default, which
		// the crosstab path changes to stacked when no cluster variable exists.
		mChartSettings.put("categoriesOrder", "asRead");
		mChartSettings.put("orderBasis", "name");
		mChartSettings.put("summaryMethod", "");
		mChartSettings.put("valuesField", "");
		mChartSettings.put("splitType", "clustered");
		mChartSettings.put("splitField", "");
		mChartSettings.put("barTranspose", false);
		mChartSettings.put("zoomSlider", false);
		mChartSettings.put("mouseTracker", false);
		mChartSettings.put("gridLines", true);
		mChartSettings.put("yAxisNameLocation", "middle");
	}

}
