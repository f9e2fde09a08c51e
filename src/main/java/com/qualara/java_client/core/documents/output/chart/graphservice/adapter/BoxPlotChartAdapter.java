/*
 * Converts a box plot visualization specification and its binary dataset into the JSON chart
 * options a renderer consumes: a chartSettings object that names the box plot fields, and a single
 * JSON data source holding data rows and a schema. The constructor fills the settings and the
 * parallel schema name and type lists. createChartOptions then builds the data source, which also
 * sets the split field name, and only afterwards copies the titles and that name into the
 * settings. Data rows come from walking the split column in runs of equal values, and optionally
 * in sub-runs of a relabeled field, and passing each index range to ChartDataUtil.getBoxPlotData.
 * Private helpers compute a median, quartiles, 1.5 IQR fences and outliers over a range of string
 * values.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartDataUtil;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * This class converts the BoxPlot VizZML chart specification into Full JSON format(like highchart spec json).
 * The converted data will be consumed and used to render the chart.
 */

public class BoxPlotChartAdapter extends ChartAdapter {
	
	/**
	 * Filled first by createCommonSettings and completed by createChartOptions, which adds it to
	 * the chart options under chartSettings.
	 */
	private JSONObject mChartSettings;
	/**
	 * Schema field names, index-aligned with mFieldTypes. createSchemaArray pairs entry i of both
	 * lists, so the two must always be appended together.
	 */
	private ArrayList<String> mFieldNames;
	private ArrayList<String> mFieldTypes;
	private String mLabelingFieldName;
	/**
	 * Display label of the split variable, set by getDataSourceArray. While it is null, neither
	 * the settings nor the schema get a split field.
	 */
	private String mSplitFieldName;

	
	/**
	 * createCommonSettings has to run here so the settings object and the schema lists exist
	 * before createChartOptions adds to them.
	 */
	public BoxPlotChartAdapter(VisualizationSpecification visualizationSpecification, ByteBuffer datasetBinaryData) {
		super(visualizationSpecification, datasetBinaryData);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
			
		// This is built first because it sets mSplitFieldName, which the splitField check below
		// reads. A null result only skips the dataSource option; the settings are still added.
		JSONArray dataObjectsArray = getDataSourceArray();
		mChartSettings.put("title", getChartTitle("title1"));
		String title2 = getChartTitle("title2");
		// Unless the second title has text, the subtitle keeps the empty default set in
		// createCommonSettings.
		if (title2.length() > 0) {
			mChartSettings.put("subtitle", title2);
		}
				
		if (mSplitFieldName != null) {
			mChartSettings.put("splitField", mSplitFieldName);
		}
		addChartOptions("chartSettings", mChartSettings);
		
		if (dataObjectsArray != null) {
			addChartOptions("dataSource", dataObjectsArray);
		}
		addChartOptions("isAggregatedData", new Boolean(true));
		
	}

