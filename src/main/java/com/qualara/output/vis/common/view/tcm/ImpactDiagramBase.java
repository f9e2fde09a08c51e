/*
 * Holds the state shared by the impact diagram views and turns clicks on nodes into series
 * selection events. readStatJson resets the series collections, then reads the time axis type and
 * the series names and keys from the field specs. It then calls the subclass hooks for chart and
 * link data in that order, so charts can be attached to series that already exist. getEventRawData
 * relies on nodesRows, which the subclass fills, and on the series map and original names. It maps
 * a clicked row back to the series it names.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.OutputText;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * implement interface data and event
 */
public abstract class ImpactDiagramBase extends ViewDataDriver {
	/**
	 * Series by index 0 to n-1, the same index used in the name lists and in seriesOriginalName.
	 */
	protected Map<Integer, ImpactSeries> seriesMap;
	protected List<String> seriesNameList;
	protected List<String> seriesFullNameList;
	protected List<OutputText> seriesOriginalName;
	protected JSONArray linksInfo;
	protected TimeInfo time;
	protected String dataType;
	protected List<String> timeCatsList;
	protected List<List<Number>> rows;
	/**
	 * Rows last produced for the nodes view; column 0 holds a series index.
	 */
	protected List<List<Number>> nodesRows;
	protected List<OutPutDataProviderField> fields;
	protected ShowType dropdownShow;

	protected abstract void actionProcess(JSONArray interactions);

	protected abstract void getChartsInfo(JSONArray dataValues);

	protected abstract void getLinksInfo(JSONArray dataValues);
	
	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	// ----------------------readStatJson--------------------------------------------------------------------------
	protected void readStatJson() {
		// Only the first template data set is read.
		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;

		// -------------------Acquire data--------------------------
		// series information
		seriesMap = new HashMap<Integer, ImpactSeries>();
		// Replaced, not cleared, on every call, so objects that hold the old lists keep their old
		// contents.
		seriesNameList = new ArrayList<String>();
		seriesFullNameList = new ArrayList<String>();
		
		// time information
		getDataType(dataFields);
		// series names and keys
		getSeriesInfo(dataFields);

		// chart and forecast information
		getChartsInfo(dataValues);

		// links information
		linksInfo = BasicFactory.createJSONArray();
		// Created empty right before the hook so each call starts with a fresh set of links.
		getLinksInfo(dataValues);
	}

	private void getDataType(TemplateFieldSpec[] dataFields) {
		// Field 1 is the time axis. "dateTime" gives a TimeInfo with unit, pattern and zone; any
		// other type gives category names in timeCatsList.
		dataType = dataFields[1].type;
		if ("dateTime".equals(dataType)) {
			time = new TimeInfo();
			time.setUnit(dataFields[1].unit);
			time.setPattern(dataFields[1].format.datePattern);
			time.setZone(dataFields[1].format.timeZone);
		} else {
			timeCatsList = getFieldCatAsStringList(this.dataModelProvider, dataFields[1], 0);
		}
	}

	// fill the seriesMap; skipped if it has not been created
	protected void getSeriesInfo(TemplateFieldSpec[] dataFields) {
		if (seriesMap == null) {
			return;
		}

		seriesOriginalName = new ArrayList<OutputText>();
		// Keeps each raw category entry of field 0, so click events can return the series name in
		// its original JSON form.
		for (Object object : dataFields[0].cats[0].content) {
			seriesOriginalName.add((OutputText) object);
		}

		// Category level 0 gives the short and full names, and level 1 gives the keys; the three
		// lists are read by the same index below.
		seriesFullNameList = getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0, true, true);
		seriesNameList = getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0);
		List<String> seriesKeyList = getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 1);

		// The series count comes from the full name list, so the short name and key lists must be
		// at least as long.
		int seriesSize = seriesFullNameList.size();

		for (int index = 0; index < seriesSize; index++) {
			String name = seriesNameList.get(index);
			String fullName = seriesFullNameList.get(index);
			String key = seriesKeyList.get(index);

			ImpactSeries series = new ImpactSeries();
			series.setName(name);
			series.setFullName(fullName);
			series.setIndex(index);
			series.setKey(key);

			seriesMap.put(index, series);
		}
	}

	// ----------------------getEventRawData---------------------------------------------------------------------------------
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		// Walks the items and stops at the first one that is a non-move event on a "main" element
		// with data index 1, while nodes rows exist. That row's column 0 is the series index used
		// for the map and name lookups. For example, a double click on a node whose row starts
		// with 2 yields series 2 with type "changeInterestSeries"; a single click would give
		// "selectSeries".
		JSONObject json = null;
		SceneItem highlightItem = null;
		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element") && !event.equals("MouseMoved")) {
					String subType = sceneItem.subType();
					if (subType != null && subType.equals("main")) {
						int r = sceneItem.getRows()[0];
						int d = sceneItem.getDataIndex();
						if (d == 1 && nodesRows != null) {
							List<Number> row = nodesRows.get(r);

							json = BasicFactory.createJSONObject();
							String seriesKey = seriesMap.get(row.get(0).intValue()).getKey();
							BasicFactory.put(json, "seriesName", seriesOriginalName.get(row.get(0).intValue()).toJSON());
							BasicFactory.put(json, "seriesKey", seriesKey);
							BasicFactory.put(json, "seriesIndex", row.get(0).intValue());

							if (event.trim().equals("MouseDoubleClicked")) {
								BasicFactory.put(json, "type", "changeInterestSeries");
							} else {
								BasicFactory.put(json, "type", "selectSeries");
							}
							highlightItem = sceneItem;
							break;
						}
					}
				}
			}
		}

		// With no match, the result carries a one-entry highlight array holding null and null raw
		// data.
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setHighlightItems(new SceneItem[] { highlightItem });
		result.setEventRawData(json);
		return result;
	}
}
