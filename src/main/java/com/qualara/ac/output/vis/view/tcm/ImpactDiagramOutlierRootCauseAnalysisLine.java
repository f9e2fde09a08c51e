/*
 * Feeds a root-cause line view in three passes, chosen by the param's sourceId. A rootData pass
 * applies the pending interactions. When the selected series changed, it also rereads the template
 * statistics and copies that series' root-cause values into it. The chartData and hoverData passes
 * reuse the time, type, series and color state this leaves, so rootData has to run first. The last
 * rootData row is appended to later chart rows. Hover rows are kept so getEventRawData can turn a
 * mouse move into a hoverSymbol or unactivatedHover event.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineRootData;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

public class ImpactDiagramOutlierRootCauseAnalysisLine extends ViewDataDriver {
	
	/**
	 * Rows from the latest processData call; after a chartData pass they include the appended
	 * root-data point.
	 */
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	private ImpactSeries series;///the interested series
	private JSONObject seriesName;
	private Double relatedOutlier;///the interested outlier
	/**
	 * Last row of the most recent rootData pass that produced rows; it stays null until such a
	 * pass has run.
	 */
	private List<Number> rootCauseLastPoint;
	private List<String> colorList;
	private ImpactOutlierLineData data;
	private TimeInfo time;
	private String dataType;
	private List<String> timeCatsList;
	/**
	 * True when the latest interactions selected a series or no series existed yet; readStatJson
	 * does nothing while it is false.
	 */
	private Boolean isChangeSeries;
	private List<List<Number>> hoverRows;/////for hoverdata as root cause analysis line interaction event`s param
	/**
	 * Set by a hoverSymbol action and cleared by unactivatedHover; it is also reset at the start
	 * of every actionProcess and getEventRawData call.
	 */
	private Double hoverDate;
	
	public List<List<Number>> getRows() {
		return rows;
	}

	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	public void processData(String sourceID, Object param) {
        // With any sourceId other than the three handled ones, data keeps the builder from the
        // previous call. On the first call it is null, so setDataInfo throws and the exception is
        // logged.
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try{           
        		        	        	
            if(dataSource.equals("rootData")){
                JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
                // Interactions are applied before readStatJson because they decide whether the
                // series changed and which key and outlier to look up.
                actionProcess(interactions);
                readStatJson();
                data = new ImpactOutlierLineRootData();
            }
            else if(dataSource.equals("chartData")){
            	data = new ImpactOutlierLineChartData();
            }
            else if("hoverData".equals(dataSource))
            {
            	data = new ImpactOutlierLineHoverData();
            }
            
            // time, dataType, colorList and timeCatsList are only refreshed by rootData passes, so
            // chart and hover results use whatever the last rootData pass read.
            data.setDataInfo(time, dataType, series, colorList, timeCatsList, hoverDate);
            fields = data.processFields();
            rows = data.processRows();
            
            if(dataSource.equals("rootData")){
            	if(rows.size()>0){
            		rootCauseLastPoint = rows.get(rows.size()-1);
            	}
            }
            else if(dataSource.equals("chartData")){
            	// Example: if the last rootData row is R, a three-row chartData result gets R as a
            	// fourth row, while an empty chartData result stays empty.
            	if(rootCauseLastPoint!=null && rows.size()>0){
            		rows.add(rootCauseLastPoint);
            	}
            }
            else if("hoverData".equals(dataSource))
            {
            	// Kept for getEventRawData, which maps a hovered row index back to that row's
            	// first value.
            	hoverRows = rows;
            }
        }
        catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
	}

	/**
	 * Actions are applied in order, so a later hover action overrides an earlier one.
	 */
	private void actionProcess(JSONArray interactions) {
		isChangeSeries = false;
		hoverDate = null;
		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			String id = parseObjectAsString(BasicFactory.getItem(action, "id"));

			if (id != null && id.trim().equals("selectSeries")) {
				String key = parseObjectAsString(BasicFactory.getItem(actionInfo, "seriesKey"));
				series = new ImpactSeries();
				seriesName = (JSONObject) BasicFactory.getItem(actionInfo, "seriesName");
				series.setKey(key);
				relatedOutlier = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "outlier"));
				isChangeSeries = true;
			}
			else if(BasicFactory.containsKey(actionInfo, "hoverSymbol"))
			{
				hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
			}
			else if(BasicFactory.containsKey(actionInfo, "unactivatedHover"))
			{
				hoverDate = null;
			}
		}
		// series persists between calls, so it gets this empty-key default only while no series
		// has ever been set. Even the default still forces readStatJson.
		if (series == null) {
			series = new ImpactSeries();
			series.setKey("");
			isChangeSeries = true;
		}
	}
	
	private void readStatJson(){
		if(!isChangeSeries){
			return;
		}
		
		// Field 0 carries the series keys, field 1 the x axis and field 2 the colors, as read by
		// the helpers below.
		TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) this.templateDataArray[0].values;
		
		getDataType(dataFields);
		getSeriesInfo(dataFields);
		getChartsInfo(dataValues);
	}
	
	private void getDataType(TemplateFieldSpec[] dataFields){
		dataType = dataFields[1].type;
		if("dateTime".equals(dataType)){
			time = new TimeInfo();
			time.setUnit(dataFields[1].unit);
			time.setPattern(dataFields[1].format.datePattern);
			time.setZone(dataFields[1].format.timeZone);
		}
		else{
			timeCatsList = getFieldCatAsStringList(this.dataModelProvider, dataFields[1], 0);
		}
	}
	
	private void getSeriesInfo(TemplateFieldSpec[] dataFields){
		// The first key that matches after trimming both sides wins. If none matches, setIndex is
		// not called and the series keeps its earlier index.
		List<String> seriesKeys = getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0, true);
		int seriesSize = seriesKeys.size();
		for(int index = 0;index<seriesSize;index++){
			String key = seriesKeys.get(index);
			if(key.trim().equals(series.getKey().trim())){
				series.setIndex(index);
				break;
			}
		}
		colorList = getFieldCatAsStringList(this.dataModelProvider, dataFields[2], 0);	
	}
	
	private void getChartsInfo(JSONArray dataValues){	
		JSONArray interestsInfo = (JSONArray)BasicFactory.getArrayItem(dataValues, 1);
		// Outliers sit in the first object of the second values element.
		JSONArray outliers = (JSONArray)BasicFactory.getItem(BasicFactory.getArrayItem(interestsInfo, 0), "Outliers");
		int outlierNum = BasicFactory.getJSONArraySize(outliers);
		for(int index = 0;index<outlierNum;index++){
			JSONArray rootCauses = (JSONArray)BasicFactory.getItem(BasicFactory.getArrayItem(outliers, index), "rootCause");
			Double outlierDate = parseObjectAsDouble(BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem(BasicFactory.getArrayItem(outliers, index), "values"), 0));			
			// relatedOutlier is only set by a selectSeries action, so with the default series no
			// root causes are added.
			if((outlierDate!=null) && (relatedOutlier!=null) && (outlierDate.equals(relatedOutlier))){
				for(int root = 0;root<BasicFactory.getJSONArraySize(rootCauses);root++){
					JSONObject rootCause = (JSONObject) BasicFactory.getArrayItem(rootCauses, root);
					Integer rootIndex = parseObjectAsInt(BasicFactory.getItem(rootCause, "index"));
					// Within the matching outlier, only root causes whose index equals the
					// selected series' position are copied: values[0] as chart info and values[1]
					// as forecast chart info.
					if(rootIndex == series.getIndex()){
						
						JSONArray rootValues = (JSONArray)BasicFactory.getItem(rootCause, "values");
						JSONArray rootOutlier = (JSONArray) BasicFactory.getArrayItem(rootValues, 0);
						JSONArray observedData = (JSONArray) BasicFactory.getArrayItem(rootValues, 1);
						for(int num = 0;num<BasicFactory.getJSONArraySize(rootOutlier);num++){
							series.setChartInfo(BasicFactory.getArrayItem(rootOutlier, num));
						}
						
						for(int num = 0;num<BasicFactory.getJSONArraySize(observedData);num++){
							series.setForecastChartInfo(BasicFactory.getArrayItem(observedData, num));
						}					
					}
				}
			}
		}
	}

	public boolean dataFieldLazyLoading() {
		return false;
	}
	
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		hoverDate = null;
		
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					int dataIndex = sceneItem.getDataIndex();	
					int elementIndex = sceneItem.elementIndex();
					
					// Only the element at data index 2 and element index 2 counts as a hover
					// target. The first value of its first row is sent back as hoverSymbol, the
					// key that actionProcess reads.
					if (dataIndex == 2 && elementIndex == 2 && event.trim().equals("MouseMoved")) {  /////for hover data
						int r = sceneItem.getRows()[0];	
						List<Number> row = hoverRows.get(r);
						json = BasicFactory.createJSONObject();
						BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
						break;
					}		
				}
			}
		}
		
		if(event.trim().equals("MouseMoved"))
		{	
			// A mouse move that hits no target reports unactivatedHover, which actionProcess turns
			// into a cleared hoverDate.
			if(json==null)
			{
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}
			
			// seriesName is the JSON object from the last selectSeries action, and it is echoed
			// with every mouse-move event.
			if(seriesName!=null)
			{
				BasicFactory.put(json, "seriesName", seriesName);
			}
		}

		ViewInteractivityResult result = new ViewInteractivityResult();
		// For any event other than MouseMoved that has no hover hit, the raw data is null.
		result.setEventRawData(json);
		return result;
	}
}
