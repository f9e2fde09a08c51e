/*
 * Feeds a line chart from three sources, "rootData", "chartData" and "hoverData", each turned into
 * fields and rows by its own ImpactOutlierLineData helper. The "rootData" pass reads the
 * interactions for the selected series, outlier and hover date, fills the series with that
 * outlier's root-cause and observed points from the template statistics, and keeps its last row. A
 * later "chartData" pass appends that row to its own rows. The "hoverData" rows are kept so
 * getEventRawData can map a mouse move to a "hoverSymbol" interaction. All these values live in
 * fields across calls, so the other sources reuse whatever the root pass stored.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactOutlierLineRootData;

import java.util.List;

public class ImpactDiagramOutlierRootCauseAnalysisLine extends ViewDataDriver{

	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	
	private ImpactSeries series;
	private  JSONObject seriesName;
	/**
	 * Outlier value from the last "selectSeries" action, matched exactly against the first value
	 * of each outlier in getChartsInfo.
	 */
	private Double relatedOutlier;
	/**
	 * Last row of the most recent root pass, carried over to the "chartData" rows.
	 */
	private List<Number> rootCauseLastPoint;
	private List<String> colorList;

	private ImpactOutlierLineData data;
	
	private TimeInfo time;
	private String dataType;
	
	private List<String> timeCatsList;

	/**
	 * True when this call's interactions chose a series or none has been chosen yet; false makes
	 * readStatJson skip the statistics.
	 */
	private Boolean isChangeSeries;
	private List<List<Number>> hoverRows;
	private Double hoverDate;
	
	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return  fields;
	}
	

	@Override
	public void processData(String sourceID, Object param) {

		String dataSource = BasicFactory.getItem(param, "sourceId").toString();
		try {
			if (dataSource.equals("rootData")) {
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
				actionProcess(interactions);
				readStatJson();
				data = new ImpactOutlierLineRootData();
			} else if (dataSource.equals("chartData")) {
				data = new ImpactOutlierLineChartData();
			}else if("hoverData".equals(dataSource)) {
				data = new ImpactOutlierLineHoverData();
			}
			
			// An unrecognised source reuses the helper left in data by the previous call.
			data.setDataInfo(time, dataType, series, colorList, timeCatsList, hoverDate);
			fields = data.processFields();
			rows = data.processRows();
			if (dataSource.equals("rootData")) {
				if(rows.size()>0) {
					rootCauseLastPoint = rows.get(rows.size()-1);
				}
			} else if (dataSource.equals("chartData")) {
				// The root row is added only when the chart itself produced rows, so an empty
				// chart stays empty.
				if (rootCauseLastPoint != null && rows.size() > 0) {
					rows.add(rootCauseLastPoint);
				}
			}else if("hoverData".equals(dataSource)) {
				// Kept so a scene row index from getEventRawData can be resolved back to its x
				// value.
				hoverRows = rows;
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Actions are applied in order, so a later hover or unhover overrides an earlier one. For
	 * example [hoverSymbol 5, unactivatedHover] leaves hoverDate null.
	 */
	private void actionProcess(JSONArray interactions) {
		this.isChangeSeries = false;
		this.hoverDate = null;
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
				
			}else if(BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
				this.hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
			}else if(BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
				this.hoverDate = null;
			}
		}
		// The series survives between calls, so an empty-key default is made only when no series
		// was ever selected.
		if (series == null) {
			series = new ImpactSeries();
			series.setKey("");
			isChangeSeries = true;
		}
	}

	private void readStatJson() {
		if(!isChangeSeries) {
			return;
		}
		// Fields hold the series categories at 0, the x axis at 1 and the colours at 2.
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;
		getDataType(dataFields);
		getSeriesInfo(dataFields);
		getChartsInfo(dataValues);
	}

	private void getDataType(TemplateFieldSpec[] dataFields) {
		dataType = dataFields[1].type;
		// A "dateTime" axis gets unit, pattern and zone; any other type gets the axis categories
		// instead.
		if ("dateTime".equals(dataType)) {
			time = new TimeInfo();
			time.setUnit(dataFields[1].unit);
			time.setPattern(dataFields[1].format.datePattern);
			time.setZone(dataFields[1].format.timeZone);
		} else {
			timeCatsList = getFieldCatAsStringList(dataModelProvider,dataFields[1], 0);
		}
	}
	private void getSeriesInfo(TemplateFieldSpec[] dataFields) {
		List<String> seriesKeys = getFieldCatAsStringList(dataModelProvider,dataFields[0], 0,true);
		int seriesSize = seriesKeys.size();
		// The series index is the position of its key among the series categories, compared after
		// trimming; with no match the index is left as it was.
		for (int index = 0; index<seriesSize; index++) {
			String key = seriesKeys.get(index);
			if (key.trim().equals(series.getKey().trim())) {
				series.setIndex(index);
				break ;
			}
		}
		colorList = getFieldCatAsStringList(dataModelProvider,dataFields[2], 0);
	}

	private void getChartsInfo(JSONArray dataValues) {
		JSONArray interestsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
		JSONArray outliers = (JSONArray) BasicFactory.getItem(BasicFactory.getArrayItem(interestsInfo, 0), "Outliers");
		int outlierNum = BasicFactory.getJSONArraySize(outliers);
		for(int index=0;index<outlierNum;index++) {
			JSONArray rootCauses = (JSONArray) BasicFactory.getItem(BasicFactory.getArrayItem(outliers, index), "rootCause");
			Double outlierDate = parseObjectAsDouble(BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem(BasicFactory.getArrayItem(outliers, index),"values"), 0));
			// Only the outlier whose first value equals relatedOutlier is read, and only root
			// causes whose index equals the selected series index. Values[0] become the chart
			// points and values[1] the observed points.
			if(outlierDate != null && relatedOutlier != null && outlierDate.equals(relatedOutlier)) {
				for(int root=0;root<BasicFactory.getJSONArraySize(rootCauses);root++) {
					JSONObject rootCause = (JSONObject)BasicFactory.getArrayItem(rootCauses, root);
					Integer rootIndex = parseObjectAsInt(BasicFactory.getItem(rootCause,"index"));
					if(rootIndex == series.getIndex()) {
						JSONArray rootValues = (JSONArray) BasicFactory.getItem(rootCause, "values");
						JSONArray rootOutlier = (JSONArray) BasicFactory.getArrayItem(rootValues, 0);
						JSONArray observedData = (JSONArray) BasicFactory.getArrayItem(rootValues, 1);
						
						for(int num=0;num<BasicFactory.getJSONArraySize(rootOutlier);num++) {
							series.setChartInfo(BasicFactory.getArrayItem(rootOutlier, num));
						}
						
						for(int num=0;num<BasicFactory.getJSONArraySize(observedData);num++) {
							series.setForecastChartInfo(BasicFactory.getArrayItem(observedData, num));
						}
					}
				}
			}
		}
	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}

	/**
	 * Clears hoverDate first, so a move over empty space ends the hover locally as well.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event,SceneItem[] items) {
		JSONObject json = null;
		hoverDate = null;
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					int dataIndex = sceneItem.getDataIndex();
					int elementIndex = sceneItem.elementIndex();
					// Only element 2 of data set 2 counts as a hoverable symbol; column 0 of its
					// hover row is sent as the hover date.
					if (dataIndex == 2 && elementIndex == 2 && event.trim().equals("MouseMoved")) {
						int r = sceneItem.getRows()[0];
						List<Number> row = hoverRows.get(r);
						json = BasicFactory.createJSONObject();
						BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
						break;
					}
				}
			}
		} 
		if(event.trim().equals("MouseMoved")) {
			// A move that hits no symbol sends "unactivatedHover", which the next actionProcess
			// turns into a null hoverDate. The selected series name is added so the selection
			// carries along, and events other than "MouseMoved" return null data.
			if(json == null) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}
			if(seriesName!=null) {
				BasicFactory.put(json, "seriesName", seriesName);
			}
		}
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		return result;
	}

}