	/**
	 * Returns the data source array holding one box plot entry per split field
	 * category (and per relabeled data field, if present), or null when the
	 * required variables or data are missing.
	 * 
	 * BoxPlot uses a schema to describe the data fields.
	 */
	
	
	private JSONArray getDataSourceArray() {		
	
		// These one-element arrays act as out-parameters: the call fills slot 0 with the label and
		// relabel variables when the schema has them.
		SourceVariableSpecification[] labelSpecifications = {null};
		SourceVariableSpecification[] relabelSpecifications = {null};
		
		ArrayList<Object> dataVariables = getXYVariablesFromPointOrPath(SchemaSpecification.class, labelSpecifications, relabelSpecifications, null, 0);
		// Two variables are required: index 0 is the default split field and index 1 holds the
		// dependent values.
		if (dataVariables == null || dataVariables.size() < 2) {
			return null;
		}
		// Cluster variable if present is the split field otherwise first is the split field 
		VariableSpecification clusterVariable = getClusterVariable();
		SourceVariableSpecification splitVariable;
		if (clusterVariable != null) {
			splitVariable = (SourceVariableSpecification)clusterVariable;
		} else {
			splitVariable = (SourceVariableSpecification)dataVariables.get(0);
		}
		
		String splitField = splitVariable.getSourceName();
		// The split label falls back to the short label when no full label is set, then passes
		// through getXaxisLabel.
		String label = splitVariable.getLabel();
		if (label == null) {
			label = splitVariable.getShortLabel();
		}
		mSplitFieldName = getXaxisLabel(label);
		
		String dependentField = ((SourceVariableSpecification)dataVariables.get(1)).getSourceName();
		SimpleDateFormat dateFormat = null;
		// The dependent variable's optional inputDateFormatPattern attribute decides whether its
		// values are parsed as dates; without it, dateFormat stays null.
		Attribute dateFormatPattern = ((VariableSpecification)dataVariables.get(1)).getAttribute("inputDateFormatPattern");
		if (dateFormatPattern != null) {
			dateFormat = new SimpleDateFormat(dateFormatPattern.toString());
		}
		
		label = ((VariableSpecification)dataVariables.get(1)).getLabel();
		if (label == null) {
			label = ((VariableSpecification)dataVariables.get(1)).getShortLabel();
		}
		ArrayList<String> dataFieldLabels = null;
		
		// With a relabel variable, each distinct relabel target becomes its own box within each
		// split category. Otherwise each category gets one box, named with the dependent
		// variable's legend label.
		if (relabelSpecifications[0] != null) {
			dataFieldLabels = getRelabelValues(relabelSpecifications[0]);
		} else {
			dataFieldLabels = new ArrayList<String>();
			dataFieldLabels.add(getLegendLabel(label));
		}
		mLabelingFieldName = null;
		if (labelSpecifications[0] != null) {
			mLabelingFieldName = labelSpecifications[0].getSourceName();
		}
		
		// The map is keyed by source column name, and each value is that column's strings in row
		// order.
		HashMap<String, ArrayList<String>> values = getData();
		if (values == null || values.size() == 0) {
			return null;
		}
		ArrayList<String> valuesForDependent = (ArrayList)values.get(dependentField);
		ArrayList<String> valuesForSplit = getCatgoryabel((ArrayList)values.get(splitField), splitVariable);
		
		ArrayList<String> labelingFieldValues = null;
		if (mLabelingFieldName != null) {
			labelingFieldValues = (ArrayList)values.get(mLabelingFieldName);
		}
		ArrayList<String> relabelingFieldValues = null;
		if (relabelSpecifications[0] != null) {
			relabelingFieldValues = getCatgoryabel((ArrayList)values.get(relabelSpecifications[0].getSourceName()), relabelSpecifications[0]);
		}
		
		// The split and dependent columns must have the same length, because the loop below uses
		// one index into both.
		if (valuesForDependent == null || valuesForSplit == null || valuesForDependent.size() != valuesForSplit.size()) {
			return null;
		}
		
		Double[] doubleDependentArray = ChartDataUtil.convertTo(valuesForDependent, dateFormat);
		// Categories are the split variable's relabel targets, in the order found. With no
		// relabels this list is empty and no data entries are produced.
		ArrayList<String> splitFieldLabels = getRelabelValues(splitVariable);
		
		if (dateFormat != null) {
			setFieldTypeToDate();
		}
		JSONArray schemaFields = createSchemaArray(dateFormat); 
		
		JSONArray dataElements = new JSONArray();
		int startIndex = 0, endIndex = -1;
		// the scan position carries over from one split category to the next
		int j = 0;
		// Rows must be grouped by split value in the same order as splitFieldLabels. Example:
		// split column [A,A,B,B,B] with labels [A,B]. For A the scan stops at j=2 (a B) and emits
		// rows 0..1; for B it resumes at j=2, reaches the last row at j=4 and emits rows 2..4.
		for (int i = 0; i < splitFieldLabels.size(); i++) {
			for (; j < valuesForSplit.size(); j++) {
				// A category's run ends at the first row with another value, or at the final row.
				// At the final row a matching value is included in the run and a different one is
				// not.
				if ((splitFieldLabels.get(i).equals(valuesForSplit.get(j)) == false) || j == valuesForSplit.size() - 1) {
					if (relabelingFieldValues == null) {
						if (splitFieldLabels.get(i).equals(valuesForSplit.get(j)) == false) {
							// If the very first scanned row already differs, endIndex becomes
							// startIndex - 1, an empty range for a category that has no rows.
							endIndex = j - 1;
						}
						else {
							endIndex = j;
						}
						
						dataElements.add(ChartDataUtil.getBoxPlotData(dataFieldLabels.get(0), splitFieldLabels.get(i), doubleDependentArray, startIndex, endIndex));
					}
					else {
						// Within the split run, rows must be grouped by relabel value in
						// dataFieldLabels order, and each sub-range starts right after the
						// previous one. Example: split run 0..3 with relabel values [x,x,y,y] and
						// labels [x,y] gives ranges 0..1 and 2..3.
						int splitEndIndex = splitFieldLabels.get(i).equals(valuesForSplit.get(j)) ? j : j - 1;
						for (int k=0; k < dataFieldLabels.size(); k++) {
							// Returns the last index of the run of fieldValue that begins at
							// startIndex, kept within the split run. When the row at startIndex
							// does not match, the range is empty.
							endIndex = Math.min(findEndIndexForFieldValue(dataFieldLabels.get(k), startIndex, relabelingFieldValues), splitEndIndex);
							dataElements.add(ChartDataUtil.getBoxPlotData(dataFieldLabels.get(k), splitFieldLabels.get(i), doubleDependentArray, startIndex, endIndex));
							startIndex = endIndex + 1;
						}
					}
					// The break leaves j on the first row of the next category, so the next label
					// resumes scanning there instead of at row 0.
					startIndex = j;
					break;
				}
			}
		}
		
		JSONArray dataObjectsArray = new JSONArray();
		JSONObject dataSourceType = new JSONObject();
		dataSourceType.put("data", dataElements);
		dataSourceType.put("schema", schemaFields);
		dataSourceType.put("type", "json");

		dataObjectsArray.add(dataSourceType);
		
		return dataObjectsArray;
	}
	
