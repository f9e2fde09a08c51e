/*
 * Puts the param's "tooltip" array as the "tooltip" key of the first object found at target,
 * replacing any tooltip already there.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;

@Copyright
public class AddTooltipExt extends Extension {

	public void extendVisJSON(JSONObject visJSON) {
		// put tooltip on target element.
		createExtenalSourceSpec(visJSON);	
	}
	
	/**
	 * The target path must resolve to a JSON object, and the tooltip param to an array, or the
	 * casts fail.
	 */
	private void createExtenalSourceSpec(JSONObject visJSON){

		JSONObject elementNode = (JSONObject)VisJSONPathUtil.findPathObject(visJSON, this.target).get(0);
		JSONArray tooltipValue = (JSONArray)BasicFactory.getItem(this.param, "tooltip");
		
		BasicFactory.put(elementNode, "tooltip", tooltipValue);
	}
}
