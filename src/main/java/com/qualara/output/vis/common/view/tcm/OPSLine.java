/*
 * Builds rows and fields for an observed-and-predicted line chart whose x axis holds either
 * date-time values or categories, and turns mouse moves into hover data. Each request picks one of
 * four builders by its source id. It reads the hover state from the first interaction and the axis
 * description from the first template field, then hands all of it to the builder. Rows from a
 * hover request are kept so getEventRawData can map a hovered element to its first column value,
 * returned under the "hoverSymbol" or "unactivatedHover" key that actionProcess reads.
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
import com.qualara.output.vis.common.view.tcm.dataImp.OPSConfidenceData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSPredictedData;
import com.qualara.output.vis.common.view.tcm.dataImp.ObservedAndPredictedData;

import java.util.List;

public class OPSLine extends ViewDataDriver{
	
	private List<List<Number>> rows;
	
	private List<OutPutDataProviderField> fields;
	
	private OPSData data = null;
	
	private TimeInfo time;
	
	/**
	 * Filled only when the first field is not dateTime, while time is filled only in the dateTime
	 * case; whichever one is not refreshed keeps its earlier value.
	 */
	private List<String> timeCats;
	
	private String dataType;
	
	//save all series data info value at the time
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
			if ("ObservedAndPredictedData".equals(dataSource)){
				data = new ObservedAndPredictedData();
			}else if("PredictedData".equals(dataSource)){
				data = new OPSPredictedData();
			}else if("ConfidenceData".equals(dataSource)){
				data = new OPSConfidenceData();
			}else if("hoverData".equals(dataSource)){
				data = new OPSHoverData();
			}
			
			// Runs after the builder is chosen and before setDataInfo, so the builder receives
			// this request's hover value.
			actionProcess(param);
	        
	        getDataInfo();
	        
	        data.setDataInfo(time, timeCats, dataType, dataModelProvider, hoverDate);

			//set data to viewer
			data.setDataSpec(templateDataArray);
			rows = data.processRows();
			fields = data.processFields();
			// hoverRows refers to the same list as rows, so a later request that reassigns rows
			// leaves hoverRows on the hover list.
			if("hoverData".equals(dataSource)){
				hoverRows = rows;
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed; whichever of rows and fields was not yet
			// reassigned keeps its earlier value.
			e.printStackTrace();
		}
		
	}

    private void actionProcess(Object param) {
 		//action hover
 		JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
 		// Only the first interaction is read; with no interactions, or with neither key present,
 		// hoverDate keeps its previous value.
 		if(BasicFactory.getJSONArraySize(interactions) > 0){
 			JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
 			JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
 			if(actionInfo != null){
	 			if(BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
					// mouse hover on symbol
					hoverDate = this.parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
				}else if(BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
					// mouse hover on area
					hoverDate = null;
				}
 			}
 		}
 	}
	
	
	private void getDataInfo() {
		TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
		//time categories or date time
      	dataType = dataFields[0].type;
      	// Only the first field of the first template data spec decides the x axis; the dateTime
      	// case takes the unit, time zone and date pattern from that field.
      	if("dateTime".equals(dataType)){
      		String timeUnit = dataFields[0].unit;
      		String timeZone = dataFields[0].format.timeZone;
          	String timePattern = dataFields[0].format.datePattern;
          	time = new TimeInfo();
          	time.setUnit(timeUnit);
          	time.setPattern(timePattern);
          	time.setZone(timeZone);
      	}else{
      		timeCats = this.getFieldCatAsStringList(dataModelProvider, dataFields[0], 0);
      	}
	}

	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		JSONObject json = null;
		// Cleared on every event, so a later request without a hover interaction builds with no
		// hovered value.
		hoverDate = null;
		if(items != null){
    		for(SceneItem sceneItem : items){
    			if(sceneItem.getType().equals("element")){
		    		int dataIndex = sceneItem.getDataIndex();
			    	int elementIndex = sceneItem.elementIndex();
			    	// Only data index 3, element index 2 answers, and the first match wins;
			    	// hoverRows must already be set by an earlier hoverData request.
			    	if(dataIndex == 3 && elementIndex == 2 && event.trim().equals("MouseMoved")){
			    		int r = sceneItem.getRows()[0];
			    		List<Number> row = hoverRows.get(r);
			    		json = BasicFactory.createJSONObject(); 
			    		// Example: a first row of 4 with hoverRows.get(4) equal to [1700.0, 9.1]
			    		// gives {"hoverSymbol": 1700.0}.
			    		BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
			    		break;
			    	}
    			}
	    	}
    	}
    	//change engine rule
    	if(event.trim().equals("MouseMoved")){
    		// A mouse move over nothing hoverable sends "unactivatedHover", which actionProcess
    		// turns into a null hoverDate; any other event returns null data.
    		if(json == null){
    		  json = BasicFactory.createJSONObject(); 
	    	  BasicFactory.put(json, "unactivatedHover", "null");
	    	}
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