	/**
	 * Collects the distinct to values of every RelabelSpecification under the variable, in the
	 * order returned and without repeats. Returns an empty list when there are none.
	 */
	private ArrayList<String> getRelabelValues(SourceVariableSpecification variable) {
		RelabelSpecification[] relabels = variable.findDescendantsOfType(RelabelSpecification.class);
		ArrayList<String> relabelValues = new ArrayList<String>();
		if (relabels != null && relabels.length > 0) {
			for (RelabelSpecification relabel: relabels) {
				String value = relabel.getTo();
				if (relabelValues.contains(value) == false) {
					relabelValues.add(value);
				}
			}
		}
		return relabelValues;
	}
	//
	// Return the type of the chart.
	//
	@Override
	public ChartType getChartType() {
		return ChartType.BOXPLOT_CHART;
	}
	
	/**
	 * Always returns true, so no box plot specification is rejected here.
	 */
	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	private void setFieldTypeToDate() {
	}
	/*
	 * Creates schema array for JSON Data.
	 */
	private JSONArray createSchemaArray(DateFormat dateFormat) {
		// Each name and type pair becomes one schema entry. Array-typed fields, such as Outlier,
		// also declare double elements.
		JSONArray schemaArray = new JSONArray();
		for (int i=0; i < mFieldNames.size(); i++) {
			JSONObject schemaName = new JSONObject();
			schemaName.put("name", mFieldNames.get(i));
			schemaName.put("type", mFieldTypes.get(i));
			if (mFieldTypes.get(i).equals("array")) {
				schemaName.put("elementType", "double");
			}
			schemaArray.add(schemaName);
		}

		// The split field is appended last as a string column, and only once getDataSourceArray
		// has set its name.
		if (mSplitFieldName != null) {
			JSONObject schemaName = new JSONObject();
			schemaName.put("name", mSplitFieldName);
			schemaName.put("type", "string");
			schemaArray.add(schemaName);
		}

		return schemaArray;

	}
	/**
	 * Scans from startIndex while the values equal fieldValue. Example: values [x,x,y] with x from
	 * 0 returns 1. A run that reaches the end returns size - 1, and a startIndex at or past the
	 * end returns startIndex - 1.
	 */
	private int findEndIndexForFieldValue(String fieldValue, int startIndex, ArrayList<String> valuesForField) {
		int field_start_index = -1;
		int field_end_index = -1;
		int i = -1;
		for (i = startIndex; i < valuesForField.size(); i++) {
			if (valuesForField.get(i).equals(fieldValue)) {
				if (field_start_index == -1) {
					field_start_index = i;
				}
			}
			else {
				field_end_index = i - 1;
				break;
			}
			
		}
		if (field_end_index < 0) {
			field_end_index = i - 1;
		}
		return field_end_index;
	}

