/*
 * Supplies cyclic time data as a JSON object keyed by the listed cyclic field names.
 */
package com.qualara.ac.output.common.data;

import com.ibm.json.java.JSONObject;

import java.util.List;

public interface DPNonStdTimeValue {
	public JSONObject getTimeVariable();
	public List<String> getCyclicFieldList();
}
