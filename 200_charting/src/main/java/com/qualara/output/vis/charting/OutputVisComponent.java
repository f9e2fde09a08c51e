/*
 * Declares the chart component contract. A view is loaded from a statistics JSON and fed a data
 * model, named external sources, a stylesheet and a locale. It is then rendered into a vis spec
 * JSON that is sized to requested pixels. State listeners are told when the view or its chart
 * template changes, and an interactivity object is exposed for user events.
 */
package com.qualara.output.vis.charting;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.util.List;

@Copyright
public interface OutputVisComponent {
	public void setViewStatJSON(JSONObject viewStatJSON);
	public void setViewDataModelJSON(JSONObject viewDataModelJSON);
	public void addExternalSource(String name, JSONObject source);
	public void setExternalConfig(JSONArray stylesheet);
	public void addComponentStateListener(OutputVisCompStateListener compListener);
	public void removeComponentStateListener(OutputVisCompStateListener compListener);
	public ViewInteractivity getViewInteractivity();
	public void showView(List<JSONObject> viewActions);
	public JSONObject getViewChartTemplate(Integer chartWidth, Integer chartHeight);
	public JSONArray getViewChartEffectTarget();
	public void displayFieldAndValueLabel(Boolean displayFieldAndValueLabel);
	public void setLocale(String locale);
	public void consoleDebug(Boolean bConsoleDebug);
}
