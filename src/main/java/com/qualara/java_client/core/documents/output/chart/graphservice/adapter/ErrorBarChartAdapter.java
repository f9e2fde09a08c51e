/*
 * Builds the option set for an error bar chart from a visualization specification and its data
 * buffer. The constructor fills a settings object with defaults. createChartOptions first calls
 * getDataSourceOption, which chooses the category, value, optional split and confidence interval
 * columns, sets the shared fields (display mode, labels, interval and reference line names) and
 * returns row data with a schema. createChartOptions then copies those fields into the settings,
 * so the data pass must run first; when it returns null, no options are added at all.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A chart adapter for creating options used by error bar chart renderer
 * 
 */
public class ErrorBarChartAdapter extends ChartAdapter {
	/**
	 * Display label of the category column, taken from the first axis label; it names the first
	 * schema column and the categoriesField setting.
	 */
	private String mCategoryFieldNameLabel;
	private String mMedianFieldName;
	/**
	 * Upper and lower interval column names, set together by setCIField, so they are either both
	 * data keys or both null.
	 */
	private String mCIUpperField;
	private String mCILowerField;
	private String mSplitFieldName;
	/**
	 * Name of the first named line guide, or null when there is none; a non-null value adds one
	 * constant column to every row.
	 */
	private String mRefLineField;
	/**
	 * Y value of that guide, written unchanged into every row.
	 */
	private double mRefYValue;
	/**
	 * Set to "bar" or "line" only when there is no cluster variable; otherwise it stays null and
	 * the default "bar" from createCommonSettings is kept.
	 */
	private String mDisplayMode;
	private JSONObject mChartSettings;
	
	public ErrorBarChartAdapter(VisualizationSpecification visSpec,  ByteBuffer ab) {
		super(visSpec, ab);
		
		// Defaults must exist before createChartOptions overwrites single keys.
		createCommonSettings();
	}
	
	
	@Override
	public ChartType getChartType() {
		return ChartType.ERROR_BAR;
	}


	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	@Override
	public void createChartOptions() {
		// This call also sets the field and mode members read below, so it must come before any of
		// them is used.
		JSONObject dataSourceOpt = getDataSourceOption();
		if(dataSourceOpt == null)
			return;
		// An empty first title falls back to the first entry of the title and footnote array.
		String[] titleFnArray = getTitleAndFootnote();
		String title1 = getChartTitle("title1");
		if(titleFnArray.length > 0 && title1.length() == 0)
			title1 = titleFnArray[0];
		mChartSettings.put("title", title1);
		String subtitle = getChartTitle("title2");
		if(subtitle.length() > 0)
			mChartSettings.put("subtitle", subtitle);
		// The footnote is taken only when that array has exactly two entries.
		if(titleFnArray.length == 2){
			if(titleFnArray[1].length() > 0)
			mChartSettings.put("footnote", titleFnArray[1]);
		}
		if(mRefLineField != null && mRefLineField.length() > 0){
			mChartSettings.put("referenceLineField", mRefLineField);
			mChartSettings.put("referenceLine", true);
		}		
		mChartSettings.put("y", mMedianFieldName);
		mChartSettings.put("medianField", mMedianFieldName);
		// A null upper field means setCIField found no usable interval, and the lower field is
		// then null too.
		if(mCIUpperField != null){
			mChartSettings.put("upperField", mCIUpperField);
			mChartSettings.put("lowerField", mCILowerField);
		}
		mChartSettings.put("categoriesField", mCategoryFieldNameLabel);
		if(mSplitFieldName != null && mSplitFieldName.length() > 0)
		     mChartSettings.put("splitField", mSplitFieldName);
		if(mDisplayMode != null && mDisplayMode.length() > 0)
			mChartSettings.put("displayMode", mDisplayMode);
		addChartOptions("chartSettings", mChartSettings);
		if(dataSourceOpt != null)
			addChartOptions("dataSource", dataSourceOpt);
		// The rows already hold one value per category, so the renderer is told not to aggregate
		// them.
		Boolean isAggregatedData = new Boolean(true);
		addChartOptions("isAggregatedData", isAggregatedData);

	}

