/*
 * Lets a view fetch an external source as JSON by its id, and the external stylesheets as a JSON
 * array.
 */
package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public interface ViewExternalSourceProvider {

	public JSONObject getExternalSource(String sourceId);
	
	public JSONArray getExternalStyleSheet();
	
}
