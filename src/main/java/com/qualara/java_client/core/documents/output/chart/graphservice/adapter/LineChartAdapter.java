/*
 * Builds the JSON chart options for a line chart from a visualization specification and its data:
 * a "chartSettings" object, a "dataSource" object holding data rows plus a schema, and an
 * aggregated-data flag. getDataSourceOption chooses a builder by command name: optimal scaling,
 * PREFSCAL, PROXSCAL, faceted classification tree, ROC curve, ROC analysis, or the generic line
 * path. Each builder takes columns from getData keyed by source variable name and pairs them up by
 * row index. The builders also set the x, y, split and label field names and change
 * mChartSettings, and createChartOptions copies those values into the settings afterwards. When a
 * smooth statistic is present, points are duplicated so the line is drawn as steps.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PathSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.legend.LegendSpecification;
import com.qualara.vis.specification.statistic.SmoothStatisticSpecification;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**  Provides the data source and chart options for line charts. */
public class LineChartAdapter extends ChartAdapter {
	/**
	 * Settings object that is filled with defaults at construction, then changed by the
	 * data-source builders and by createChartOptions, and finally added under "chartSettings".
	 */
	private JSONObject					mChartSettings;

	/**
	 * Command names for which x and split values are relabelled through getCatgoryabel, and for
	 * which a relabelled categorical x column is typed as string.
	 */
	private static Vector<String>		ANOVA_NAMES;

	// whether the x field values are written as doubles
	private boolean						mIsXFieldDouble;

	/**
	 * Display name of the x column. It is set by whichever data-source builder runs and is later
	 * written to the "x" setting and to the schema.
	 */
	private String						mXFieldName;
	private String						mYFieldName;
	private String						mSplitFieldName;	// by variable
	/**
	 * Set only by the PREFSCAL builder, from the id variable's source name. It becomes the last
	 * string column of that schema.
	 */
	private String						mLabelFieldName;

	public LineChartAdapter(VisualizationSpecification spec, ByteBuffer xmlData) {
		super(spec, xmlData);

		// Must run before any builder, because every builder writes into mChartSettings.
		createCommonSettings();

		// Each construction replaces the shared static list with a new one holding the same eight
		// command names.
		ANOVA_NAMES = new Vector<String>();
		ANOVA_NAMES.add("ANOVA-C");
		ANOVA_NAMES.add("ANOVA-F");
		ANOVA_NAMES.add("ANOVA-M");
		ANOVA_NAMES.add("ONEWAY");
		ANOVA_NAMES.add("GLM");
		ANOVA_NAMES.add("UNIANOVA");
		ANOVA_NAMES.add("KAPLAN-MEIER");
		ANOVA_NAMES.add("CORRESPONDENCE");
	}

	@Override
	public ChartType getChartType() {
		return ChartType.LINE_CHART;
	}

	@Override
	public boolean verifyViZmlChart() {
		// Accepts every specification without checking.
		return true;
	}

	@Override
	public void createChartOptions() {
		// Computed first because the builders set the field names and settings that the lines
		// below read.
		JSONObject dsOption = getDataSourceOption();
		String title = getChartTitle("title1");
		String footnote = "";
		String[] tokens = getTitleAndFootnote();       
		// Only a two-token result is used. Its title replaces title1 only when title1 is empty,
		// while its footnote is always taken.
		if(tokens != null && tokens.length == 2){
			if(title == null || title.length() == 0)
				title = tokens[0];
			footnote = tokens[1];
		}
		mChartSettings.put("title", title);
		
		String subTitle = getChartTitle("title2");
		// A subtitle or footnote is written only when non-empty. Otherwise the empty defaults from
		// createCommonSettings stay in place.
		if(subTitle.length() > 0)
			mChartSettings.put("subtitle", subTitle);
		if(footnote.length() > 0)
			mChartSettings.put("footnote", footnote);

		mChartSettings.put("x", mXFieldName);
		mChartSettings.put("y", mYFieldName);
		// PREFSCAL is excluded because its own builder decides whether to set splitField or to use
		// colorMap for a scatter chart.
		if(mSplitFieldName != null && !getCommandName().equals("PREFSCAL"))
			mChartSettings.put("splitField", mSplitFieldName);

		// Markers are shown whenever the specification contains at least one point element.
		mChartSettings.put("showMarker", showPoints());
		addChartOptions("chartSettings", mChartSettings);
		// When no builder produced data, the options carry no "dataSource" entry at all.
		if (dsOption != null)
			addChartOptions("dataSource", dsOption);
		addChartOptions("isAggregatedData", new Boolean(true));
	}

