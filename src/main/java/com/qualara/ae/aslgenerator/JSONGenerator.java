package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONObject;

/**
 * Utility to support generation of JSON object
 */
interface JSONGenerator {

	/**
	 * Returns the JSON fragment that the generator puts into an ASL function config.
	 */
	public JSONObject toJSONObject();
	
}
