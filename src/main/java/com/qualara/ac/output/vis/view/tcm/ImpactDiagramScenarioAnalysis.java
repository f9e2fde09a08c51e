/*
 * Drives a scenario analysis view built from three datasets, links, nodes and chart, chosen by the
 * param's sourceId. A links pass calls readStatJson, then applies the interactions, which choose
 * the effect type held in dropdownShow. Every pass then passes the shared state to one of three
 * inner builders, and each builder takes its rows from dropdownShow, so the links pass must come
 * first. Node rows are kept so that a click on a main node becomes a selectSeries event naming
 * that series. An interaction list identical to the previous one leaves the effect type untouched.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.actionImp.ScenarioAnalysisEffectType;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImpactDiagramScenarioAnalysis extends ImpactDiagramBase {

	/**
	 * Builders share the inputs copied in by setDataInfo. processFields describes the columns, and
	 * processRows returns the matching rows taken from the ShowType.
	 */
	abstract  class ImpactScenarioData extends ViewDataHelper{
		protected JSONArray dataFields;
		protected JSONArray dataValues;
		protected Map<Integer, ImpactSeries> seriesMapData;
		protected List<String> seriesNameListData;
		protected List<String> seriesFullNameListData;
		protected List<String> timeCats;	
		protected ShowType highlightData;
		protected TimeInfo timeData;
		protected String dataTypeInfo;			
		
		public ImpactScenarioData(){
			
		}
				
		public void setDataInfo(Map<Integer, ImpactSeries> seriesMap, List<String> seriesNameList,List<String> seriesFullNameList,
								List<String> timeCatsList,ShowType dropdownShow,TimeInfo time,String dataType)
		{
			seriesMapData = seriesMap;
			seriesNameListData = seriesNameList; 
			seriesFullNameListData = seriesFullNameList;
			timeCats = timeCatsList; 
			highlightData = dropdownShow;
			timeData = time;
			dataTypeInfo = dataType;
		}	
			
		public abstract List<OutPutDataProviderField> processFields();
		public abstract List<List<Number>> processRows();
	}
	
	class ImpactScenarioLinkData extends ImpactScenarioData {		
		public ImpactScenarioLinkData(){
			
		}
		
		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			
			// from and to share the full-series-name category list.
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
	        // The scientific object carries the bounds 0.001 and 1 alongside the numeric and
	        // scientific patterns of the value field.
	        JSONObject scientific = BasicFactory.createJSONObject();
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
			// Rows come straight from dropdownShow, so they reflect the effect type last set by
			// actionProcess.
			return highlightData.getLinkInfo();
		}
		
	}
	
	class ImpactScenarioNodesData extends ImpactScenarioData {
		public ImpactScenarioNodesData(){			
			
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
						
			// Labels get one extra empty category after the series names: with names [A, B] the
			// categories are [A, B, ""], so index 2 gives a blank label.
			List<String> labelList = new ArrayList<String>();
			labelList.addAll(seriesNameListData);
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
	
	class ImpactScenarioChartData extends ImpactScenarioData {
		public ImpactScenarioChartData(){
			
		}
				
		@Override
		public List<OutPutDataProviderField> processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

			OutPutDataProviderField fX = new OutPutDataProviderField("fX");
            fX.setLabel("fx");
            // Only a dataType of "String" uses text categories for x. Any other value reads unit,
            // pattern and zone from time, which must then be set.
            if("String".equals(dataTypeInfo))
            {
    			fX.setCategories(timeCats.toArray(new String[0]));	
            }
            else
            {
    			fX.setUnit(timeData.getUnit());
    			fX.setDatePattern(timeData.getPattern());
    			fX.setTimeZone(timeData.getZone());
            }   
			
			OutPutDataProviderField fY = new OutPutDataProviderField("fY");
			fY.setLabel("fY");
			
			OutPutDataProviderField fGroup = new OutPutDataProviderField("group");
			fGroup.setLabel("group");
			// Groups use the short series names, while links and node full names use
			// seriesFullNameList.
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
	
	
	/**
	 * Builder chosen by the latest processData call; it is reused if the sourceId matches none of
	 * the three.
	 */
	private ImpactScenarioData data;
	/**
	 * Serialized interactions from the previous actionProcess call, compared by optimizeActions.
	 */
	private String interactionsInfo;
	/**
	 * Root index of the last entry read by getChartsInfo, kept even when seriesMap has no series
	 * for it.
	 */
	private Integer interestSeriesIndex;
	
	public void processData(String sourceID, Object param) {
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try{           
        		        	        	
            if(dataSource.equals("links")){
                JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
                // readStatJson runs before actionProcess in this pass, and the nodes and chart
                // passes only reuse the state these two leave behind.
                readStatJson();
                actionProcess(interactions);
                data = new ImpactScenarioLinkData(); 
            }
            else if(dataSource.equals("nodes")){
            	data = new ImpactScenarioNodesData();     
            }
            else if(dataSource.equals("chartData")){
            	data = new ImpactScenarioChartData();
            }
            
            data.setDataInfo(seriesMap, seriesNameList,seriesFullNameList, timeCatsList, dropdownShow, time, dataType);
            fields = data.processFields();
            rows = data.processRows();
            
            if(dataSource.equals("nodes")){
            	// Saved for getEventRawData, which maps a clicked node row back to its series.
            	nodesRows = rows;
            }
            
        }
        catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
	}
	
	@Override
	public void actionProcess(JSONArray interactions) {
		// Unchanged interactions keep the current dropdownShow and skip all rebuilding.
		if(optimizeActions(interactions))
		{
			return;
		}
		
		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
			JSONObject action = (JSONObject) BasicFactory.getArrayItem(
					interactions, i);
			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action,
					"param");
			String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));

			// Each selectShow action replaces dropdownShow, so the last one in the list wins. A
			// list without one leaves the previous effect type in place.
			if (type != null && type.equals("selectShow")) {
				dropdownShow = new ScenarioAnalysisEffectType();
				dropdownShow.setSeriesInfo(seriesMap, linksInfo);
				dropdownShow.setShowInfo(actionInfo);
			}
		}
		
		// With no selection, the default view focuses on the last "root" read by getChartsInfo. If
		// there was none, or seriesMap has no series for it, no show info is set.
		if(dropdownShow == null){
			dropdownShow = new ScenarioAnalysisEffectType();
			dropdownShow.setSeriesInfo(seriesMap, linksInfo);
			if(interestSeriesIndex!=null && seriesMap.get(interestSeriesIndex)!=null)
			{
				JSONObject actionInfo = BasicFactory.createJSONObject();
				ImpactSeries series = seriesMap.get(interestSeriesIndex);
				BasicFactory.put(actionInfo, "seriesKey", series.getKey());
				dropdownShow.setShowInfo(actionInfo);
			}
		}	
	}
	
	// Returns true when the interactions are the same as on the previous call
	private boolean optimizeActions(JSONArray interactions)
	{
		// The default change flag is cleared on every call, even when the interactions turn out to
		// be unchanged.
		if(dropdownShow!=null)
		{
			dropdownShow.setDefaultChangeFlag(false);
		}
		String actionTmp = "";     
		// Each action is serialized with a trailing comma, so two actions give "{...},{...},". An
		// action that fails to serialize is logged and left out of the string.
		for (int act = 0; act < BasicFactory.getJSONArraySize(interactions); act++)
		{
			 try
	         {
			        JSONObject jo =(JSONObject) BasicFactory.getArrayItem(interactions, act);
				    actionTmp = actionTmp + jo.serialize();
				    actionTmp = actionTmp + ",";
			 }
			 catch (IOException e) 
			 {
	             LogUtils.getInstance().addException(e).logError("Exception occurred");
	         }
		}
		
		// The first call only stores the string and reports a change; later calls compare the
		// trimmed strings. Two empty lists in a row compare equal and are skipped.
		if(interactionsInfo != null && interactions != null)
		{
			if(interactionsInfo.trim().equals(actionTmp.trim()))
			{
				return true;
			}
			else
			{
				interactionsInfo = actionTmp;
			}
		}
		else
		{
			interactionsInfo = actionTmp;  
		}
		 return false;
	}
	
	@Override
	protected void getLinksInfo(JSONArray dataValues) {
		JSONArray links = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
		int linkNum = BasicFactory.getJSONArraySize(links);
		for(int num = 0;num<linkNum;num++){
			// Links are appended to linksInfo without clearing it first.
			BasicFactory.add(linksInfo, BasicFactory.getArrayItem(links, num));
		}
	}
	
	@Override
	protected void getChartsInfo(JSONArray dataValues){
		// Without a series map there is nowhere to attach forecast values, so interestSeriesIndex
		// is left unchanged.
		if(seriesMap==null)
		{
			return;
		}
		
		// Forecast entries are the fourth values element, and each one holds a root series index
		// and a value list.
		JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
		int pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);
		for(int num = 0;num<pointNum;num++){
			JSONObject scenarioForecastInfo = (JSONObject) BasicFactory.getArrayItem(ForecastChartsInfo, num);
			// This is assigned before the lookup, so an entry whose root has no series still
			// becomes the interest index.
			interestSeriesIndex = parseObjectAsInt(BasicFactory.getItem(scenarioForecastInfo, "root"));
						
			ImpactSeries series = seriesMap.get(interestSeriesIndex);
			if(series!=null)
			{
				JSONArray scenarioValue = (JSONArray) BasicFactory.getItem(scenarioForecastInfo,"value");
				for(int index = 0;index<BasicFactory.getJSONArraySize(scenarioValue);index++){
					// Every value of the entry is passed to the root series as forecast chart
					// info.
					series.setForecastChartInfo(BasicFactory.getArrayItem(scenarioValue, index));
				}
			}
		}
	}
	
	public boolean dataFieldLazyLoading() {
		return false;
	}
	
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;		
		
		SceneItem highlightItem = null;
		if (items != null) {
			for (SceneItem sceneItem : items) {
				// Only mouse clicks on element items count; any other event returns null raw data.
				if (sceneItem.getType().equals("element") && event.trim().equals("MouseClicked")) {
					String subType = sceneItem.subType();
					if(subType!= null && subType.equals("main"))
					{
						int r = sceneItem.getRows()[0];	
						int d = sceneItem.getDataIndex();
						// Data index 1 is the nodes dataset, and its rows are read from the
						// nodesRows saved by the last nodes pass.
						if(d==1 && nodesRows!=null)
						{
							List<Number> row = nodesRows.get(r);
							json = BasicFactory.createJSONObject();
							// The row's first value serves both as the index into
							// seriesOriginalName and as the seriesIndex.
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
		// The highlight array always has exactly one slot, which holds null when no node was
		// clicked.
		result.setHighlightItems(new SceneItem[] { highlightItem });
		result.setEventRawData(json);
		return result;
	}	
}