	@Override
	protected JSONObject getDataSourceOption() {
		// Dispatches by command name in a fixed order. Only commands that match none of the
		// special cases reach the generic line path below.
		JSONObject dsOption = null;

		if (isOptimalScalingModel())
			return getDataSourceOptionForOptimalScaling();

		if(getCommandName().equals("PREFSCAL"))
			return getDataSourceOptionForPREFSCAL();

		if (getCommandName().equals("PROXSCAL"))
			return getDataSourceOptionForPROXSCAL();

		// A classification tree is faceted only when a cross variable exists. Without one it falls
		// through to the generic path.
		if (getCommandName().equals("CLASSIFICATION TREE") ) {
			SourceVariableSpecification facetVariable = getFacetingCrossVariable();
			if (facetVariable != null)
				return getDataSourceOptionForTreeMatrix(facetVariable);
		}
		
		// Reset to true for each call. getXFieldFormat clears it when the x column turns out to be
		// a timestamp or a string.
		mIsXFieldDouble = true;

		boolean lift = false;

		ArrayList<VariableSpecification> lineList = null;
		// ROC CURVE reads its x/y from path elements rather than line elements, and is routed to
		// getDataSourceOptionForROC below.
		if (getCommandName().equals("ROC CURVE")) {
			lineList = getLineXYVariables(com.qualara.vis.specification.element.PathSpecification.class);
			lift = true;
		} else
			lineList = getLineXYVariables(com.qualara.vis.specification.element.LineSpecification.class);

		// At least x and y variables are required. A third variable, when present, is the split
		// ("by") variable.
		if (lineList.size() < 2)
			return null;

		// Check to see if there is a date on the x variable. If so, do a date
		// formatted value
		SimpleDateFormat sdf = null;
		// A date pattern on the x variable causes non-numeric x values to be formatted as dates.
		Attribute attr = lineList.get(0).getAttribute(
				"inputDateFormatPattern");
		if (attr != null) {
			String dateFormat = attr.toString();
			sdf = new SimpleDateFormat(dateFormat);
		}

		// The 0 index is x and 1 index is y and 2 is "by"
		String[] names = new String[lineList.size()];
		String[] xformLogs = new String[lineList.size()];
		// getSourceNames fills names with display names and xformLogs with transformation tags. It
		// returns the source names used as keys into the getData map.
		String[] sourceNames = getSourceNames(lineList, names, xformLogs, true);

		ArrayList<String> labels = getAxisLabels();
		// Axis labels replace display names only when exactly two labels exist, and each one only
		// when it is non-empty. For example, labels ["", "Rate"] keep names[0] and set names[1] to
		// "Rate".
		if (labels.size() == 2) {
			for (int i = 0; i < 2; i++) {
				String label = labels.get(i);
				if (label.length() > 0)
					names[i] = label;
			}
		}

		mXFieldName = names[0];
		mYFieldName = names[1];
		mSplitFieldName = null;

		// The split name comes from the first legend's relabel when one exists. Otherwise it falls
		// back to the third variable's display name.
		if (lineList.size() == 3) {
			LegendSpecification[] legends = lineList
					.get(2).getParent()
					.findDescendantsOfType(LegendSpecification.class);
			if (legends != null && legends.length > 0){
				mSplitFieldName = getRelabelOfLegend(legends[0]);
			}
			
			if(mSplitFieldName == null || mSplitFieldName.equals(""))
				mSplitFieldName = names[2];
		}
		
		
		if (lift) {

			SourceVariableSpecification splitSrc = null;

			// The third variable is cast to a source variable so the ROC builder can read its
			// relabels.
			if (lineList.size() > 2) {
				splitSrc = (SourceVariableSpecification) lineList.get(2);	
			}
			
			return getDataSourceOptionForROC(names, sourceNames, splitSrc);
		}
		else if(getCommandName().equals("ROC ANALYSIS"))
			return getDataSourceOptionForROCAnalysis(sourceNames);
		
		// The map goes from source variable name to its column of string values.
		HashMap<String, ArrayList<String>> data = getData();

		if (data == null || data.size() == 0)
			return null;

		ArrayList<String> xs = null;
		ArrayList<String> ys = null;
		ArrayList<String> splits = null;

		// Each key is tested against all three source names. x and split columns pass through
		// getRelabels, which changes them only for ANOVA-family commands.
		Iterator<String> keys = data.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();

			if (key.equals(sourceNames[0]))
				xs = getRelabels(key, data.get(key), lineList);
			if (key.equals(sourceNames[1]))
				ys = data.get(key);
			// sourceNames[2] is read only when a split name was set, which happens only when
			// lineList has three entries.
			if ((mSplitFieldName != null) && key.equals(sourceNames[2])){
				splits = getRelabels(key, data.get(key), lineList);
			}
		}

		// x and y must both be found and have equal length, because rows are paired by index.
		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		// The schema lists x and then the optional split. createDataSchemaArray appends the y
		// column as a double.
		String[] schemaNames;
		String[] types;
		if (mSplitFieldName == null) {
			schemaNames = new String[1];
			schemaNames[0] = mXFieldName;

			types = new String[1];
			// Must run before the row loop, because it sets mIsXFieldDouble, which decides how
			// each x value is written.
			types[0] = getXFieldFormat(
					lineList.get(0), xs);
		} else {
			schemaNames = new String[2];
			schemaNames[0] = mXFieldName;
			schemaNames[1] = mSplitFieldName;

			types = new String[2];
			types[0] = getXFieldFormat(lineList.get(0),
					xs);
			types[1] = "string";
		}

