/*
 * Holds the series, time and link state shared by the impact view and answers click events on its
 * nodes. readStatJson reads the first template data set: field 1 decides between a date-time axis
 * and string categories, field 0 supplies series names, full names and keys indexed from zero, and
 * the subclass then attaches chart and link data. Subclasses fill rows, fields, nodesRows and
 * dropdownShow.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.spec.generated.OutputText;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ImpactDiagramBase extends ViewDataDriver {
	protected Map<Integer, ImpactSeries> seriesMap;
	protected List<String> seriesNameList;
	protected List<String> seriesFullNameList;
	protected List<OutputText> seriesOriginalName;
	protected JSONArray linksInfo;
	protected TimeInfo time ;
	protected String dataType;
	protected List<String> timeCatsList;
	protected List<List<Number>> rows;
	protected List<List<Number>> nodesRows;
	protected List<OutPutDataProviderField> fields;
	protected ShowType dropdownShow;
	
	
	protected abstract void actionProcess(JSONArray interactions);
	protected abstract void getChartsInfo(JSONArray dataValues);
	protected abstract void getLinksInfo(JSONArray dataValues);
	
	public List<List<Number>> getRows() {
		return this.rows;
	}
	
	public List<OutPutDataProviderField> getFields() {
		return this.fields;
	}


	/**
	 * Steps run in this order because getChartsInfo looks series up in the map getSeriesInfo has
	 * just rebuilt, and getLinksInfo appends into the fresh linksInfo array.
	 */
	protected void readStatJson() {
		TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) this.templateDataArray[0].values;
		this.seriesMap = new HashMap<Integer, ImpactSeries>();
		this.seriesNameList = new ArrayList<String>();
		this.seriesFullNameList = new ArrayList<String>();
        getDataType(dataFields);
		getSeriesInfo(dataFields);
		getChartsInfo(dataValues);        
        this.linksInfo = BasicFactory.createJSONArray();
		getLinksInfo(dataValues);
	}

	private void getDataType(TemplateFieldSpec[] dataFields) {
		// For dateTime a TimeInfo is built from field 1's unit, date pattern and time zone;
		// otherwise its first category level becomes timeCatsList, which keeps any earlier value
		// in the dateTime case.
		this.dataType = dataFields[1].type;
		if ("dateTime".equals(dataType)) {
			this.time = new TimeInfo();
			time.setUnit(dataFields[1].unit);
			time.setPattern(dataFields[1].format.datePattern);
			time.setZone(dataFields[1].format.timeZone);
		} else {
			timeCatsList = this.getFieldCatAsStringList(this.dataModelProvider,
					dataFields[1], 0);
		}
	}

	protected void getSeriesInfo(TemplateFieldSpec [] dataFields) {
			if (null == this.seriesMap) {
				return;
			}
			seriesOriginalName = new ArrayList<OutputText>();
			// The raw OutputText entries are kept so event data can return a series name in its
			// original form.
			for (Object object :  dataFields[0].cats[0].content) {
				seriesOriginalName.add(((OutputText) object));
			}
			
			// Full names, short names and keys come from category levels 0, 0 and 1 of field 0 and
			// are matched by position; the loop runs over the full-name count, so the other lists
			// must be at least that long. Three series give map keys 0, 1 and 2, each also stored
			// as the series index.
			this.seriesFullNameList = this.getFieldCatAsStringList(this.dataModelProvider,
					dataFields[0], 0,true, true);
			this.seriesNameList = this.getFieldCatAsStringList(this.dataModelProvider,
					dataFields[0], 0);
			List<String> seriesKeyList = this.getFieldCatAsStringList(this.dataModelProvider,
					dataFields[0], 1);
			int seriesSize = this.seriesFullNameList.size();
			for (int index = 0; index < seriesSize; index++) {
				String name = this.seriesNameList.get(index);
				String fullName = this.seriesFullNameList.get(index);
				String key = seriesKeyList.get(index);
				ImpactSeries series = new ImpactSeries();
				series.setName(name);
				series.setFullName(fullName);
				series.setIndex(index);
				series.setKey(key);
				this.seriesMap.put(index, series);
			}
	}
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		SceneItem highlightItem = null;
		if(null != items){
			for (SceneItem sceneItem : items) {
				// Only main elements count, and mouse moves are ignored. For data index 1 with
				// node rows present, the first value of the clicked row is the series index; a
				// double click asks to change the interest series, any other event selects it, and
				// the first match ends the search.
				if (sceneItem.getType().equals("element")&& !event.equals("MouseMoved")) {
					String subType = sceneItem.subType();
					if (subType == null || !subType.equals("main")) {
						continue;
					}
					int r =sceneItem.getRows()[0];
					int d = sceneItem.getDataIndex();
					if (d==1 && nodesRows != null) {
						List<Number> row = nodesRows.get(r);
						json = BasicFactory.createJSONObject();
						String seriesKey = this.seriesMap.get(row.get(0).intValue()).getKey();
						BasicFactory.put(json, "seriesName",this.seriesOriginalName.get(row.get(0).intValue()).toJSON());
						BasicFactory.put(json, "seriesKey", seriesKey);
						BasicFactory.put(json, "seriesIndex",row.get(0).intValue());
						if(event.trim().equals("MouseDoubleClicked")){
							BasicFactory.put(json, "type","changeInterestSeries");
						}else{
							BasicFactory.put(json, "type","selectSeries");
						}
						highlightItem = sceneItem;
						break;
					}
				}
			}
		}
		// The highlight array always has exactly one entry, which is null, as is the raw data,
		// when nothing matched.
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setHighlightItems(new SceneItem[] { highlightItem });
		result.setEventRawData(json);
		return result;
	}
}
