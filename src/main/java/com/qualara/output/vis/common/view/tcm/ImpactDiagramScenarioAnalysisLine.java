/*
 * Turns an engine request into rows and fields for a scenario analysis line chart, and turns mouse
 * events back into interaction data. A "chartData" request replays the interaction list to record
 * the selected series and hover value, then builds chart data. A "hoverData" request builds hover
 * data from the state that the last chartData pass left behind. The kept hover rows let
 * getEventRawData map a hovered element to its first column value, returned under the
 * "hoverSymbol" or "unactivatedHover" key that actionProcess reads.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineHoverData;

import java.util.List;

public class ImpactDiagramScenarioAnalysisLine extends ViewDataDriver {
	
    private List<List<Number>> rows;
    private List<OutPutDataProviderField> fields;
    
    /**
     * Kept across calls, so a chosen series stays selected until a later selectSeries entry
     * replaces it.
     */
    private ImpactSeries series;
    private JSONObject seriesName;
    private ScenarioAnalysisLineData data;
    
    //save all series data info value at the time
    private List<List<Number>> hoverRows;
    /**
     * Hovered value given to the data builder; null means no symbol is hovered.
     */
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
			if (dataSource.equals("chartData")) {
				// Only the chart request replays interactions; the hover request reuses series and
				// hoverDate from the last chart request.
				JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");				
				actionProcess(interactions);
				data = new ScenarioAnalysisLineChartData();
			} else if ("hoverData".equals(dataSource)) {
				data = new ScenarioAnalysisLineHoverData();
			}

			//set initial data value
			data.setData(series, templateDataArray, dataModelProvider, hoverDate);
	        //set data to viewer
			fields = data.processFields();
			rows = data.processRows();
			// Hover rows come only from a hoverData request, so a chartData pass never overwrites
			// them.
			if("hoverData".equals(dataSource)){
				hoverRows = data.processRows();
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed; whichever of rows and fields was not yet
			// reassigned keeps its earlier value.
			e.printStackTrace();
		}
    }
    
    //get series index and name
 	private void actionProcess(JSONArray interactions) {
 		// Cleared first so hover state comes only from this list; entries apply in order, so a
 		// later hover entry overrides an earlier one.
 		hoverDate = null;
 		for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
 			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
 			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
 			String id = this.parseObjectAsString(BasicFactory.getItem(action, "id"));
 			if (id != null && id.trim().equals("selectSeries")) {
 				//selectSeries
 				seriesName = (JSONObject) BasicFactory.getItem(actionInfo, "seriesName");
 				Integer seriesIndex = this.parseObjectAsInt(BasicFactory.getItem(actionInfo, "seriesIndex"));
 				series = new ImpactSeries();
 				series.setIndex(seriesIndex);
			}else if(BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
				// mouse hover on symbol
				hoverDate = this.parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
			}else if(BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
				// mouse hover on area
				hoverDate = null;
			}
 		}
 		//set chart initial data
 		if(series == null){
 			// With no selection ever made, a default series with no index set is passed to
 			// setData.
 			series = new ImpactSeries();
 		}
 	}

    @Override
    public boolean dataFieldLazyLoading() {
        return false;
    }
    
    @Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
    	JSONObject json = null;
    	hoverDate = null;
    	if(items != null){
    		for(SceneItem sceneItem : items){
    			if(sceneItem.getType().equals("element")){
		    		int dataIndex = sceneItem.getDataIndex();
			    	int elementIndex = sceneItem.elementIndex();
			    	// Only the element at data index 1, element index 1 answers a mouse move, and
			    	// the first matching item wins.
			    	if(dataIndex == 1 && elementIndex == 1 && event.trim().equals("MouseMoved")){
			    		// Relies on hoverRows from an earlier hoverData request. Example: if the
			    		// first row is 2 and hoverRows.get(2) is [1600.0, 4.2], the json becomes
			    		// {"hoverSymbol": 1600.0}.
			    		int r = sceneItem.getRows()[0];
			    		List<Number> row = hoverRows.get(r);
			    		json = BasicFactory.createJSONObject(); 
			    		BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
			    		break;
			    	}
    			}
	    	}
    	}
    	//change engine rule
    	if(event.trim().equals("MouseMoved")){
    		// A mouse move that hits no hover element sends "unactivatedHover", which
    		// actionProcess turns into a null hoverDate; any other event returns null data.
    		if(json == null){
	    	  json = BasicFactory.createJSONObject(); 
	    	  BasicFactory.put(json, "unactivatedHover", "null");
	    	}
	    	// The last selected series name is added to every mouse move payload.
	    	if(seriesName != null){
	    	  BasicFactory.put(json, "seriesName", seriesName); 
	    	}
    	}
    	ViewInteractivityResult result = new ViewInteractivityResult();
    	result.setEventRawData(json);
    	return result;
	}
}
