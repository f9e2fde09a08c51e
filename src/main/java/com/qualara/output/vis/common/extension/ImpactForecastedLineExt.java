/*
 * Finds a seriesName among the interactions of the first data provider. When one is found, it
 * appends a parameter, resolved to this id and target through the TemplateParameterExt helpers,
 * and its value to visJSON's "parameters" and "parameterValues". With no seriesName, visJSON stays
 * unchanged.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class ImpactForecastedLineExt extends TemplateParameterExt {

	@Override
	public void extendVisJSON(JSONObject visJSON) {
		// The series name itself becomes the parameter value.
		Object value = this.getSeries(visJSON);
		
		if(value == null){
			return;
		}
		
		String type = (String)BasicFactory.getItem(this.param, "type");
		JSONObject resolution = this.creaeteResolutionJSON(this.id, this.target);
		JSONObject parameter = createParameterJSON(this.id, type, resolution);
		JSONObject parameterValue = createParameterValueJSON(this.id, type, value);

		// Both arrays must already exist in visJSON, since entries are added to them rather than
		// created.
		JSONArray visParams =      (JSONArray)BasicFactory.getItem(visJSON, "parameters");
		JSONArray visParamValues = (JSONArray)BasicFactory.getItem(visJSON, "parameterValues");
		
		BasicFactory.add(visParams,
				         parameter);
		
		BasicFactory.add(visParamValues,
				         parameterValue);
	}

	/**
	 * Returns null when there is no "data" array or no interaction has a seriesName.
	 */
	private Object getSeries(JSONObject visJSON) {
		// get data module.
		JSONArray visData = (JSONArray)BasicFactory.getItem(visJSON, "data");
		Object seriesName = null;
		
		if(visData != null){
			
			// Only the first data entry's provider args are searched.
			JSONObject dataProviderArgs = (JSONObject) BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(visData, 0), "provider"), "args");
			JSONArray actions = (JSONArray)BasicFactory.getItem(dataProviderArgs, "interactions");
			
			// Does not stop at the first match: the last interaction that has a
			// seriesName wins.
			for(int i = 0; i < BasicFactory.getJSONArraySize(actions); i++){
				
				JSONObject action = (JSONObject)BasicFactory.getArrayItem(actions, i);
				Object name = BasicFactory.getItem(BasicFactory.getItem(action, "param"), "seriesName");
				if(name != null){
					seriesName = name;
				}
			}
		}

		return seriesName;
	}
}
