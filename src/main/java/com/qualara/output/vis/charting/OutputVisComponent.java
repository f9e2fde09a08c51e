package com.qualara.output.vis.charting;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.util.List;

/**
 * The contract between a host and a ViewStat view: input specs, data model, external sources,
 * styling and the resulting chart template.
 */
@Copyright
public interface OutputVisComponent {

    /**
     * Set input spec JSON.
     * @param json Required. A JSON control spec defined ViewStat chart or control.
     */
    void setViewStatJSON( JSONObject json );
	/**
	 * Set the data model JSON specifies data binding. A data model describes the data elements include
	 * field, variable, measure and more.
	 */
	void setViewDataModelJSON( JSONObject json );
	/**
	 * Add an external JSON resource that ViewStat UI can be easily access during the external func
	 * execution.
	 */
	void addExternalSource(String sourceId, JSONObject sorucePayload );
	/**
	 * Update any changes related to existing external sources.
	 */
	void updateExtension(String type, String csvData);
	/**
	 * Set a JSONArray specifies visual styles JSON. Visual style JSON defines look, color,
	 * element position about the rendering ViewStat chart. 
	 */
	void setExternalConfig(JSONArray templateStyles);
	/**
	 * Add component listener which will be fired when ViewStat UI state is changed.  
	 */
	void addComponentStateListener(OutputVisCompStateListener listener );
	/**
	 * Remove an existing component listener from ViewStat component.
	 */
	void removeComponentStateListener(OutputVisCompStateListener listener );
	/**
	 * Get the view interactivity related control functions.
	 */
	ViewInteractivity getViewInteractivity();
	/**
	 * Visualize the ViewStat template
	 */
	void showView( List<JSONObject> actions );	
	/**
	 * Current template JSON as visualization result. The JSON is an instance
	 * of ViewStat charting spec, which can be direct consumed by ViewStat charting engine
	 * for rendering. 
	 */
	JSONObject getViewChartTemplate(Integer chartWidth, Integer chartHeight);
	/**
	 * JSON Array which defines every ViewStat chart element and group.
	 */
	JSONArray getViewChartEffectTarget();
	/**
	 * Turn on/off "fieldName=fieldValue" as chart element label in the chart. 
	 */
	void displayFieldAndValueLabel(Boolean shouldDisplay);
	/**
	 * Set the UI labels locale. 
	 */
	void setLocale(String localeCode);
	/**
	 * Turn on/off ViewStat debug mode. 
	 */
	void consoleDebug(Boolean value);	
	
}
