package com.qualara.output.client.table;

import com.ibm.json.java.JSONObject;

/**
 * Told about the user's actions on an output table (hovering, selecting or sorting rows); the
 * JSON holds {"action": {"hoverAction" | "unhoverAction" | "selectAction" | "deselectAction" |
 * "sortAction": {...}}}, row actions naming their rows under "rowMeta".
 */
public interface OutputTableCallback {
	/**
	 * Never called with null. Mouse actions arrive on the event dispatch thread.
	 */
	void takeAction(JSONObject actionData);
}