		JSONArray dataValues = null;
		// Reset null values
		if (isStepChart()) {
			// The log transform is applied to y only on the step-chart path, and only when y's
			// transformation tag is "log".
			if (xformLogs[1] != null && xformLogs[1].equals("log")) {
				ys = doLogTransformation(ys);
			}

			dataValues = createDataArrayForStepChart(xs, ys, splits, sdf);
			setChartSettingsForStepChart();
		} else {
			dataValues = new JSONArray();
			
			// Rows where x or y is null are dropped. Each kept row is [x, split?, y].
			for (int i = 0; i < ys.size(); i++) {
				if(xs.get(i) == null || ys.get(i) == null)
					continue;
				JSONArray dataArray = new JSONArray();

				// x is written as a double, as a date formatted with the pattern when one exists,
				// or as the raw string.
				if (mIsXFieldDouble) {
					Double dValue = getDouble(xs.get(i));
					
					dataArray.add(dValue);
				} else if (sdf != null) { // date time stamp
					dataArray.add(formatDate(sdf, xs.get(i)));
				} else
					dataArray.add(xs.get(i));
				
				if (splits != null)
					dataArray.add(splits.get(i));
				
				dataArray.add(getDouble(ys.get(i)));
				dataValues.add(dataArray);
			}
		}

		// The y column is appended by name with type "double".
		JSONArray schema = createDataSchemaArray(schemaNames, types,mYFieldName,
				"double");
		dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");

