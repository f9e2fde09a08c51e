/*
 * Registers a template parameter in a vis JSON: one entry in its parameters array holds a
 * resolution (source id, method and target path), and a matching entry in parameterValues holds
 * the value. extendVisJSON reads type, value and an optional method from param, while subclasses
 * call addParameter directly. String values are normalised by parseStringParameterValue, which can
 * resolve an OutputText spec through dataModelProvider.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.OutputText;
import com.qualara.output.spec.nativeImpl.SimpleSpecUtil;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class TemplateParameterExt extends Extension {
	
	/**
	 * Resolution method used by every later addParameter call on this instance; once param
	 * supplies a method, it stays in effect for subsequent calls.
	 */
	private String parameterMethod = "createOrSet";

	@Override
	public void extendVisJSON(JSONObject visJSON) {
		
		String type = (String)BasicFactory.getItem(param, "type");
		Object value = BasicFactory.getItem(param, "value");
		Object method = BasicFactory.getItem(param, "method");
		if(method != null){
			parameterMethod = (String)method;
		}
		
		addParameter(visJSON, type, value ,id ,target);
		
	}
	
	protected void addParameter(JSONObject visJSON,String sType, Object objVal, String sId, String sTarget) {

		JSONObject resolution = creaeteResolutionJSON(sId,sTarget);
		JSONObject parameter = createParameterJSON(sId,sType,resolution);
		JSONObject parameterValue = createParameterValueJSON(sId,sType,objVal);
		
		// Both arrays must already exist in visJSON; nothing here creates them.
		JSONArray visParams = (JSONArray) BasicFactory.getItem(visJSON, "parameters");
		JSONArray visParamValues = (JSONArray) BasicFactory.getItem(visJSON, "parameterValues");

		BasicFactory.add(visParams, parameter);
		BasicFactory.add(visParamValues, parameterValue);

	}
	
	protected JSONObject createParameterJSON(String id , String type, JSONObject resolution){
		JSONObject parameter = BasicFactory.createJSONObject();
		JSONArray resolutions = BasicFactory.createJSONArray();
		BasicFactory.add(resolutions, resolution);
		
		BasicFactory.put(parameter, "id", id );
		BasicFactory.put(parameter, "type",  type);
		BasicFactory.put(parameter, "required", true);
		BasicFactory.put(parameter, "resolution", resolutions);
		return parameter;
	}
	

	protected JSONObject creaeteResolutionJSON(String id , String target){
		JSONObject resolution = BasicFactory.createJSONObject();
		BasicFactory.put(resolution, "sourceParameter",  id );
		BasicFactory.put(resolution, "method",  parameterMethod );
		BasicFactory.put(resolution, "target", target);
		return resolution;
	}
	
	protected JSONObject createParameterValueJSON(String id , String type, Object value ){
		JSONObject parameterValue = BasicFactory.createJSONObject();
		
		BasicFactory.put(parameterValue, "id", id);
		if(type.equals("string")){
			if(BasicFactory.isArray(value)){
				StringBuilder sb = new StringBuilder("");
				// Each array item is converted and concatenated with no separator, so ["a", "b"]
				// gives "ab"; the joined text is a string, so the second conversion on the next
				// step returns it unchanged.
				for (int i=0;i<BasicFactory.getJSONArraySize((JSONArray)value);i++){
					sb.append(
							parseStringParameterValue(
									BasicFactory.getArrayItem((JSONArray)value, i)));
				}
				BasicFactory.put(parameterValue, "value", parseStringParameterValue(sb.toString()));
			}else{
				BasicFactory.put(parameterValue, "value", parseStringParameterValue(value));
			}
		}else{
			BasicFactory.put(parameterValue, "value", value);
		}
		return parameterValue;
	}
	

	private String parseStringParameterValue(Object value){
		// Strings pass through, and JSON objects are read as an OutputText spec whose text is
		// resolved; any other value, or a failure while resolving, gives the empty string, so a
		// number yields "".
		String stringValue = "";
		if(BasicFactory.isString(value)){
			stringValue = String.valueOf(value);
		}else if(BasicFactory.isObject(value)){
			
			try {
				OutputText outputText = (OutputText)SimpleSpecUtil.createSpecObject((JSONObject)value, "OutputText");
				stringValue = dataModelProvider.getStringValueOfOutputText(outputText.text, true);
			} catch (Exception e) {
				
			}
		}
		return stringValue;
	}
	

}
