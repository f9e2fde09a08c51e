/*
 * Implements the chart component around one View and a cached vis spec JSON produced from it.
 * setViewStatJSON builds the view, binds it to the ViewInteractivity and fires viewUpdate to every
 * registered listener. showView renders the spec for the given actions at the stored default size
 * and fires viewChartTemplateUpdate. getViewChartTemplate then regenerates or resizes that cached
 * spec for the caller's size. The view must be loaded before showView; otherwise spec generation
 * fails, the failure is printed and the spec becomes null. The component also serves as the view's
 * external source provider, answering lookups by source name and for the stylesheet.
 */
package com.qualara.output.vis.charting;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;
import com.qualara.output.vis.common.util.VisJSONSpecUtil;
import com.qualara.output.vis.common.view.View;
import com.qualara.output.vis.common.view.ViewDataModelProvider;
import com.qualara.output.vis.common.view.ViewExternalSourceProvider;
import com.qualara.output.vis.common.view.ViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright
public class OutputVisComponentImpl implements OutputVisComponent, ViewExternalSourceProvider {
	private final ViewFactory viewFactory;
	private final ViewInteractivity viewInteractivity;
	private final ViewDataModelProvider viewDataModelProvider;
	private final List<OutputVisCompStateListener> stateListener;
	/**
	 * Keyed by source name; adding a second source under an existing name replaces the first.
	 */
	private final Map<String, JSONObject> viewExternalSources;
	private JSONArray viewExternalStyleSheet;

	private View view;
	private JSONObject visSpecJSON;
	private List<JSONObject> viewActions;
	/**
	 * This default 500x500 size is used only by showView; getViewChartTemplate always uses the
	 * caller's size.
	 */
	private Integer chartWidth = 500;
	private Integer chartHeight = 500;
	private Boolean isDebugMode = false;
	
	public OutputVisComponentImpl(){
		this.viewFactory = ViewFactory.getInstance();
		// The interactivity object keeps a reference back to this component so that an event bound
		// to an action can call showView.
		this.viewInteractivity = new ViewInteractivity(this);
		this.viewDataModelProvider = new ViewDataModelProvider();
		this.viewExternalSources = new HashMap<String, JSONObject>();
		// Starts as an empty array, and setExternalConfig only replaces it with a non-null array,
		// so getExternalStyleSheet never returns null.
		this.viewExternalStyleSheet = BasicFactory.createJSONArray();
		this.stateListener = new ArrayList<OutputVisCompStateListener>();
	}

	@Override
	public void addComponentStateListener(OutputVisCompStateListener compListener) {
		this.stateListener.add(compListener);
	}

	@Override
	public void removeComponentStateListener(OutputVisCompStateListener compListener) {
		// A null listener is ignored, and removing a listener that was never added leaves the list
		// unchanged.
		if(compListener != null){
			this.stateListener.remove(compListener);
		}
	}

	@Override
	public void displayFieldAndValueLabel(Boolean displayFieldAndValueLabel){
		this.viewDataModelProvider.displayFieldAndValueLabel(displayFieldAndValueLabel);
	}
	
	@Override
	public void setViewDataModelJSON(JSONObject viewDataModelJSON) {
		this.viewDataModelProvider.setDataModel(viewDataModelJSON);
	}

	@Override
	public void setLocale(String locale) {
		// The string must match Locale.toString() of an installed locale, for example "en_US"; any
		// other string leaves the formatting locale as it was.
		Locale[] locales = Locale.getAvailableLocales();
		for(Locale tmpLocale:locales){
			if(locale.equals(tmpLocale.toString())){
				this.viewDataModelProvider.setFormatLocale(locale);
			}
		}
	}

	@Override
	public void setViewStatJSON(JSONObject viewStatJSON) {
		// Each call builds a new view and replaces the old one. The interactivity object is
		// rebound before the listeners run, so events they trigger reach the new view.
		this.view = this.viewFactory.loadView(viewStatJSON, this.viewDataModelProvider, this);
		this.viewInteractivity.bindView(this.view);
		for(OutputVisCompStateListener listener : this.stateListener){
			listener.viewUpdate();
		}
	}

	@Override
	public void addExternalSource(String name, JSONObject source) {
		this.viewExternalSources.put(name, source);
		
		// The GeoJSON summary is printed only if consoleDebug(true) was called before this source
		// was added.
		if(this.isDebugMode){
			this.printGeoJSONInfo(name, source);
		}
	}
	
	@Override
	public void consoleDebug(Boolean bConsoleDebug){
		this.isDebugMode = bConsoleDebug;
	}
	