	private JSONArray getOnesetOfData(String label, String facet, ArrayList<String> dependentValues, int startIndex, int endIndex, DateFormat dateFormat) {
		JSONArray data = new JSONArray();
		// The row holds, in order: label, lower whisker, upper whisker, median, Q1, Q3, the
		// outlier array and, when non-null, the facet. All statistics are positional, so the range
		// must be sorted ascending.
		int length = endIndex - startIndex + 1;
		data.add(label);
		
		// find median
		double median = findMedianValue(startIndex, endIndex, dependentValues, dateFormat);
		
		// Find Q1 and Q3
		int q1_endIndex =0, q3_startIndex = 0;
		// Even lengths split into disjoint halves: length 4 from 0 gives Q1 over 0..1 and Q3 over
		// 2..3. Odd lengths share the middle row: length 5 from 0 gives 0..2 and 2..4.
		if (length % 2 == 0) {
			q1_endIndex = startIndex + (length / 2) - 1;
			q3_startIndex = startIndex + (length / 2);
		}
		else {
			// same value is for Q1 and Q3
			q1_endIndex = startIndex + (int)(((double)length / 2.0) - 0.5);
			q3_startIndex = q1_endIndex;
		}
		
		double q1 = findMedianValue(startIndex, q1_endIndex, dependentValues, dateFormat);
		double q3 = findMedianValue(q3_startIndex, endIndex, dependentValues, dateFormat);
		
		// The fences lie 1.5 interquartile ranges beyond Q1 and Q3. Example: for values
		// [1,2,3,4,100] the median is 3, Q1 is 2, Q3 is 4, and the fences are -1 and 7.
		double distanceOfQ1toQ3 = q3 - q1;
		distanceOfQ1toQ3 = distanceOfQ1toQ3 * 1.5; 

		// Find the lowericance value
		double lowericance = q1 - distanceOfQ1toQ3;

		// Find the upper value
		double upperimance = q3 + distanceOfQ1toQ3;

		// Find the lowest and highest adjacent
		JSONObject jsonObj = findOutliers(dependentValues, startIndex, endIndex, upperimance, lowericance, dateFormat);
		// The whiskers are replaced by the adjacent values found inside the fences; for the
		// example above that gives lower 1, upper 4 and outliers [100].
		upperimance = ((Double)jsonObj.get("upper")).doubleValue();
		lowericance = ((Double)jsonObj.get("lower")).doubleValue();
		JSONArray jsonArray = (JSONArray)jsonObj.get("outlier");
		
		boolean IsNumeric = true;
		if (IsNumeric) {
			data.add(lowericance);
			
		}
		else {
			data.add(getDateString((long) lowericance, dateFormat));
		}

		if (IsNumeric) {
			data.add(upperimance);
		}
		else {
			data.add(getDateString((long) upperimance, dateFormat));
		}
		
		if (IsNumeric) {
			data.add(median);
		}
		else {
			data.add(getDateString((long) median, dateFormat));
		}
		
		if (IsNumeric) {
			data.add(q1);
		}
		else {
			data.add(getDateString((long) q1, dateFormat));
		}
		
		if (IsNumeric) {
			data.add(q3);
		}
		else {
			data.add(getDateString((long) q3, dateFormat));
		}
		
		data.add(jsonArray);
		if (facet != null) {
			data.add(facet);
		}

		return data;
	}

	/**
	 * Picks the middle by position, so the result is the median only when the range is sorted.
	 * Example: start 2, end 5 averages rows 3 and 4; start 2, end 4 (length 3) takes row 3.
	 */
	private double findMedianValue(int startIndex, int endIndex, ArrayList<String> dependentValues, DateFormat dateFormat) {
		int length = endIndex - startIndex + 1;
		double median;
		if (length % 2 == 0) {
			int index = startIndex + length/2;
			double firstMedian = getDoubleValue(dependentValues.get(index-1), dateFormat);
			double SecondMedian = getDoubleValue(dependentValues.get(index), dateFormat);
			median = (firstMedian + SecondMedian) / 2.0;
		}
		else {
			median = (int)((length/2.0) - 0.5);
			median = getDoubleValue(dependentValues.get(startIndex + (int)median), dateFormat);
		}
		return median;
	}
	/**
	 * Without a date format the value goes through the inherited getDouble. With one, it is parsed
	 * to epoch milliseconds, and an unparsable string yields 0.
	 */
	private double getDoubleValue(String value, DateFormat dateFormat) {
		if (dateFormat == null) {
			return getDouble(value);
		}
		
		Date dt;
		try {
			dt = dateFormat.parse(value);
			return dt.getTime();
		} catch (ParseException e) {
			return 0;
		}
		
	}
	private String getDateString(long milliSeconds, DateFormat dateFormat) { 
				  
		// Formats the epoch milliseconds with the given pattern, through a Calendar in the default
		// time zone.
		Calendar calendar = Calendar.getInstance(); 
		
		calendar.setTimeInMillis(milliSeconds); 
		return dateFormat.format(calendar.getTime()); 
	} 
	
