/*
 * Reads a range such as "0 ~ 100" from the "setRange" of an interaction in the first data
 * provider. From it, it picks a minimum, maximum or tick step based on the extension id. The
 * chosen value is appended, with a parameter definition built by the TemplateParameterExt helpers,
 * to visJSON's "parameters" and "parameterValues". If no range is found, visJSON is left
 * unchanged.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class DotplotScaleExt extends TemplateParameterExt {
	
	private Double startValue = null; 
	private Double endValue = null; 
	/**
	 * The range is cut into this many steps to get the tick size.
	 */
	private final Integer tickRang = 10;
	
	@Override
	public void extendVisJSON(JSONObject visJSON) {

		//get min/max from visJSON data section.
		this.getValues(visJSON);
		
		if(this.startValue == null){
			return;
		}
			
		String actionLabel = this.id.toUpperCase();
		// For example, a range of 0 to 100 gives a tickDelta of 10. An id containing MIN then gets
		// -10, one containing MAX gets 100, and any other id gets 10. An id containing both
		// matches MIN, because MIN is checked first.
		Double tickDelta = (endValue - startValue) / tickRang;
		Object value;
		
		if(actionLabel.contains("MIN")){
			
			value = startValue - tickDelta;
			
		} else if(actionLabel.contains("MAX")){
			
			value = endValue;
			
		} else {
			
			value = tickDelta;
		}
		
		String type = (String)BasicFactory.getItem(this.param, "type");
		JSONObject resolution = this.creaeteResolutionJSON(this.id, this.target);
		JSONObject parameter = createParameterJSON(this.id, type, resolution);
		JSONObject parameterValue = createParameterValueJSON(this.id, type, value);

		// Both arrays must already exist in visJSON, since the values are added to them rather
		// than created.
		JSONArray visParams =      (JSONArray)BasicFactory.getItem(visJSON, "parameters");
		JSONArray visParamValues = (JSONArray)BasicFactory.getItem(visJSON, "parameterValues");
		
		BasicFactory.add(visParams,
				         parameter);
		
		BasicFactory.add(visParamValues,
				         parameterValue);	
		
	}
	
    /**
     * Only the first data entry's provider args are searched. The loop stops at the first
     * interaction whose param has a setRange. A missing or empty range sets both bounds to null,
     * which makes extendVisJSON return early.
     */
    private void getValues(JSONObject visJSON) {

	    // get data module.
		JSONArray visData = (JSONArray)BasicFactory.getItem(visJSON, "data");
		Object valueRange = null;
		
		if(visData != null){
			
			JSONObject dataProviderArgs = (JSONObject) BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(visData, 0), "provider"), "args");
			JSONArray actions = (JSONArray)BasicFactory.getItem(dataProviderArgs, "interactions");
			
			for(int i = 0; i < BasicFactory.getJSONArraySize(actions); i++){
				
				JSONObject action = (JSONObject)BasicFactory.getArrayItem(actions, i);
				Object barObj = BasicFactory.getItem(BasicFactory.getItem(action, "param"), "setRange");

				if(barObj != null){
					valueRange =  barObj.toString();
				}
				
				if(valueRange != null){
					break;
				}
			}
		}
		
		if(valueRange == null || valueRange.toString().isEmpty()){
			this.startValue = null;
			this.endValue = null;
			
		} else {
		
    		// get value range.
    		String[] values = valueRange.toString().split("~");
    		// The range text must have the form start~end; the parts around "~" are trimmed and
    		// parsed, so "0 ~ 100" gives 0.0 and 100.0.
    		this.startValue = BasicFactory.parseDouble(values[0].trim());
    		this.endValue =  BasicFactory.parseDouble(values[1].trim());
		}
	}
}
