/*
 * Drives a line chart view of one selected series and its forecast, choosing a data builder by the
 * request's "sourceId" and returning the fields and rows that builder produces. For "chartData",
 * it first replays the interaction list to pick the series and the hover date, then reads the
 * template data for colors, time settings or category labels, and the series' actual and forecast
 * rows. Every source then goes through the same setData, processFields and processRows sequence.
 * Only "hoverData" also keeps its rows, which getEventRawData uses to turn mouse moves into hover
 * or unhover payloads carrying the selected series name. Series, colors, time info and hover date
 * persist across calls.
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
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineForecastedData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineHoverData;

import java.util.List;

public class ImpactDiagramForecastLine extends ViewDataDriver {
	
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	
	private ImpactSeries series;
	private List<String> colorList;
	private ImpactSequenceLineData data;
	private TimeInfo time;
	private String dataType;
	private List<String> timeCatsList;
	
	/**
	 * Set by actionProcess; when false, readStatJson returns early, so colors, time info and the
	 * series' chart rows from an earlier call are reused.
	 */
	private Boolean isChangeSeries;
	
	/**
	 * Filled only when the source is "hoverData"; getEventRawData indexes it by a scene item's
	 * row, so hover data must have been processed before mouse events arrive.
	 */
	private List<List<Number>> hoverRows;
	private Double hoverDate;
	private JSONObject seriesName;

	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}
	
	@Override
	public void processData(String sourceID, Object param) {
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();
		try {
			// actionProcess must run before readStatJson, because readStatJson depends on the
			// isChangeSeries flag and the series index it sets.
			if (dataSource.equals("chartData")) {
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
				actionProcess(interactions);
				readStatJson();
				data = new ImpactSequenceLineChartData();
			} else if (dataSource.equals("forecastedData")) {
				data = new ImpactSequenceLineForecastedData();
			} else if ("hoverData".equals(dataSource)) {
				data = new ImpactSequenceLineHoverData();				
			}
			// All three builders get the same inputs, including values left over from earlier
			// calls, such as timeCatsList after a switch to a dateTime axis.
			data.setData(time, dataType, series, colorList, timeCatsList, hoverDate);
			fields = data.processFields();		
			rows = data.processRows();
			if ("hoverData".equals(dataSource)) {
				hoverRows = data.processRows();				
			}
		} catch (Exception e) {
			// Failures are printed and not rethrown, so fields and rows may keep values from a
			// previous call.
			e.printStackTrace();
		}
	}

	private void actionProcess(JSONArray interactions) {
		hoverDate = null;
		isChangeSeries = false;
		// Actions are applied in order, so later ones win: with [hoverSymbol 5, unactivatedHover],
		// hoverDate ends as null.
		for(int i = 0; i<BasicFactory.getJSONArraySize(interactions);i++) {
			JSONObject action = (JSONObject)BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject)BasicFactory.getItem(action, "param");
			String id = parseObjectAsString(BasicFactory.getItem(action, "id"));
			if (id!= null && id.trim().equals("selectSeries")) {		
				seriesName = (JSONObject)BasicFactory.getItem(actionInfo, "seriesName");
				Integer seriesIndex = parseObjectAsInt(BasicFactory.getItem(actionInfo, "seriesIndex"));
				series = new ImpactSeries();
				series.setIndex(seriesIndex);
				isChangeSeries = true;
			} else if (BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
				hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol")); 
			} else if (BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
				hoverDate = null;
			}
		}
		// With no selectSeries action and no series from an earlier call, a default series with an
		// empty full name is created, and a template reload is forced.
		if (series == null) {
			series = new ImpactSeries();		
			series.setFullName("");
			isChangeSeries = true;
		}
	}
	
	private void readStatJson() {
		if (!isChangeSeries) {
			return;
		}
		// The first template entry is read. Field 0 is the time or category axis, and field 1
		// supplies the color categories.
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;
		colorList = getFieldCatAsStringList(dataModelProvider, dataFields[1], Integer.valueOf(0));	
		
		getDataType(dataFields);
		getChartsInfo(dataValues);		
	}

	
	private void getDataType(TemplateFieldSpec[] dataFields) {
		dataType = dataFields[0].type;
		if ("dateTime".equals(dataType)) {
			time = new TimeInfo(); 
			time.setUnit(dataFields[0].unit);
			time.setPattern(dataFields[0].format.datePattern);
			time.setZone(dataFields[0].format.timeZone);			
		} else {
			timeCatsList = getFieldCatAsStringList(dataModelProvider, dataFields[0], Integer.valueOf(0));
		}
	}
		
	private void getChartsInfo(JSONArray dataValues) {
		// Entry 0 of the values holds the actual rows and entry 1 the forecast rows. Column 2 of
		// each row is a series index, and the last matching row is kept.
		JSONArray chartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
		int pointNum = BasicFactory.getJSONArraySize(chartsInfo);		
		for (int num = 0; num < pointNum; num++) {
			Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(chartsInfo, num, 2));
			if (series.getIndex() == seriesIndex) {
				series.setChartInfo(BasicFactory.getArrayItem(chartsInfo, num));
			}
		}
		
		JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
		pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);		
		for (int num = 0; num < pointNum; num++) {
			Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(ForecastChartsInfo, num, 2));
			if (series.getIndex() == seriesIndex) {
				series.setForecastChartInfo(BasicFactory.getArrayItem(ForecastChartsInfo, num));
			}
		}
	}
	
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		// Cleared on every event, so a stale hover date is not carried into the next interaction.
		hoverDate = null; 
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
					int dataIndex = sceneItem.getDataIndex();
					int elementIndex = sceneItem.elementIndex();
					// the hover element: report the date value of the hovered row
					if (dataIndex == 2 && elementIndex == 2 &&event.trim().equals("MouseMoved")) {
						// Column 0 of the hovered row holds the date value that is sent back as
						// "hoverSymbol".
						int r = sceneItem.getRows()[0];
						List<Number> row = hoverRows.get(r);
						json = BasicFactory.createJSONObject();
						BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
						break;
					}
				}
			}
		}
		// Every MouseMoved event yields a payload, either a hover date or an "unactivatedHover"
		// marker. Other events return a result whose raw data is null.
		if (event.trim().equals("MouseMoved")) {
			if (json == null) {
				json = BasicFactory.createJSONObject();
				BasicFactory.put(json, "unactivatedHover", "null");
			}
			if (seriesName != null)
			BasicFactory.put(json, "seriesName", seriesName);
		}
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		return result;
	}
}
