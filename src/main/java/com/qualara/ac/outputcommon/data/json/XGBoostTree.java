/*
 * Wraps a tree JSON object and exposes its "id" string as the description; a null object keeps the
 * previous description.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

public class XGBoostTree {
	private JSONObject mJson;
	private String mDescription;

	public XGBoostTree setJson(JSONObject jo) {
		this.mJson = jo;
		if (null != this.mJson) {
			this.mDescription = JsonUtilities.getValidString(this.mJson, "id");
		}
		return this;
	}

	public String getDescription() {
		return this.mDescription;
	}
}