	/**
	 * Values outside the fences go to the outlier list. The lower whisker is the first in-range
	 * value in scan order. The upper whisker is the in-range value followed by one above the upper
	 * fence, or else an in-range last row. If none is found, a whisker keeps its fence value.
	 */
	private JSONObject findOutliers(ArrayList<String> dependentValues, int startIndex, int endIndex, double upperimance, double lowericance, DateFormat dateFormat) {
		JSONArray outlierArray = new JSONArray();
		JSONObject jsonObj = new JSONObject();
		
		double lowestAdjacent = lowericance;
		double highestAdjacent = upperimance;
		boolean lowestFound = false;
		boolean highestFound = false;
		for (int i=startIndex; i <= endIndex; i++) {
			double value = getDoubleValue(dependentValues.get(i), dateFormat);
			if (value > upperimance || value < lowericance) {
				outlierArray.add(value);
			}
			else {
				if (highestFound == false && value <= upperimance) {
					if (i < endIndex) {
						double nextValue = getDoubleValue(dependentValues.get(i+1), dateFormat);
						if (nextValue > upperimance) {
							highestAdjacent = value;
							highestFound = true;
						}
					}
					else {
						highestAdjacent = value; // If reached to the end
					}
				}
				if (lowestFound == false && value >= lowericance ) {
					lowestAdjacent = value;
					lowestFound = true;
				}
			}
		}
		
		jsonObj.put("upper", highestAdjacent);
		jsonObj.put("lower", lowestAdjacent);
		jsonObj.put("outlier", outlierArray);
		
		return jsonObj;
	}
	
	/**
	 * Set the common chart properties.
	 */
	private void createCommonSettings() {

		// Builds the fixed settings and the seven-column schema: FieldName as a string, Lower
		// through Q3 as doubles, and Outlier as an array.
		mChartSettings = new JSONObject();

		mFieldNames = new ArrayList<String>();
		mFieldTypes = new ArrayList<String>();

		mChartSettings.put("type", "boxplot");
		// Both subtitle and splitField start empty here; createChartOptions overwrites them only
		// when a subtitle or a split name exists.
		mChartSettings.put("subtitle", "");
		
		// set the series name field
		mChartSettings.put("seriesNameField", "FieldName");
		mFieldNames.add("FieldName");
		mFieldTypes.add("string");
		
		// set the lower field
		mChartSettings.put("lowerField", "Lower");
		mFieldNames.add("Lower");
		mFieldTypes.add("double");
		
		// set the upper field
		mChartSettings.put("upperField", "Upper");
		mFieldNames.add("Upper");
		mFieldTypes.add("double");
		
		// set the median field
		mChartSettings.put("medianField", "Median");
		mFieldNames.add("Median");
		mFieldTypes.add("double");
		
		// set the Q1 field
		mChartSettings.put("Q1Field", "Q1");
		mFieldNames.add("Q1");
		mFieldTypes.add("double");
		
		// set the Q3 field
		mChartSettings.put("Q3Field", "Q3");
		mFieldNames.add("Q3");
		mFieldTypes.add("double");
		
		// set the outlier field
		mChartSettings.put("outlierField", "Outlier");
		mFieldNames.add("Outlier");
		mFieldTypes.add("array");
		
		// set the split field name
		mChartSettings.put("splitField", "");

		// set the normalize property	
		mChartSettings.put("normalize", new Boolean(false));

		// set the show extreme property			
		mChartSettings.put("showExtreme", new Boolean(true));

		// set the zoom slider property
		mChartSettings.put("zoomSlider", new Boolean(false));
			
		// set the mouse tracker property
		mChartSettings.put("mouseTracker", new Boolean(false));

		// set the grid lines property			
		mChartSettings.put("gridLines", new Boolean(true));

		// set the show toolbox property			
		mChartSettings.put("showToolbox", new Boolean(false));

		mChartSettings.put("yAxisNameLocation", "middle");

	}
	
	private String getXaxisLabel(String label) {
		// The label Variables becomes a single space; any other label, or null, passes through
		// unchanged.
		if (label != null && label.equals("Variables")) {
			return " ";
		}
		return label;
	}
	
	private String getLegendLabel(String label) {
		// The label Y Axis becomes a single space; any other label, or null, passes through
		// unchanged.
		if (label != null && label.equals("Y Axis")) {
			return " ";
		}
		return label;		
	}
}
