/*
 * Holds one chart view and produces its chart spec, acting as the component that callers configure
 * and query. setViewStatJSON loads the View through the shared ViewFactory, handing it the data
 * model provider and this object. Because this object is also a ViewExternalSourceProvider, the
 * view can read the registered external sources and style sheet. showView then builds the spec
 * from the given actions, and getViewChartTemplate either rebuilds it with the stored actions or
 * resizes it. setViewStatJSON must run before updateExtension, and before showView or
 * getViewChartTemplate can give a spec. Listeners are told when the view or the template changes.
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
public class OutputVisComponentImpl implements OutputVisComponent,
		ViewExternalSourceProvider {

	private final ViewFactory viewFactory;
	private final ViewInteractivity viewInteractivity;
	private final ViewDataModelProvider viewDataModelProvider;
	private final List<OutputVisCompStateListener> stateListener;
	/**
	 * Maps a source id to its payload for lookup by getExternalSource.
	 */
	private final Map<String,JSONObject> viewExternalSources;
	private JSONArray viewExternalStyleSheet;
	
	/**
	 * Null until setViewStatJSON runs, and replaced on each later call.
	 */
	private View view;
	private JSONObject visSpecJSON;
	private List<JSONObject> viewActions;
	/**
	 * Used only by showView. No shown method assigns these, so showView always builds at 500 by
	 * 500, while getViewChartTemplate uses its own size arguments.
	 */
	private Integer chartWidth = 500;
	private Integer chartHeight = 500;
	private Boolean isDebugMode = false;
	
	
	/**
	 * The style sheet starts as an empty array, so getExternalStyleSheet has a value before
	 * setExternalConfig is called.
	 */
	public OutputVisComponentImpl(){
		viewFactory = ViewFactory.getInstance();
		viewInteractivity = new ViewInteractivity( this );
		viewDataModelProvider = new ViewDataModelProvider();
		viewExternalSources = new HashMap<>();
		viewExternalStyleSheet = BasicFactory.createJSONArray();
		stateListener = new ArrayList<>();
		
	}
	

	@Override
	public void addComponentStateListener(OutputVisCompStateListener listener) {
		// Duplicates are allowed, and a listener added twice is notified twice.
		stateListener.add(listener);
	}
	

	@Override
	public void removeComponentStateListener(
			OutputVisCompStateListener listener) {
		// A null listener is ignored. ArrayList.remove drops only the first equal entry.
		if( listener != null ){
			stateListener.remove(listener);
		}
	}
	
	@Override
	public void displayFieldAndValueLabel(Boolean showLabel) {
		viewDataModelProvider.displayFieldAndValueLabel(showLabel);
	}

	
	@Override
	public void setViewDataModelJSON(JSONObject json) {
		viewDataModelProvider.setDataModel( json );

	}
	
	@Override
	public void updateExtension(String type, String csvData) {
		// Requires a view loaded by setViewStatJSON.
		view.updateExtension(type, csvData);
		
	}


	@Override
	public void setLocale(String localeCode) {
		 // Accepts a code only when it equals the toString of an installed Locale, for example
		 // "en_US". A code like "en-US", or an unknown code, leaves the format locale unchanged.
		 Locale[] locales = Locale.getAvailableLocales();
		 for( Locale locale: locales ){
			 if( localeCode.equals( locale.toString() ) )
				 viewDataModelProvider.setFormatLocale(localeCode);
		 }
	}

	@Override
	public void setViewStatJSON( JSONObject json ) {
		// Passing this lets the loaded view reach the external sources and style sheet.
		// Interactivity is rebound to the new view before each listener's viewUpdate runs, in the
		// order the listeners were added.
		view = viewFactory.loadView( json , viewDataModelProvider, this );
		viewInteractivity.bindView( view );
		for ( OutputVisCompStateListener l: stateListener){
			l.viewUpdate();
		}
		
	}
	
	
	@Override
	public void addExternalSource( String sourceId, JSONObject sorucePayload ) {
		// A repeated id replaces the earlier payload. Debug output depends on the debug flag at
		// the time of this call.
		viewExternalSources.put(sourceId, sorucePayload);
		if( isDebugMode ){
			printGeoJSONInfo( sourceId, sorucePayload );
		}
	}

	@Override
	public void consoleDebug( Boolean value ) {
		isDebugMode = value;
		
	}
	
	
	/**
	 * Counts the geometries found under features. A Point adds 1, and a Polygon adds the positions
	 * of its first ring. A MultiPolygon adds the first ring of each polygon, and a MultiLineString
	 * adds every line. Other types add nothing: a MultiPolygon whose two outer rings have 5 and 4
	 * positions adds 9.
	 */
	private void printGeoJSONInfo( String sorueId, JSONObject sorucePayload ){
		
		Integer totalFeatures = 0;
		Integer totalPoints = 0;
		List<Object> features = VisJSONPathUtil.findPathObject(sorucePayload, "//features//geometry" );
		if( features.size() > 0){
		
		totalFeatures = features.size();
		
		for( int i=0; i<totalFeatures; i++ ){
			Object feature = features.get(i);
			String geoType = (String) BasicFactory.getItem(feature, "type" );
			Object geoCoordinates = BasicFactory.getItem(feature, "coordinates" );
			if( geoType.equals("Point") ){
				totalPoints++;
			}else if( geoType.equals("Polygon") ){
				JSONArray polygons = (JSONArray) BasicFactory.getArrayItem((JSONArray)geoCoordinates, 0);
				if( polygons != null)
					totalPoints += BasicFactory.getJSONArraySize( polygons ); 
			}else if( geoType.equals("MultiPolygon") || geoType.equals("MultiLineString") ){
				int sizeOfMultiPolygon = BasicFactory.getJSONArraySize((JSONArray)geoCoordinates);
				for( int j=0; j<sizeOfMultiPolygon; j++ ){
					JSONArray polygons = null;
					if( geoType.equals("MultiPolygon") ){
						polygons = (JSONArray) BasicFactory.getArrayItem( (JSONArray) BasicFactory.getArrayItem((JSONArray)geoCoordinates, j), 0 );
					}else if(geoType.equals("MultiLineString") ){
						polygons = (JSONArray) BasicFactory.getArrayItem((JSONArray)geoCoordinates, j);
					}
					if( polygons != null)
						totalPoints += BasicFactory.getJSONArraySize( polygons ); 
				}
			}
		}
		
		}
		System.out.println("************************************************");
		System.out.println("GeoJSON:"+sorueId);
		System.out.println("Total Features:"+totalFeatures);
		System.out.println("Total Points:"+totalPoints);
		System.out.println("************************************************");
	}
	

	@Override
	public void setExternalConfig(JSONArray templateStyles) {
		// A null or non-array argument keeps the previous style sheet.
		if( templateStyles != null &&
				BasicFactory.isArray( templateStyles )
				){
			this.viewExternalStyleSheet = templateStyles;
		}
	}

	@Override
	public void showView( List<JSONObject> actions ) {
		try {
			// The actions are kept so that getViewChartTemplate can rebuild the spec when a size
			// change needs it.
			viewActions = actions;
			visSpecJSON = getViewVisSpec( actions, chartWidth, chartHeight );
		} catch (Exception e) {
			e.printStackTrace();
		} 
		//firing template change event
		for ( OutputVisCompStateListener l: stateListener){
			l.viewChartTemplateUpdate();
		}
		
	}
	

	@Override
	public JSONObject getExternalSource( String sourceId ) {
		return viewExternalSources.get(sourceId);
	}

	@Override
	public JSONArray getExternalStyleSheet() {
		return this.viewExternalStyleSheet;
	}

	
	@Override
	public JSONObject getViewChartTemplate(Integer chartWidth, Integer chartHeight ) {
		// Without a view, this returns the current spec unchanged, which is null before the first
		// showView.
		if(view!=null ){
			// The view decides whether a new size needs a full rebuild with the stored actions or
			// only a resize of the existing spec.
			if( view.isNeedRefresh4SizeChange() ){
				visSpecJSON = getViewVisSpec( viewActions, chartWidth, chartHeight );
			}else{
				//resize the existing spec instead of rebuilding it
				VisJSONSpecUtil.resizeVisSpecJSON( visSpecJSON , chartWidth, chartHeight );
			}
				
			
		}
		return visSpecJSON;
	}
	
	@Override
	public JSONArray getViewChartEffectTarget() {
		// The lookup runs on a deep copy, so nothing it does reaches the stored spec.
		JSONObject visJSON = (JSONObject)BasicFactory.deepClone( visSpecJSON );
		JSONArray elementTargets =  VisJSONPathUtil.findVisElementTarget(visJSON, 0 );
		return elementTargets;
	}
	
	@Override
	public ViewInteractivity getViewInteractivity() {
		return viewInteractivity;
	}


	private JSONObject getViewVisSpec( List<JSONObject> actions, Integer chartWidth, Integer chartHeight ){
		
		JSONObject visSpec = null;
		// Any exception, including one from a view that is not loaded yet, is printed, and null is
		// returned.
		try {
			visSpec = view.getVisSpec(actions, chartWidth, chartHeight );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return visSpec;
	}
	
}
