/*
 * Chooses one of three TopInputsData implementations from the parameter's "sourceId" (observed,
 * forecasted or hover data). It feeds that implementation the axis, color, tooltip and hover
 * information gathered here, together with the template data, and then exposes the fields and rows
 * it returns. getEventRawData turns a mouse move over one specific chart element into a
 * "hoverSymbol" payload carrying the hovered row's X value. actionProcess reads that payload back
 * into hoverDate on the next processData call. hoverRows holds the rows from the latest
 * "hoverData" call, so hover lookups need that source to have been processed first.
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
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsForcastedData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsObservedData;

import java.util.List;

public class TopInputsForIndividualLine extends ViewDataDriver{
	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	
	/**
	 * Strategy for the current source, kept between calls.
	 */
	private TopInputsData data = null;
	private List<String> colorList;
	private List<String> seriesTooltipList;
	private List<String> timeCats;
	private TimeInfo time;
	private String dataType;
	
	private List<List<Number>> hoverRows;
	private Double hoverDate;
	
	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}
	
	@Override
	public void processData(String sourceID, Object param) {
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();

		try {
			// "ObservedData" and "ForcastedData" are compared after trimming, but "hoverData" must
			// match exactly; an unmatched id leaves the previous call's instance in place.
			if (dataSource.trim().equals("ObservedData")) {
				data = new TopInputsObservedData();
			} else if(dataSource.trim().equals("ForcastedData")) {
				data = new TopInputsForcastedData();
			} else if("hoverData".equals(dataSource)) {
				data = new TopInputsHoverData();
			}
		
			// actionProcess and getDataInfo must run before setFiledsInfo so that hoverDate, axis
			// and color settings reflect this call.
			actionProcess(param);
			getDataInfo();
			data.setFiledsInfo(time, timeCats, dataType, colorList, seriesTooltipList, hoverDate);
			data.setData(templateDataArray);
			fields = data.processFields();
			rows = data.processRows();
			
			// Only the rows from the hover source are kept, because getEventRawData indexes into
			// them.
			if("hoverData".equals(dataSource)) {
				hoverRows = rows;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void actionProcess(Object param) {
		JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
		// Only the first interaction is read: "hoverSymbol" sets hoverDate, "unactivatedHover"
		// clears it, and any other key leaves it unchanged.
		if (BasicFactory.getJSONArraySize(interactions) > 0) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			
			if (actionInfo != null) {
				if(BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
					hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
				} else if(BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
					hoverDate = null;
				}
			}
		}
	}
	
	private void getDataInfo() {
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		dataType = dataFields[0].type;
		// A "dateTime" X field is described by a TimeInfo with unit, pattern and zone; any other
		// type uses category strings from field 0.
		if("dateTime".equals(dataType)) {
			String timeUnit = dataFields[0].unit;
			String timeZone = dataFields[0].format.timeZone;
			String timePattern = dataFields[0].format.datePattern;
			time = new TimeInfo();
			time.setUnit(timeUnit);
			time.setPattern(timePattern);
			time.setZone(timeZone);
		} else {
			timeCats= getFieldCatAsStringList(dataModelProvider, templateDataArray[0].fields[0], 0);
		}
		// The color and tooltip lists both come from the categories of field 2, requested with
		// different flag arguments.
		colorList = getFieldCatAsStringList(dataModelProvider, dataFields[2], 0, true,true);
		seriesTooltipList = getFieldCatAsStringList(dataModelProvider, dataFields[2], 0, true);
	}
	
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		// Cleared first so that an event which misses the target element does not keep an old
		// hover date.
		hoverDate = null;
		
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {
	
					int dataIndex = sceneItem.getDataIndex();
					int elementIndex = sceneItem.elementIndex();
					
					// Only the element with data index 2 and element index 2 counts, and only on
					// MouseMoved; its first row in hoverRows supplies the X value in column 0.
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

		// A mouse move that hits no target sends "unactivatedHover", which actionProcess turns
		// into a null hoverDate.
		if(event.trim().equals("MouseMoved") && json == null) {
			json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "unactivatedHover", "null");
		}
		
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		return result;
	
	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}
}
