/*
 * Keeps an input JSON both as text and as a parsed object, without reading any fields from it.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;

import java.io.IOException;

public class StatsJson {
	private JSONObject mJo = null;
	private String mJsonStr = null;

	public StatsJson setJSON(JSONObject jo) {
		mJo = jo;
		return this;
	}

	/**
	 * The text is stored before parsing, so after a logged parse failure getJsonStr returns the
	 * new text while getJsonObj still returns the earlier object.
	 */
	public StatsJson setJson(String jsonStr) {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			mJsonStr = jsonStr;
			try {
				JSONObject jo = JSONObject.parse(jsonStr);
				setJSON(jo);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Faild to parse JSON");
			}
		}
		return this;
	}

	public JSONObject getJsonObj() {
		return mJo;
	}

	public String getJsonStr() {
		return mJsonStr;
	}
}