	/**
	 * Counts the geometries found under features and estimates their point count by type. A Point
	 * adds 1. A Polygon adds the length of its first ring. A MultiPolygon adds the first ring of
	 * each member polygon. A MultiLineString adds every position of each line. Other types count
	 * as features but add no points. For example, a Point plus a Polygon whose outer ring has 5
	 * positions prints 2 features and 6 points.
	 */
	private void printGeoJSONInfo(String sourceName, JSONObject source){
		Integer sumFeatures = 0;
		Integer sumPoints = 0;
		Object tempFeature;
		Object tempCoordinate;
		JSONArray tempRing;
		//for polygons only the first ring of each polygon is counted
		String featureType;
		
		List<Object> geoFeatures = VisJSONPathUtil.findPathObject(source, "//features//geometry");
		if(geoFeatures.size() > 0){
			sumFeatures = geoFeatures.size();
			for (int i=0; i<sumFeatures; i++){
				tempFeature = geoFeatures.get(i);
				featureType = (String)BasicFactory.getItem(tempFeature, "type");
				tempCoordinate = BasicFactory.getItem(tempFeature, "coordinates");				
				if(featureType.equals("Point")){
					sumPoints++;
				}else if(featureType.equals("Polygon")){
					tempRing = (JSONArray)BasicFactory.getArrayItem((JSONArray)tempCoordinate, 0);	
					if(tempRing != null){
						sumPoints += BasicFactory.getJSONArraySize(tempRing);
					}
				}else if(featureType.equals("MultiPolygon") || featureType.equals("MultiLineString")){					
					// For both multi types the coordinates array holds one entry per member: a
					// polygon's ring list or a line's position list.
					int sumPolygon = BasicFactory.getJSONArraySize((JSONArray)tempCoordinate);
					for (int j=0; j<sumPolygon; j++){
						tempRing = null;
						if (featureType.equals("MultiPolygon")){
							tempRing = (JSONArray) BasicFactory.getArrayItem((JSONArray)
									BasicFactory.getArrayItem((JSONArray)tempCoordinate, j), 0);
						}			
						else if (featureType.equals("MultiLineString")){
							tempRing = (JSONArray)BasicFactory.getArrayItem((JSONArray)tempCoordinate, j);
						}
						if(tempRing != null){
							sumPoints += BasicFactory.getJSONArraySize(tempRing);
						}
					}
				}
			}
		}
		System.out.println("************************************************");
		System.out.println("GeoJSON:" + sourceName);
		System.out.println("Total Features:" + sumFeatures);
		System.out.println("Total Points:" + sumPoints);
		System.out.println("************************************************");
	}
	
	@Override
	public void setExternalConfig(JSONArray stylesheet) {
		// A null or non-array argument is ignored, keeping the previous stylesheet.
		if(stylesheet != null && BasicFactory.isArray(stylesheet)){
			this.viewExternalStyleSheet = stylesheet;
		}
	}

	@Override
	public void showView(List<JSONObject> actions) {
		try {
			// The actions are stored so that a later size change that needs a refresh can replay
			// them.
			this.viewActions = actions;
			this.visSpecJSON = this.getViewVisSpec(actions, this.chartWidth, this.chartHeight);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Listeners are notified even when spec generation failed, in which case they will receive
		// a null template.
		for(OutputVisCompStateListener listener : this.stateListener){
			listener.viewChartTemplateUpdate();
		}
	}
	
	public JSONObject getExternalSource(String name) {
		return this.viewExternalSources.get(name);
	}

	public JSONArray getExternalStyleSheet() {
		return this.viewExternalStyleSheet;
	}

	@Override
	public JSONObject getViewChartTemplate(Integer chartWidth, Integer chartHeight) {
		if(this.view != null){
			if(this.view.isNeedRefresh4SizeChange()){
				this.visSpecJSON = this.getViewVisSpec(this.viewActions, chartWidth, chartHeight);
			}else{
				VisJSONSpecUtil.resizeVisSpecJSON(this.visSpecJSON, chartWidth, chartHeight);
			}
		}
		
		return this.visSpecJSON;
	}
	
	@Override
	public JSONArray getViewChartEffectTarget() {
		// The element targets are looked up on a deep copy, so the result shares no structure with
		// the cached spec.
		JSONObject visJSON = (JSONObject)BasicFactory.deepClone(this.visSpecJSON);
		JSONArray elementTargets = VisJSONPathUtil.findVisElementTarget(visJSON, 0);
		return elementTargets;
	}

	@Override
	public ViewInteractivity getViewInteractivity() {
		return this.viewInteractivity;
	}
	
	private JSONObject getViewVisSpec(List<JSONObject> actions, Integer chartWidth, Integer chartHeight){
		JSONObject visSpec = null;
		try {
			// The view returns the spec as text, which is parsed here. Any exception, including
			// one from a view that is not loaded, is printed and yields null.
			visSpec = BasicFactory.parse(this.view.getVisSpec(actions, chartWidth, chartHeight));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return visSpec;
	}

}
