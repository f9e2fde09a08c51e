/*
 * Turns a frequency chart specification into pie-chart options for the chart service. The
 * constructor sets default settings. createChartOptions calls getDataSourceOption first, which
 * matches the data map's keys against the aesthetic and x source names and pairs the two columns
 * row by row. It also sets the category and value field names used in the settings. When either
 * column is missing or their lengths differ, no data source is added.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Adapts ViZml (spv) file chart into the format accepted by the HTML5 Chart Service. 
 */
public class PieChartAdapter extends ChartAdapter {

	private String mCategoryFieldNameLabel;
	private String mValueFieldName;				
	private JSONObject mChartSettings;

	public PieChartAdapter(VisualizationSpecification visSpec, ByteBuffer byteBuffer) {
		super(visSpec, byteBuffer);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		JSONObject dataSourceOption = getDataSourceOption();
		// getDataSourceOption has already run, so the category and value field names are set
		// before they are written here; when it returned null they are still unset.
		mChartSettings.put("title", getChartTitle("title1"));
		String subtitle = getChartTitle("title2");
		if(subtitle.length() > 0) {
			mChartSettings.put("subtitle", subtitle);
		}

		mChartSettings.put("categoriesField", mCategoryFieldNameLabel);
		mChartSettings.put("summaryMethod", "count");
		mChartSettings.put("valuesField", mValueFieldName);		

		addChartOptions("chartSettings", mChartSettings);
		if(dataSourceOption != null){
			addChartOptions("dataSource", dataSourceOption);
		}
		addChartOptions("isAggregatedData", new Boolean(true));
			
	}
	
	
	@Override
	protected JSONObject getDataSourceOption() {
		ArrayList aesVars =getAestheticVariables();
		String [] labels = new String[aesVars.size()];
		String [] aeNames=getSourceNames(aesVars, labels);
		ArrayList xVars = getXVariables();
		
		String [] xnames = getSourceNames(xVars, new String[xVars.size()]);
		HashMap data = getData();			
		if(data == null || data.size() == 0 )
			return null;
		
		// Keys are scanned in map order; if several keys match the same name list, the last one
		// seen wins.
		Set set = data.keySet();
		Iterator iterator = set.iterator();
		ArrayList yValues= null;
		ArrayList xValues= null;		
		String d= "integer";
		boolean bInt =true; 
		while(iterator.hasNext()){
			String sKey = (String)iterator.next();
			if(contains(xnames , sKey)){
				xValues= (ArrayList)data.get(sKey);
				// When the x column is the $PERCENT key, values are read with getDouble and typed
				// float; otherwise they go through getInteger and are typed integer.
				if(sKey.equals("$PERCENT")){ //$NON-NLS-1$
					bInt = false;
					d= "float";
				}
			}
			if(contains(aeNames, sKey)){
				yValues = (ArrayList)data.get(sKey);
				// Category values are replaced by the result of getCatgoryabel only when x
				// variables exist.
				if(xVars.size() > 0)
						yValues = getCatgoryabel(sKey, yValues, aesVars);
			}
		}
		// Rows are built by index, so both columns must exist and have the same length.
		if(yValues == null || xValues == null || yValues.size() != xValues.size()){
			return null;
		}
		mValueFieldName ="Frequency"; 
		mCategoryFieldNameLabel = "Unknown";
		// The first aesthetic label names the category column; with no aesthetic variables it is
		// "Unknown".
		if(labels.length > 0)
			mCategoryFieldNameLabel = labels[0];
		
		JSONArray dataArray = new JSONArray();		
		// Each row is [category, value], so categories "Yes", "No" with values "12", "8" give
		// [Yes, 12] and [No, 8].
		for(int i=0; i< xValues .size(); i++){			
			JSONArray arr = new JSONArray();			
			Object obj = yValues.get(i);
			arr.add(obj);
			if(bInt)
				arr.add(getInteger( (String)xValues.get(i)));
			else				
				arr.add(getDouble( (String)xValues.get(i)));				
			dataArray.add(arr);			
		}
		// The schema lists the string category column, then the Frequency column typed by d.
		JSONArray dataSchema = createDataSchemaArray(new String[]{mCategoryFieldNameLabel},
					new String[]{"string"}, mValueFieldName ,d);
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", dataArray);
		dataSource.put("schema", dataSchema);
		dataSource.put("type", "json");		
		return dataSource;		
	}
	
	/**
	 * pieStyle stays normal; the empty entries are overwritten in createChartOptions.
	 */
	private void createCommonSettings() {
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "pie");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("categoriesField", "");
		mChartSettings.put("summaryMethod", "");
		mChartSettings.put("valuesField", "");
		mChartSettings.put("pieStyle", "normal");
	}

	@Override
	public ChartType getChartType() {
		return ChartType.PIE_CHART;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

}