	@Override
	protected JSONObject getDataSourceOption() {
		// Without a cluster variable, x comes from line elements, else from the first interval
		// element; with one, the cluster becomes the category and the interval supplies value and
		// split.
		ArrayList<VariableSpecification> xVarList = null;
		VariableSpecification clusterVar = getClusterVariable();
		if(clusterVar == null){
			xVarList = getLineXYVariables(LineSpecification.class);
			if(xVarList.size() == 0){
				mDisplayMode = "bar";
				xVarList = getVarsFromIntervalSpec(true);		
			}else{
				mDisplayMode = "line";
			}
		}else {
		    xVarList = getVarsFromIntervalSpec(false);
		   // Inserting at index 0 makes the cluster the first source name, which is the category
		   // key below.
		   xVarList.add(0, clusterVar);
		}
		ArrayList<String> axisLabelList = getAxisLabels();
		String[] axisNameArray = new String[xVarList.size()];
		// Source names follow the order of xVarList: category, value, then split when a third
		// variable exists.
		String[] sourceNameArray = getSourceNames(xVarList, axisNameArray, null, true);
		String xNameVar= sourceNameArray[0];
		String valueNameVar = sourceNameArray[1];
		boolean hasCLField = false;
		int arraySize = 2;
		String splitNameVar = "";
		if(sourceNameArray.length == 3){
			arraySize ++;
			mSplitFieldName = axisNameArray[2];
			splitNameVar = sourceNameArray[2];
		}
		// Axis labels become display names: index 0 for the category, index 1 for the value.
		mCategoryFieldNameLabel = axisLabelList.get(0);
		mMedianFieldName = axisLabelList.get(1);
		HashMap<String, ArrayList<String>> dataArryMap = getData();
		if(dataArryMap == null || dataArryMap.size() == 0)
			return null;
		
		Set<String> keySet = dataArryMap.keySet();		
		// two extra keys beyond the source names are the confidence interval bounds
		if(keySet.size() == sourceNameArray.length + 2){
			hasCLField = true;
		}
		Iterator<String> keyIter = keySet.iterator();
		// Collects the two keys that are not source names. For example, sources {A, B} and keys
		// {A, B, U, L} give {U, L}, in hash map order.
		if(hasCLField){
			int j = 0;
			String[] tmpArray = new String[2];
			while(keyIter.hasNext()){
				String key = keyIter.next();
				if(!Arrays.asList(sourceNameArray).contains(key))
				      tmpArray[j++] = key;
			}
			// Only the first row of each bound decides which key is upper and which is lower. If
			// either value fails to parse, both CI fields are null and the CI columns are dropped.
			setCIField(tmpArray[0], tmpArray[1], dataArryMap.get(tmpArray[0]).get(0), 
				dataArryMap.get(tmpArray[1]).get(0));
			// A fresh iterator is needed because the first pass consumed the old one.
			keyIter = keySet.iterator();
			// A valid interval adds an upper and a lower column; otherwise the interval is
			// dropped.
			if(mCIUpperField != null)
				arraySize = arraySize + 2;
			else
				hasCLField = false;
		}
		
		ArrayList<String> xAxisList = null;
		ArrayList<String> spiltAxisList = null;
		ArrayList<String> yValList = null;
		ArrayList<String> clList = null;
		ArrayList<String> cuList = null;
		// Assigns each data key to its role. Interval columns are taken only after setCIField has
		// resolved their names.
		while(keyIter.hasNext()){
			String key = keyIter.next();
			if(key.equals(xNameVar)){
				xAxisList = getCatgoryabel(key,dataArryMap.get(key), xVarList);			
			}else if(key.equals(valueNameVar)){
				yValList = dataArryMap.get(key);
			}else if(key.equals(splitNameVar)){
				spiltAxisList = getCatgoryabel(key,dataArryMap.get(key), xVarList);
			}else if(hasCLField && key.equals(mCIUpperField)){
				cuList = dataArryMap.get(key);
			}else if(hasCLField && key.equals(mCILowerField)){
				clList = dataArryMap.get(key);				
			}
		}
		// Each row needs a category and a value, so both lists must exist and have equal length.
		if(xAxisList == null || yValList == null || xAxisList.size() != yValList.size())
			return null;
		
		if(spiltAxisList != null &&spiltAxisList.size() != xAxisList.size()){
			return null;
		}
		
		// Resets and then looks up the reference line again, so a value from an earlier call is
		// not kept.
		checkReferenceLine();
		if(mRefLineField != null)
			arraySize = arraySize + 1;
		
		JSONArray dataArray = new JSONArray();
		// Each row is laid out as category, value, optional upper and lower, optional reference
		// value, then optional split. This order must match nameArray below; for example, interval
		// plus split gives 2 + 1 + 2 = 5 columns.
		for(int i = 0; i < xAxisList.size(); i++){
			JSONArray subArray = new JSONArray();
			subArray.add(xAxisList.get(i));
			subArray.add(getDouble(yValList.get(i)));
			if(hasCLField){
				subArray.add(getDouble(cuList.get(i)));
				subArray.add(getDouble(clList.get(i)));
			}
			if(mRefLineField != null)
				subArray.add(new Double(mRefYValue));
			if(spiltAxisList !=null)
				subArray.add(spiltAxisList.get(i));
			dataArray.add(subArray);
		}
		
		// Names and types are filled in row order, and arraySize counts exactly the columns that
		// were added.
		String[] nameArray = new String[arraySize];
		String[] datatypeArray = new String[arraySize];
		nameArray[0] = mCategoryFieldNameLabel;
		datatypeArray[0] = "string";
		
		int i = 1;
		if(yValList != null){
			nameArray[i] = mMedianFieldName;
			datatypeArray[i++] = "double";
		}
		if(hasCLField){
			nameArray[i] = mCIUpperField;
			datatypeArray[i++] = "double";
			nameArray[i] = mCILowerField;
			datatypeArray[i++] = "double";
		}	
		
		if(mRefLineField != null){
			nameArray[i] = mRefLineField;
			datatypeArray[i++] = "double";
		}
		
		if(mSplitFieldName != null){
			nameArray[i] = mSplitFieldName;
			datatypeArray[i++] = "string";
		}
		
		JSONArray fieldSchemaArray = createDataSchemaArray(nameArray, datatypeArray);
		
		JSONObject dataSourceObj = new JSONObject();
		dataSourceObj.put("data", dataArray);
		dataSourceObj.put("schema", fieldSchemaArray);
		dataSourceObj.put("type", "json");
		return dataSourceObj;
	}
	
	
	/**
	 * Uses the first interval element that has no statistics: optional x, then y, then its
	 * aesthetic variable when there is exactly one. Returns an empty list when no such element
	 * exists.
	 */
	private ArrayList<VariableSpecification> getVarsFromIntervalSpec(boolean includeXVar){
		ArrayList<VariableSpecification> varList = new ArrayList<VariableSpecification>();
		ElementSpecification[] ivs = (ElementSpecification[]) mVisSpec.findDescendantsOfType(IntervalSpecification.class);
		if(null != ivs && ivs.length > 0){
			for(int i = 0; i < ivs.length; i++){
				ElementSpecification ivSpec = ivs[i];
				StatisticSpecification[] statArray = ivSpec.getStatistics();
				if (statArray == null || statArray.length == 0){
					if(includeXVar) varList.add(ivSpec.getX());
					varList.add(ivSpec.getY());
					AestheticSpecification[] aestheticArray = ivSpec.getAestheticSpecifications();
					if(aestheticArray != null && aestheticArray.length == 1){
						varList.add(aestheticArray[0].getVariable());
					}			
					break;
				}				
			}
		}
		return varList;
	}
	