		return dsOption;
	}

	/**
	 * Builds ROC curve data. The x column is always typed double here, and split values are mapped
	 * through the split variable's relabels.
	 */
	private JSONObject getDataSourceOptionForROC(String[] varNames, String[] sourceNames,
			SourceVariableSpecification srcVar) {
		JSONArray dataValues;
		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// find relabels for the "by" variable
		Hashtable<String, String> relabelSet = new Hashtable<String, String>();
		FormatSpecification spec = null;
		if (srcVar != null)
			spec = srcVar.getDisplayFormatChild();
		if (spec != null) {
			RelabelSpecification[] relabels = spec.getRelabeling();
			if (relabels != null) {
				for (int i = 0; i < relabels.length; i++) {
					relabelSet.put(relabels[i].getFrom(), relabels[i].getTo());
				}
			}
		}

		ArrayList<String> xs = null;
		ArrayList<String> ys = null;
		ArrayList<String> splits = null;

		Iterator<String> keys = data.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();

			if (key.equals(sourceNames[0]))
				xs = data.get(key);
			if (key.equals(sourceNames[1]))
				ys = data.get(key);
			if ((mSplitFieldName != null) && key.equals(sourceNames[2]))
				splits = data.get(key);
		}

		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		dataValues = new JSONArray();
		// Unknown split values pass through unchanged. For example, with the relabel "1"→"Group
		// A", "1" becomes "Group A" while "2" stays "2".
		for (int i = 0; i < ys.size(); i++) {
			// ignore if there is any null value
			if (xs.get(i) == null || ys.get(i) == null)
				continue;

			JSONArray dataArray = new JSONArray();
			dataArray.add(getDouble(xs.get(i)));
			if (splits != null) {
				String value = relabelSet.get(splits.get(i));
				if (value == null)
					value = splits.get(i);

				dataArray.add(value);
			}
			dataArray.add(getDouble(ys.get(i)));
			dataValues.add(dataArray);
		}

		String[] names;
		String[] types;
		if (mSplitFieldName == null) {
			names = new String[1];
			types = new String[1];
			names[0] = mXFieldName;
			types[0] = "double";
		} else {
			names = new String[2];
			types = new String[2];
			names[0] = mXFieldName;
			names[1] = mSplitFieldName;
			types[0] = "double";
			types[1] = "string";
		}

		JSONArray schema = createDataSchemaArray(names, types,mYFieldName,
				"double");
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");
		return dsOption;
	}

	/**
	 * Builds ROC analysis data from the given source names. It can append a diagonal reference
	 * line.
	 */
	private JSONObject getDataSourceOptionForROCAnalysis(String[] names) {

		JSONArray dataValues;

		// get data variable names and labels and set them as axis titles
		ArrayList<String> vlabels = getAxisLabels();
		// Axis labels replace the field names only when exactly two are returned.
		if (vlabels != null && vlabels.size() == 2) {
			mXFieldName = vlabels.get(0);
			mYFieldName = vlabels.get(1);
		}

		// Single-element array that getData sets to true when a reference line is requested.
		Boolean []addRL = new Boolean[1];
		addRL[0] = false;
		// set by getData when the reference line has to be added
		HashMap<String, ArrayList<String>> data = getData("testvar", "Reference Line", addRL);
		if (data == null || data.size() == 0)
			return null;

		ArrayList<String> xs = null;
		ArrayList<String> ys = null;
		ArrayList<String> splits = null;

		Iterator<String> keys = data.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();

			if (key.equals(names[0]))
				xs = data.get(key);
			if (key.equals(names[1]))
				ys = data.get(key);
			if ((mSplitFieldName != null) && key.equals(names[2]))
				splits = data.get(key);
		}

		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		// if we were added the reference line then add a final two records
		if (addRL[0]) {
			xs.add("0");
			xs.add("1");
			ys.add("0");
			ys.add("1");

			splits.add("Reference Line");
			splits.add("Reference Line");
		}

		dataValues = new JSONArray();
		for (int i = 0; i < ys.size(); i++) {
			// ignore if there is any null value
			if (xs.get(i) == null || ys.get(i) == null)
				continue;

			// Every row is [x, split, y], with the split value taken directly from the splits
			// column.
			JSONArray dataArray = new JSONArray();
			dataArray.add(getDouble(xs.get(i)));
			dataArray.add(splits.get(i));
			dataArray.add(getDouble(ys.get(i)));
			dataValues.add(dataArray);
		}

		String[] dataNames;
		String[] types;
		if (mSplitFieldName == null) {
			dataNames = new String[1];
			types = new String[1];
			dataNames[0] = mXFieldName;
			types[0] = "double";
		} else {
			dataNames = new String[2];
			types = new String[2];
			dataNames[0] = mXFieldName;
			dataNames[1] = mSplitFieldName;
			types[0] = "double";
			types[1] = "string";
		}

		JSONArray schema = createDataSchemaArray(dataNames, types,mYFieldName,
				"double");
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");
		return dsOption;
	}

	/**
	 * Handles MULTIPLE CORRESPONDENCE. Transformation charts are plotted here as plain x/y pairs,
	 * and every other chart goes to the discrimination-measures builder.
	 */
	private JSONObject getDataSourceOptionForOptimalScaling() {
		JSONObject dsOption = null;

		if (!isOptimalScalingTransformationChart())
			return getDataSourceOptionForOptimalScalingDiscriminationMeasures();

		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(PointSpecification.class);
		// Exactly two point variables, x and y, are required.
		if (points == null || points.size() != 2)
			return null;

		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// The 0 index is x and 1 index is y and 2 is "by"
		String[] names = new String[points.size()];
		String[] sourceNames = getSourceNames(points, names, null, true);
		mXFieldName = names[0];
		mYFieldName = names[1];

		ArrayList<String> xs = data.get(sourceNames[0]);
		ArrayList<String> ys = data.get(sourceNames[1]);
		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		JSONArray dataValues = new JSONArray();
		for (int i = 0; i < ys.size(); i++) {
			// A row is kept unless both x and y are null, so rows with one missing value reach the
			// output.
			if (xs.get(i) != null || ys.get(i) != null) {
				JSONArray dataArray = new JSONArray();
				dataArray.add(getDouble(xs.get(i)));
				dataArray.add(getDouble(ys.get(i)));

				dataValues.add(dataArray);
			}
		}

		// The two-argument schema form is used, so x and y are both listed explicitly as double
		// columns.
		JSONArray schema = createDataSchemaArray(new String[] { mXFieldName, mYFieldName },
				new String[] { "double", "double" });
		
		dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");
		
		// Turns off null filtering in the chart so the rows written above are drawn as given.
		mChartSettings.put("filterNullValue", false);

		return dsOption;
	}

	private JSONObject getDataSourceOptionForOptimalScalingDiscriminationMeasures() {
		JSONArray dataValues;

		// One-element output array that receives the group variable of the point element, if any.
		SourceVariableSpecification[] gpVars = new SourceVariableSpecification[1];
		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(
				PointSpecification.class, gpVars, null, null, 0);
		if (points == null || points.size() != 2)
			return null;

		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// The 0 index is x and 1 index is y and 2 is "by"
		String[] names = new String[points.size()];
		String[] sourceNames = getSourceNames(points, names, null, true);
		mXFieldName = names[0];
		mYFieldName = names[1];

		ArrayList<String> gps = null;
		// The split column is named by the group variable's source name, not its display name, and
		// is read from the data under that same key.
		if (gpVars[0] != null) {
			mSplitFieldName = gpVars[0].getSourceName();
			gps = data.get(mSplitFieldName);
		}

		ArrayList<String> xs = data.get(sourceNames[0]);
		ArrayList<String> ys = data.get(sourceNames[1]);
		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		dataValues = new JSONArray();
		for (int i = 0; i < ys.size(); i++) {
			if (xs.get(i) != null || ys.get(i) != null) {
				JSONArray dataArray = new JSONArray();
				dataArray.add(getDouble(xs.get(i)));
				dataArray.add(getDouble(ys.get(i)));
				if (gps != null) {
					// A missing group value is taken from the next non-empty value at or after
					// this row.
					String va = gps.get(i);
					if (va == null)
						va = findNextValue(i, gps);

					dataArray.add(va);
				}

				dataValues.add(dataArray);
			}
		}

		String[] names2;
		String[] types;
		if (mSplitFieldName == null) {
			names2 = new String[] { mXFieldName, mYFieldName };
			types = new String[] { "double", "double" };
		} else {
			names2 = new String[] { mXFieldName, mYFieldName, mSplitFieldName };
			types = new String[] { "double", "double",
					"string" };
		}
		JSONArray schema = createDataSchemaArray(names2, types);
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");
		
		mChartSettings.put("filterNullValue", false);

		return dsOption;
	}

	/**
	 * Scans forward from index, inclusive, and returns the first non-null, non-empty value, or ""
	 * when none exists. For example, [null, "", "B"] from 0 gives "B".
	 */
	private String findNextValue(int index, ArrayList<String> values) {
		String value = "";

		for (int i = index; i < values.size(); i++) {
			String v = values.get(i);
			if (v != null && v.length() > 0) {
				value = v;
				break;
			}
		}

		return value;
	}

	/**
	 * Builds PREFSCAL data from path variables. It switches to a scatter chart with a linear fit
	 * line when the path holds exactly two points.
	 */
	private JSONObject getDataSourceOptionForPREFSCAL() {

		// One-element output arrays filled by getXYVariablesFromPointOrPath with the id, split and
		// size variables.
		SourceVariableSpecification[] ids = new SourceVariableSpecification[1];
		SourceVariableSpecification[] splitVars = new SourceVariableSpecification[1];
		SourceVariableSpecification[] sizeVars = new SourceVariableSpecification[1];
		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(
				PathSpecification.class, ids, splitVars, sizeVars, 0);

		if (points == null || points.size() == 0)
			return null;

		ArrayList<String> vlabels = getAxisLabels();
		// Exactly two axis labels are required, and they become the x and y field names.
		if (vlabels.size() != 2)
			return null;
		mXFieldName = vlabels.get(0);
		mYFieldName = vlabels.get(1);

		// Without id, split and size variables on the path, also look at the
		// point variables
		ArrayList<VariableSpecification> altPoints = null;
		// Point variables are consulted only when the path supplied no id, split or size variable.
		// The same arrays are reused, so the point's variables fill them.
		if (ids[0] == null && splitVars[0] == null && sizeVars[0] == null)
			altPoints = getXYVariablesFromPointOrPath(
					PointSpecification.class, ids, splitVars, sizeVars, 0);

		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// The 0 index is x and 1 index is y and 2 is "by"
		ArrayList<String> xs = data.get(((SourceVariableSpecification) points.get(0)).getSourceName());
		ArrayList<String> ys = data.get(((SourceVariableSpecification) points.get(1)).getSourceName());
		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		// If there are two points then we assume it is a "vector data chart"
		boolean scatter = false;
		// If both path columns have exactly two non-null values, the point columns are used
		// instead. For example, xs [1.2, null, 3.4] with ys [0.5, null, 0.7] gives counts 2 and 2,
		// so scatter is chosen.
		if (altPoints != null && altPoints.size() == 2) {
			int nonNullX = noneNullValueCounts(xs);
			int nonNullY = noneNullValueCounts(ys);

			// There are 2 valid values in the path variable, assume it is a
			// scatter chart
			if (nonNullY == 2 && nonNullX == nonNullY) {
				scatter = true;
				// reset the xs and ys
				xs = data.get(((SourceVariableSpecification) altPoints.get(0)).getSourceName());
				ys = data.get(((SourceVariableSpecification) altPoints.get(1)).getSourceName());
			}
		}

		// Counts the schema columns: x and y, plus one for the id and one for the split when
		// present.
		int numVars = 2;
		ArrayList<String> ids2 = null;
		if (ids[0] != null) {
			mLabelFieldName = ids[0].getSourceName();
			ids2 = data.get(mLabelFieldName);
			numVars += 1;
		}
		ArrayList<String> splits = null;
		if (splitVars[0] != null) {
			mSplitFieldName = splitVars[0].getSourceName();
			splits = data.get(mSplitFieldName);
			numVars += 1;
		}

		JSONArray dataValues = new JSONArray();
		for (int i = 0; i < ys.size(); i++) {
			// A row is written unless both x and y are null. Null split or id values become "".
			if (xs.get(i) != null || ys.get(i) != null) {
				JSONArray dataArray = new JSONArray();
				dataArray.add(getDouble(xs.get(i)));
				dataArray.add(getDouble(ys.get(i)));
				if (splits != null) {
					if (splits.get(i) == null)
						dataArray.add("");
					else
						dataArray.add(splits.get(i));
				}
				if (ids2 != null) {
					if (ids2.get(i) == null)
						dataArray.add("");
					else
						dataArray.add(ids2.get(i));
				}

				dataValues.add(dataArray);
			}
		}

		// The schema order x, y, split, label matches the order in which values were added to each
		// row.
		int index = 0;
		String[] schemaNames = new String[numVars];
		String[] types = new String[numVars];
		schemaNames[index] = mXFieldName;
		types[index++] = "double";
		schemaNames[index] = mYFieldName;
		types[index++] = "double";
		if (mSplitFieldName != null) {
			schemaNames[index] = mSplitFieldName;
			types[index++] = "string";
		}
		if (mLabelFieldName != null) {
			schemaNames[index] = mLabelFieldName;
			types[index++] = "string";
		}

		JSONArray schema = createDataSchemaArray(schemaNames, types);
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");

		mChartSettings.put("filterNullValue", false);
		// Step settings apply to every PREFSCAL chart. The scatter case then overrides the chart
		// type and colours points by the split column.
		setChartSettingsForStepChart();
		if (scatter) {
			mChartSettings.put("type", "scatter");
			mChartSettings.put("fitline", "linear");
			if (mSplitFieldName != null)
				mChartSettings.put("colorMap", mSplitFieldName);
			mChartSettings.put("zoomSlider", true);
		} else if (mSplitFieldName != null){
			mChartSettings.put("splitField", mSplitFieldName);
		}

		return dsOption;
	}

	/**
	 * Builds PROXSCAL data, preferring point variables and falling back to path variables.
	 */
	private JSONObject getDataSourceOptionForPROXSCAL() {

		SourceVariableSpecification[] ids = new SourceVariableSpecification[1];
		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(
				PointSpecification.class, ids, null, null, 0);

		boolean relabelCategory = false;
		boolean isPoint = false;
		if (points == null || points.size() != 2) {
			// In the path fallback, ids is passed in the split slot, so the path's split variable
			// becomes the category column, and it is relabelled.
			points = getXYVariablesFromPointOrPath(
					PathSpecification.class, null, ids, null, 0);
			if (points == null || points.size() != 2)
				return null;
			if (ids[0] != null)
				relabelCategory = true;
		} else
			isPoint = true;

		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// The 0 index is x and 1 index is y and 2 is "by"
		String[] names = new String[points.size()];
		String[] sourceNames = getSourceNames(points, names, null, true);
		mXFieldName = names[0];
		mYFieldName = names[1];

		ArrayList<String> xs = data.get(sourceNames[0]);
		ArrayList<String> ys = data.get(sourceNames[1]);
		ArrayList<String> ids2 = null;
		if (ids[0] != null) {
			mSplitFieldName = ids[0].getSourceName();
			ids2 = data.get(mSplitFieldName);
			// Category values of a path split are replaced by their labels via getCatgoryabel.
			if(relabelCategory)
				ids2 = getCatgoryabel(ids2, ids[0]);
		}

		if (xs == null || ys == null || (xs.size() != ys.size()))
			return null;

		JSONArray dataValues = new JSONArray();
		String previousValue = null;
		boolean addNullPoint = false;
		// No row is skipped here. For point data, a row whose x and y are both null becomes (0,0),
		// and a closing (0,0) row is added after the loop.
		for (int i = 0; i < ys.size(); i++) {
			JSONArray dataArray = new JSONArray();
			Double rowX = getDouble(xs.get(i));
			Double rowY = getDouble(ys.get(i));
			if (isPoint && rowX == null && rowY == null) {
				rowX = new Double(0);
				rowY = new Double(0);
				addNullPoint = true;
			}

			dataArray.add(rowX);
			dataArray.add(rowY);

			if (ids2 != null) {
				String category = ids2.get(i);
				// For point data, a null category repeats the last non-null category seen.
				if (isPoint) {
					if (category != null)
						previousValue = category; // save it as previous value
					else
						category = previousValue; // and reset
				}

				dataArray.add(category);
			}

			dataValues.add(dataArray);
		}

		// The closing (0,0) row takes the last entry of the category column as its category.
		if (addNullPoint) {
			JSONArray dataArray = new JSONArray();
			dataArray.add(new Double(0));
			dataArray.add(new Double(0));

			if (ids2 != null) {
				dataArray.add(ids2.get(ids2.size() - 1));
			}

			dataValues.add(dataArray);
		}

		String[] names2;
		String[] types;
		if (mSplitFieldName == null) {
			names2 = new String[] { mXFieldName, mYFieldName };
			types = new String[] { "double", "double" };
		} else {
			names2 = new String[] { mXFieldName, mYFieldName, mSplitFieldName };
			types = new String[] { "double", "double",
					"string" };
		}

		JSONArray schema = createDataSchemaArray(names2, types);
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");

		// Step settings and disabled null filtering keep the rows, including the (0,0) rows, in
		// the order written.
		setChartSettingsForStepChart();
		mChartSettings.put("filterNullValue", false);
		return dsOption;
	}

	/**
	 * Splits the rows into runs of consecutive equal group values. Each run becomes one nested
	 * data array and one line series, for a faceted classification tree.
	 */
	private JSONObject getDataSourceOptionForTreeMatrix( SourceVariableSpecification gSpec ) {
		
		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(LineSpecification.class, null, null, null, 0);

		HashMap<String, ArrayList<String>> data = getData();
		if (data == null || data.size() == 0)
			return null;

		// The 0 index is x and 1 index is y and 2 is "by"
		String[] names = new String[points.size()];
		String[] sourceNames = getSourceNames(points, names, null, true);
		mXFieldName = names[0];
		mYFieldName = names[1];

		ArrayList<String> xs = data.get(sourceNames[0]);
		ArrayList<String> ys = data.get(sourceNames[1]);
		// The facet variable's column must line up with x and y row by row.
		ArrayList<String> groups = data.get(gSpec.getSourceName());
		
		if (xs == null || ys == null || (xs.size() != ys.size()) ||
		    groups == null || (groups.size() != ys.size()))
			return null;
		
		// Display labels parallel to groups, used as the series x names.
		ArrayList<String> categories = getCatgoryabel(groups, gSpec);

		// Variable names and formats 
		Vector<String> varList = new Vector<String>(); 

		// Data
		JSONArray dataValues;

		// Series
		JSONArray seriesA = new JSONArray(); 
		JSONObject series;
		
		dataValues = new JSONArray();
		String init = groups.get(0);
		int spos = 0;
		int epos = 0;
		int serNo = 0;
		
		// Groups are found by comparing each entry with init, the group value of the current run.
		// The loop runs one step past the last row so that the final run is flushed as well.
		for ( int i = 1; i <= groups.size(); i++ ) {
			
			// For example, groups [A, A, B] close run 0..1 at i=2 as series 0, and run 2..2 at i=3
			// as series 1. The ternary lets null group values form runs too.
			if (i == groups.size() || (init == null ? groups.get(i) != null : !init.equals(groups.get(i)))) {
							
				epos = i-1;
				// The data is an array of arrays, one block of [x, y] pairs per run, rather than
				// flat rows.
				dataValues.add(getDataArrayFor(spos, epos, xs, ys));
				
				// create series
				series = new JSONObject();
				// Each series records its index, its category label as "x", its raw group value as
				// "y", the line type, and a hidden y-axis label.
				series.put("i", serNo);
				series.put("x", categories.get(spos));
				series.put("y", groups.get(spos));
				series.put("type", "line");
				series.put("showYaxisLabel", false);
				seriesA.add(series);
				
				// Names and types
				varList.add(categories.get(spos));
				varList.add(groups.get(spos));
				spos = i;
				if (i < groups.size())
					init = groups.get(i);
				serNo++;
			}
		}

		String[] names2 = new String[ varList.size() ];
		varList.toArray(names2);
		
		String[] types = new String[ names2.length ];
		for ( int i = 0; i < types.length; i++ )
			types[i] = "double";
		
		JSONArray schema = createDataSchemaArray(names2, types);
		JSONObject dsOption = new JSONObject();
		dsOption.put("data", dataValues);
		dsOption.put("schema", schema);
		dsOption.put("type", "json");
		
		return dsOption;
	}

	/**
	 * Returns the [x, y] pairs for rows spos to epos inclusive, skipping any row where x or y is
	 * null.
	 */
	private JSONArray getDataArrayFor(int spos, int epos, ArrayList<String> xs, ArrayList<String> ys) {
		
		JSONArray dataValues;
		JSONArray dataArray;
		
		dataValues = new JSONArray();
		for (int i = spos; i <= epos; i++) {
			if (xs.get(i) != null && ys.get(i) != null) {
				dataArray = new JSONArray();
				// Each pair is the x value followed by the y value.
				dataArray.add(getDouble(xs.get(i)));
				dataArray.add(getDouble(ys.get(i)));
				dataValues.add(dataArray);
			}
		}
		return dataValues;
	}
	
	/**
	 * Only ANOVA-family commands get category relabelling. For all other commands the input list
	 * is returned unchanged.
	 */
	private ArrayList<String> getRelabels(String inputName, ArrayList<String> input, ArrayList<VariableSpecification> varSpecs) {
		if (needRelabelProc())
			return getCatgoryabel(inputName, input, varSpecs);
		else
			return input;
	}
	
	/**
	 * Counts the non-null entries, and is used to detect two-point paths.
	 */
	private int noneNullValueCounts(ArrayList<String> values) {
		int counts = 0;
		
		for (int i=0; i<values.size(); i++) {
			if (values.get(i) != null) {
				counts += 1;
			}
		}
		return counts;
	}

	/**
	 * These defaults describe a plain line chart. Builders and createChartOptions overwrite
	 * individual keys later.
	 */
	private void createCommonSettings() {
		mChartSettings = new JSONObject();
		
		mChartSettings.put("type", "line");
		mChartSettings.put("title", "");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("x", "");
		mChartSettings.put("y", "");
		mChartSettings.put("splitField", "");
		mChartSettings.put("areaStyle", false);
		mChartSettings.put("mouseTracker", false);
		mChartSettings.put("filterNullValue",true);
		mChartSettings.put("gridLines", true);
		mChartSettings.put("yAxisNameLocation", "middle");
		mChartSettings.put("xAxisOnZero", false);
		mChartSettings.put("yAxisOnZero", false);
	}

	/**
	 * Turns off the smooth, order and sort switches for charts whose rows are already in the order
	 * they should be drawn.
	 */
	private void setChartSettingsForStepChart() {
		mChartSettings.put("smoothSwitch", false);
		mChartSettings.put("orderSwitch", false);
		mChartSettings.put("sort", false);
	}

	/**
	 * Applies the natural log to each value. Null, empty or non-numeric values become "". For
	 * example, "100" becomes "4.605170185988092", "0" becomes "-Infinity", and negative numbers
	 * become "NaN".
	 */
	private ArrayList<String> doLogTransformation(ArrayList<String> data) {

		ArrayList<String> results = new ArrayList<String>();
		for (String v : data) {
			if (v == null || v.length() == 0) {
				results.add("");
				continue;
			}

			try {
				double value = Double.parseDouble(v);
				results.add("" + Math.log(value));
			} catch (NumberFormatException e) {
				results.add("");
			}
		}

		return results;
	}

	/**
	 * Chooses the x column type. It is timestamp when the display format has a base format, string
	 * for relabelled categorical x under ANOVA-family commands, string when any non-null
	 * categorical value fails getDouble, and double otherwise. Any non-double result also clears
	 * mIsXFieldDouble.
	 */
	private String getXFieldFormat(VariableSpecification spec,
			ArrayList<String> values) {
		String format = "double";
		RelabelSpecification[] relabels = spec
				.findDescendantsOfType(RelabelSpecification.class);
		boolean hasRelabels = false;
		if (relabels != null && relabels.length > 0)
			hasRelabels = true;

		FormatSpecification fspec = spec.getDisplayFormatChild();
		if ((fspec != null) && (fspec.getBaseFormat() != null)) {
			format = "timestamp";
			mIsXFieldDouble = false;
		} else if (needRelabelProc() && spec.getCategorical() && hasRelabels) {
			format = "string";
			mIsXFieldDouble = false;

		} else if (spec.getCategorical()) {

			boolean isDouble = true;
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i) == null)
					continue;

				if (getDouble(values.get(i)) == null) {
					isDouble = false;
					break;
				}
			}

			if (!isDouble) {
				format = "string";
				mIsXFieldDouble = false;
			}
		}

		return format;
	}

	private boolean needRelabelProc() {
		return ANOVA_NAMES.contains(getCommandName());
	}
	
	/**
	 * True when the specification contains at least one point element.
	 */
	private boolean showPoints() {
		PointSpecification[] points = mVisSpec.findDescendantsOfType(PointSpecification.class);
		return points != null && points.length > 0;
	}
	
	/**
	 * A step chart is signalled by any smooth statistic in the specification.
	 */
	private boolean isStepChart() {
		SmoothStatisticSpecification[] smooths = mVisSpec.findDescendantsOfType(SmoothStatisticSpecification.class);
		if(smooths != null && smooths.length > 0) return true;
		return false;
	}

	/**
	 * Builds step-chart rows. Each point is duplicated so that consecutive points are joined by a
	 * flat segment followed by a vertical one.
	 */
	private JSONArray createDataArrayForStepChart(ArrayList<String> xs,
			ArrayList<String> ys, ArrayList<String> splits, DateFormat sdf) {
		JSONArray dataValues = new JSONArray();

		Vector<String> xsV = new Vector<String>();
		Vector<String> ysV = new Vector<String>();
		Vector<String> splitV = new Vector<String>();
		// Rows with a null x, y or split value (when splits exist) are dropped before expansion,
		// so the index positions below refer to the compacted vectors.
		for (int i = 0; i < xs.size(); i++) {
			if (xs.get(i) == null || ys.get(i) == null
					|| (splits != null && splits.get(i) == null))
				continue;

			xsV.add(xs.get(i));
			ysV.add(ys.get(i));
			if (splits != null)
				splitV.add(splits.get(i));
		}

		if (splits == null) { // there is no splitting variable
			String[] newXs;
			String[] newYs;
			int len = xsV.size();

			newXs = fillOneLegendValaue(false, xsV, 0, xsV.size(), len);
			newYs = fillOneLegendValaue(true, ysV, 0, ysV.size(), len);

			// set the data
			for (int i = 0; i < newXs.length; i++) {
				JSONArray dataArray = new JSONArray();

				// On this path, a non-double x is always passed to formatDate rather than being
				// written raw.
				if (mIsXFieldDouble)
					dataArray.add(getDouble(newXs[i]));
				else
					dataArray.add(formatDate(sdf, newXs[i]));

				dataArray.add(getDouble(newYs[i]));
				dataValues.add(dataArray);
			}
		} else {
			// Fill holes in the data for each legend variable
			int startCount = 0;
			int nextCount = 0;
			String[] newXs;
			String[] newYs;
			String[] newSplits;
			int len;
			String value = splitV.get(0);
			for (int i = 1; i < xsV.size(); i++) {
				if (splitV.get(i) == null)
					continue;

				if (value.equals(splitV.get(i))
						&& i != (xsV.size() - 1)) {
					continue;
				}

				len = i - startCount;
				if (i == xsV.size() - 1) {
					len += 1;
					nextCount = 1;
				}

				newXs = fillOneLegendValaue(false, xsV, startCount, i
						+ nextCount, len);
				newYs = fillOneLegendValaue(true, ysV, startCount, i
						+ nextCount, len);
				newSplits = fillOneLegendValaue(false, splitV, startCount, i
						+ nextCount, len);

				// set the data
				for (int j = 0; j < newXs.length; j++) {
					// Null entries in the expanded arrays are skipped instead of being written.
					if (newXs[j] == null || newYs[j] == null
							|| newSplits[j] == null)
						continue;

					JSONArray dataArray = new JSONArray();
					if (mIsXFieldDouble)
						dataArray.add(getDouble(newXs[j]));
					else
						dataArray.add(formatDate(sdf, newXs[j]));

					dataArray.add(newSplits[j]);
					dataArray.add(getDouble(newYs[j]));

					dataValues.add(dataArray);
				}

				startCount = i;
				value = splitV.get(i);
			}
		}

		return dataValues;
	}

	/**
	 * Expands len input values into 2·len−1 step points. It expects len to equal e−s and to be at
	 * least one. Odd slots repeat the next value for x, or the previous value when average is true
	 * (used for y). For example, xs [1, 2, 3] with ys [10, 20, 30] give x [1, 2, 2, 3, 3] and y
	 * [10, 10, 20, 20, 30].
	 */
	private static String[] fillOneLegendValaue(boolean average,
			Vector<String> inputV, int s, int e, int len) {
		String[] outArray = new String[len * 2 - 1];

		int k = 0;
		for (int i = s; i < e; i++) {
			if (i == s) {
				outArray[k] = inputV.get(i);
				k++;
				continue;
			}

			outArray[k * 2] = inputV.get(i);

			if (average)
				outArray[k * 2 - 1] = inputV.get(i - 1);
			else
				outArray[k * 2 - 1] = inputV.get(i);

			k++;
		}

		return outArray;
	}

	private boolean isOptimalScalingModel() {
		// MULTIPLE CORRESPONDENCE is the only command treated as an optimal scaling model.
		return getCommandName().equals("MULTIPLE CORRESPONDENCE");
	}

	/**
	 * A transformation chart has exactly two point variables and no group variable, and has either
	 * no line elements or exactly two.
	 */
	private boolean isOptimalScalingTransformationChart() {
		boolean transChart = false;

		SourceVariableSpecification[] gpVars = new SourceVariableSpecification[1];
		ArrayList<VariableSpecification> points = getXYVariablesFromPointOrPath(
				PointSpecification.class, gpVars, null, null, 0);
		LineSpecification[] lines = mVisSpec
				.findDescendantsOfType(LineSpecification.class);
		if (points != null && points.size() == 2
				&& (lines == null || lines.length == 2) && gpVars[0] == null)
			transChart = true;

		return transChart;
	}

	

}
