/*
 * Holds the result of a view interaction: the raw event JSON and the scene items to highlight.
 * Plain accessors store and return the given references, with no checks.
 */
package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class ViewInteractivityResult{
	
	private JSONObject eventRawData;
	private SceneItem[] highlightItems;
	
	public JSONObject getEventRawData() {
		return eventRawData;
	}
	public void setEventRawData(JSONObject eventRawData) {
		this.eventRawData = eventRawData;
	}
	public SceneItem[] getHighlightItems() {
		return highlightItems;
	}
	public void setHighlightItems(SceneItem[] highlightItems) {
		this.highlightItems = highlightItems;
	}
}