	/**
	 * Keeps the first line guide that has a non-empty name; guides without a name are skipped.
	 */
	private void checkReferenceLine(){
		mRefLineField = null;
		LineGuideSpecification[] lineGuideSpecs = mVisSpec.findDescendantsOfType(LineGuideSpecification.class);
		if(lineGuideSpecs != null && lineGuideSpecs.length > 0){
			for(int i = 0; i < lineGuideSpecs.length; i++){
				LineGuideSpecification lineGuideSpec = lineGuideSpecs[i];
				String lineGuideName = lineGuideSpec.getName();
				double yVal = lineGuideSpec.getY().toDouble();
				if(lineGuideName != null &&  lineGuideName.length() > 0){
					mRefLineField = lineGuideName;
					mRefYValue = yVal;
					break;
				}
			}
		}
	}
	
	/**
	 * The bound whose first-row value is larger becomes upper. For example, "4.2" against "1.1"
	 * makes ciName1 upper; equal values make ciName2 upper.
	 */
	private void setCIField(String ciName1, String ciName2, String ciVal1, String ciVal2 ){
		try{
			double ciDoal1 = Double.parseDouble(ciVal1);
			double ciDoal2 = Double.parseDouble(ciVal2);
			if(ciDoal1 > ciDoal2){
				mCIUpperField = ciName1;
				mCILowerField = ciName2;
			}else{
				mCIUpperField = ciName2;
				mCILowerField = ciName1;
			}
		}catch(NumberFormatException ne){
			mCIUpperField = null;
			mCILowerField = null;
		}
	}
	
	/**
	 * Keys not overwritten later, such as representType, representValue 0.95 and statisticMethod
	 * "mean", reach the renderer unchanged.
	 */
	private void createCommonSettings(){
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "errorbar");
		mChartSettings.put("title", "");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("footnote", "");
		mChartSettings.put("categoriesField", "");
		mChartSettings.put("categoriesOrder","asRead");
		mChartSettings.put("splitField", "");
		mChartSettings.put("lowerField", "");
		mChartSettings.put("upperField", "");
		mChartSettings.put("medianField", "");
		mChartSettings.put("referenceLineField", "");
		mChartSettings.put("referenceLine",false);
		mChartSettings.put("representType", "confidence_intervals");
		mChartSettings.put("representValue", 0.95);
		mChartSettings.put("statisticMethod", "mean");
		mChartSettings.put("displayMode", "bar"); //or line
		mChartSettings.put("showErrorbars",true);
		mChartSettings.put("filterNullValue",true);
		mChartSettings.put("showToolbox",false);
		mChartSettings.put("gridLines",true);
		mChartSettings.put("showARIA",false);
		mChartSettings.put("zoomSlider", false);
		mChartSettings.put("mouseTracker", false);	
		mChartSettings.put("yAxisNameLocation", "middle");
	}
}
