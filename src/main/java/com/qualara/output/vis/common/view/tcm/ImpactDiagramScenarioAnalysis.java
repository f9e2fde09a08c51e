/*
 * Drives a scenario diagram built from three sources, "links", "nodes" and "chartData", each
 * turned into fields and rows by an inner ImpactScenarioData helper. The "links" pass reads the
 * template statistics, then interprets the interactions into a ScenarioAnalysisEffectType stored
 * in dropdownShow. The "nodes" and "chartData" passes reuse that effect type together with the
 * series map, names and time info held in the inherited state. An interaction list that serializes
 * exactly like the previous one leaves the effect type untouched. Clicking a node yields a
 * "selectSeries" interaction carrying that series' name and index.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.actionImp.ScenarioAnalysisEffectType;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImpactDiagramScenarioAnalysis extends ImpactDiagramBase{

	
	private ImpactScenarioData data;
	/**
	 * Serialized interactions of the last call, compared to detect a repeated list.
	 */
	private String interactionsInfo;
	/**
	 * "root" of the last forecast entry read by getChartsInfo; used to preselect a series when no
	 * "selectShow" action exists.
	 */
	private Integer interestSeriesIndex;
	
	
	@Override
	public void processData(String sourceID, Object param) {
		String dataSource = BasicFactory.getItem(param,"sourceId").toString();
		try {
			if (dataSource.equals("links")) {
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
				// Runs before actionProcess, which builds the effect type from seriesMap and
				// linksInfo.
				readStatJson();
				actionProcess(interactions);
				data = new ImpactScenarioLinkData();
			} else if (dataSource.equals("nodes")) {
				data = new ImpactScenarioNodesData();
			}else if(dataSource.equals("chartData")) {
				data = new ImpactScenarioChartData();
			}
			data.setDataInfo(seriesMap, seriesNameList, seriesFullNameList, timeCatsList,dropdownShow,time,dataType);
			fields = data.processFields();
			rows = data.processRows();
			
			if(dataSource.equals("nodes")) {
				// Kept so getEventRawData can map a clicked scene row back to its series.
				nodesRows = rows;
			}
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void actionProcess(JSONArray interactions) {
		if(optimizeActions(interactions)) {
			return;
		}
		for(int i=0;i<BasicFactory.getJSONArraySize(interactions);i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
			String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type")); 
			if(type != null && type.equals("selectShow")) {
				dropdownShow = new ScenarioAnalysisEffectType();
				dropdownShow.setSeriesInfo(seriesMap, linksInfo);
				dropdownShow.setShowInfo(actionInfo);
			}
		}
		if(dropdownShow == null) {
			dropdownShow = new ScenarioAnalysisEffectType();
			dropdownShow.setSeriesInfo(seriesMap, linksInfo);
			// The default effect type highlights the interest series by its key, if that index is
			// present in seriesMap.
			if(interestSeriesIndex != null && seriesMap.get(interestSeriesIndex) != null) {
				JSONObject actionInfo = BasicFactory.createJSONObject();
				ImpactSeries series = seriesMap.get(interestSeriesIndex);
				BasicFactory.put(actionInfo, "seriesKey", series.getKey());
				dropdownShow.setShowInfo(actionInfo);
			}
		}
	}
	

	/**
	 * Returns true only when the list matches the previous one. Each action is serialized and
	 * followed by a comma, so two actions give "{...},{...},"; an action that fails to serialize
	 * adds nothing. The stored text is updated on every non-repeated call. Before the comparison,
	 * an existing effect type has its default-change flag cleared.
	 */
	private boolean optimizeActions(JSONArray interactions) {
		if(dropdownShow != null) {
			dropdownShow.setDefaultChangeFlag(false);
		}
		String actionTmp = "";
		for(int act=0;act<BasicFactory.getJSONArraySize(interactions);act++) {
			try {
				actionTmp += BasicFactory.serialize((JSONObject)BasicFactory.getArrayItem(interactions, act));
				actionTmp += ",";
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(interactionsInfo!=null && interactions != null) {
			if(interactionsInfo.trim().equals(actionTmp.trim())) {
				return true;
			}
			interactionsInfo = actionTmp;
		}else {
			interactionsInfo = actionTmp;
		}
		return false;
	}
	
	@Override
	protected void getLinksInfo(JSONArray dataValues) {
		JSONArray links = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
		int linkNum = BasicFactory.getJSONArraySize(links);
		for(int num=0;num<linkNum;num++) {
			BasicFactory.add(linksInfo, BasicFactory.getArrayItem(links, num));
		}
	}
	
	@Override
	protected void getChartsInfo(JSONArray dataValues) {
		if(seriesMap == null) {
			return;
		}
		JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
		int pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);
		for(int num=0;num<pointNum;num++) {
			JSONObject scenarioForecastInfo = (JSONObject)BasicFactory.getArrayItem(ForecastChartsInfo, num);
			interestSeriesIndex = parseObjectAsInt(BasicFactory.getItem(scenarioForecastInfo, "root"));
			ImpactSeries series = seriesMap.get(interestSeriesIndex);
			if(series != null) {
					JSONArray scenarioValue = (JSONArray)BasicFactory.getItem(scenarioForecastInfo, "value");
					for(int index=0;index<BasicFactory.getJSONArraySize(scenarioValue);index++) {
						series.setForecastChartInfo(BasicFactory.getArrayItem(scenarioValue,index));
					}
			}	
		}
	}
	
	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}

	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		SceneItem highlightItem = null;
		if(items != null) {
			for(SceneItem sceneItem : items) {
				// Only a click on the "main" part of a node element (data index 1) selects a
				// series. Column 0 of the node row is the series index, used both for the name
				// lookup and as "seriesIndex".
				if(sceneItem.getType().equals("element") && event.trim().equals("MouseClicked")) {
					String subType = sceneItem.subType();
					if(subType != null && subType.equals("main")) {
						int r = sceneItem.getRows()[0];
						int d = sceneItem.getDataIndex();
						if(d == 1 && nodesRows != null ) {
							List<Number> row = nodesRows.get(r);
							json = BasicFactory.createJSONObject();
							BasicFactory.put(json, "seriesName", seriesOriginalName.get(row.get(0).intValue()).toJSON());
							BasicFactory.put(json, "seriesIndex", row.get(0).intValue());
							BasicFactory.put(json, "type", "selectSeries");
							highlightItem = sceneItem;
							break;
						}
						
					}
				}
			}
		}
		ViewInteractivityResult result = new ViewInteractivityResult();
		// The highlight array always holds one item, which is null when nothing was clicked.
		result.setHighlightItems(new SceneItem[] {highlightItem});
		result.setEventRawData(json);
		return result;
	}
	
	
	
	/**
	 * Receives the diagram state by reference through setDataInfo. Each subclass pairs its own
	 * field list with rows taken from the effect type in highlightData.
	 */
	abstract class ImpactScenarioData extends ViewDataHelper{
		
		protected JSONArray dataFields;
		
		protected JSONArray dataValues;
		
		protected Map<Integer, ImpactSeries> seriesMapData;
		
		protected List<String> seriesNameListData;
		
		protected List<String> seriesFullNameListData;
		
		protected List<String> timeCats;
		
		protected ShowType highlightData;
		
		protected TimeInfo timeData;
		
		protected String dataTypeInfo;
		
		public ImpactScenarioData() {
			
		}
		
		public void setDataInfo(Map<Integer, ImpactSeries> seriesMap,List<String> seriesNameList, List<String> seriesFullNameList,List<String> timeCatsList,ShowType dropdownShow,TimeInfo time, String dataType) {
			this.seriesMapData = seriesMap;
			this.seriesNameListData = seriesNameList;
			this.seriesFullNameListData = seriesFullNameList;
			this.timeCats = timeCatsList;
			this.highlightData = dropdownShow;
			this.timeData = time;
			this.dataTypeInfo = dataType;
		}
		
		public abstract List<OutPutDataProviderField> processFields();
		
		public abstract List<List<Number>> processRows();
		
	}
	
	class ImpactScenarioLinkData extends ImpactScenarioData{
		
		public ImpactScenarioLinkData() {
			super();
		}

		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			OutPutDataProviderField fFrom = new OutPutDataProviderField("fFrom");
			fFrom.setLabel("from");
			fFrom.setCategories(seriesFullNameListData.toArray(new String[0]));
			
			OutPutDataProviderField fTo = new OutPutDataProviderField("fTo");
			fTo.setLabel("to");
			fTo.setCategories(seriesFullNameListData.toArray(new String[0]));
			
			OutPutDataProviderField fValue = new OutPutDataProviderField("fValue");
			fValue.setLabel("value");
			fValue.setNumericPattern("#.###");
			fValue.setScientificPattern("#.###E0");
			
			JSONObject scientific = BasicFactory.createJSONObject();
			// Bounds of 0.001 and 1 for the scientific format of the link value.
			BasicFactory.put(scientific, "lower", 0.001);
			BasicFactory.put(scientific, "upper", 1);
			fValue.setScientific(scientific);
			
			OutPutDataProviderField fSize = new OutPutDataProviderField("fSize");
			fSize.setLabel("sizeoflink");
			
			
			tempFields.add(fFrom);
			tempFields.add(fTo);
			tempFields.add(fValue);
			tempFields.add(fSize);
			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			return highlightData.getLinkInfo();
		}
		
	}
	
	class ImpactScenarioNodesData extends ImpactScenarioData{

		public ImpactScenarioNodesData() {
			super();
		}
		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			OutPutDataProviderField fNode = new OutPutDataProviderField("fNode");
			fNode.setLabel("nodes");
			fNode.setUnit("categrical");
			fNode.setKey(true);
			
			OutPutDataProviderField fNodeLineage = new OutPutDataProviderField("nodeLineage");
			fNodeLineage.setLabel("nodeLineage");
			fNodeLineage.setUnit("categorical");
			
			List<String> labelList = new ArrayList<String>();
			labelList.addAll(seriesNameListData);
			// An extra empty category follows the short series names.
			labelList.add("");
			OutPutDataProviderField fLabel = new OutPutDataProviderField("fLabel");
			fLabel.setLabel("fLabel");
			fLabel.setCategories(labelList.toArray(new String[0]));
			
			OutPutDataProviderField fFullSeriesName = new OutPutDataProviderField("fFullSeriesName");
			fFullSeriesName.setLabel("fullSeriesName");
			fFullSeriesName.setCategories(seriesFullNameListData.toArray(new String[0]));
			
			tempFields.add(fNode);
			tempFields.add(fNodeLineage);
			tempFields.add(fLabel);
			tempFields.add(fFullSeriesName);
			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			return highlightData.getNodesInfo();
		}
		
	}
	
	class ImpactScenarioChartData extends ImpactScenarioData{

		public ImpactScenarioChartData() {
			super();
		}
		
		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			
			OutPutDataProviderField fX = new OutPutDataProviderField("fX");
			fX.setLabel("fx");
			// Only the "String" type uses axis categories; any other type reads unit, pattern and
			// zone from timeData.
			if("String".equals(dataTypeInfo)) {
				fX.setCategories(timeCats.toArray(new String[0]));
			}
			else {
				fX.setUnit(timeData.getUnit());
				fX.setDatePattern(timeData.getPattern());
				fX.setTimeZone(timeData.getZone());
			}
		
			OutPutDataProviderField fY = new OutPutDataProviderField("fY");
			fY.setLabel("fY");
			
			OutPutDataProviderField fGroup = new OutPutDataProviderField("group");
			fGroup.setLabel("group");
			fGroup.setCategories(seriesNameListData.toArray(new String[0]));			
			
			tempFields.add(fX);
			tempFields.add(fY);
			tempFields.add(fGroup);
			
			return tempFields;
		}

		@Override
		public List<List<Number>> processRows() {
			return highlightData.getChartInfo();
		}
		
	}
	
}
