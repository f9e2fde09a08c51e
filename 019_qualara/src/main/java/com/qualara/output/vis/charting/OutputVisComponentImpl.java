/*
 * Holds the state behind one chart component: a data model provider, external sources keyed by id,
 * a style sheet array and the loaded view. setViewStatJSON builds a view through the factory. It
 * hands the factory the provider and this object as the external-source lookup, binds
 * interactivity and then notifies listeners. showView must come after it: it asks that view for a
 * spec at the stored size and signals a template update. getViewChartTemplate then either rebuilds
 * or resizes that spec for each requested size.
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
	/**
	 * Keyed by source id; adding under an existing id replaces the earlier object. The view reads
	 * these back through getExternalSource.
	 */
	private final Map<String,JSONObject> viewExternalSources;
	private final List<OutputVisCompStateListener> stateListener;
	
	private JSONArray viewExternalStyleSheet;
	
	private View view;
	private JSONObject visSpecJSON;
	private List<JSONObject> viewActions;
	/**
	 * The size showView builds at; getViewChartTemplate takes its own width and height and never
	 * updates these two fields.
	 */
	private Integer chartWidth = 500;
	private Integer chartHeight = 500;
	private Boolean isDebugMode = false;
	
	public OutputVisComponentImpl(){
		this.viewFactory = ViewFactory.getInstance();
		this.viewInteractivity = new ViewInteractivity(this);
		this.viewDataModelProvider = new ViewDataModelProvider();
		this.viewExternalSources  = new HashMap<String, JSONObject>();
		// Starts as an empty array, so getExternalStyleSheet returns a non-null value before any
		// setExternalConfig call.
		this.viewExternalStyleSheet = BasicFactory.createJSONArray();
		this.stateListener = new ArrayList<OutputVisCompStateListener>();
	}

	@Override
	public void addComponentStateListener(OutputVisCompStateListener l) {
		stateListener.add(l);
	}

	@Override
	public void removeComponentStateListener(OutputVisCompStateListener l) {
		if(l!=null){
			stateListener.remove(l);
		}
	}
	
	@Override
	public void displayFieldAndValueLabel(Boolean enable){
		this.viewDataModelProvider.displayFieldAndValueLabel(enable);
	}
	
	@Override
	public void setViewDataModelJSON(JSONObject jObj) {
		this.viewDataModelProvider.setDataModel(jObj);
	}

	@Override
	public void setLocale(String localeString) {
		// The locale is applied only when the string equals the toString form of an installed
		// locale, such as "en_US". Any other string leaves the format locale unchanged.
		Locale[] locales = Locale.getAvailableLocales();
		for(Locale tmplocale:locales){
			if(localeString.equals(tmplocale.toString())){
				this.viewDataModelProvider.setFormatLocale(localeString);
			}
		}
	}

	@Override
	public void setViewStatJSON(JSONObject jObj) {
		// Replaces any earlier view. Listeners are told only after interactivity is bound to the
		// new view.
		this.view = viewFactory.loadView(jObj,viewDataModelProvider,this);
		this.viewInteractivity.bindView(this.view);
		for(OutputVisCompStateListener l:stateListener){
			l.viewUpdate();
		}
	}

	@Override
	public void addExternalSource(String id,JSONObject jObj) {
		this.viewExternalSources.put(id, jObj);
		if(isDebugMode){
			printGeoJSONInfo(id,jObj);
		}
	}
	
	@Override
	public void consoleDebug(Boolean isDebugMode) {
		this.isDebugMode = isDebugMode;
	}

	private void printGeoJSONInfo(String id,JSONObject jObj){
		Integer totalFeatures = 0;
		Integer totalPoints = 0;

		// Collects every geometry object found under a features entry. An empty result prints zero
		// features and zero points.
		List<Object> features = VisJSONPathUtil.findPathObject(jObj,"//features//geometry");
		
		if(features.size()>0){
			totalFeatures = features.size();
			for(int i=0;i<totalFeatures;i++){
				Object feature =features.get(i);
				String geoType = (String)BasicFactory.getItem(feature, "type");
				Object geoCoordinates = BasicFactory.getItem(feature, "coordinates");
				// Point adds one. Polygon adds the positions of its first ring only. MultiPolygon
				// adds the first ring of each polygon, and MultiLineString adds every position of
				// each line. For example, a MultiPolygon whose two outer rings hold 5 and 4
				// positions adds 9. Other types add nothing.
				if(geoType.equals("Point")){
					totalPoints ++;
				}else if(geoType.equals("Polygon")){
					JSONArray polygons = (JSONArray)BasicFactory.getArrayItem((JSONArray)geoCoordinates, 0);
					if(polygons != null){
						totalPoints += BasicFactory.getJSONArraySize(polygons);
					}
				}else if(geoType.equals("MultiPolygon") || geoType.equals("MultiLineString")){
					int sizeOfMultiPolygon = BasicFactory.getJSONArraySize((JSONArray)geoCoordinates);
					for(int j=0;j<sizeOfMultiPolygon;j++){
						JSONArray polygons = null;
						if(geoType.equals("MultiPolygon")){
							polygons = (JSONArray)BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem((JSONArray)geoCoordinates, j), 0);
						}else if(geoType.equals("MultiLineString")){
							polygons = (JSONArray)BasicFactory.getArrayItem((JSONArray)geoCoordinates, j);
						}
						if(polygons != null){
							totalPoints += BasicFactory.getJSONArraySize(polygons);
						}
					}
				}
			}
			
		}
		
		System.out.println("************************************************");
		System.out.println("GeoJSON:" + id);
		System.out.println("Total Features:" + totalFeatures);
		System.out.println("Total Points:" + totalPoints);
		System.out.println("************************************************");
	}

	@Override
	public void setExternalConfig(JSONArray jArry)  {
		// A null or non-array argument keeps the current style sheet.
		if(jArry != null && BasicFactory.isArray(jArry)){
			viewExternalStyleSheet = jArry;
		}
	}
	
	@Override
	public void showView(List<JSONObject> actions) {
		try{
			// Actions are kept so a later size change can rebuild the spec. When getViewVisSpec
			// fails it stores null, and listeners are still notified.
			this.viewActions = actions;
			this.visSpecJSON = getViewVisSpec(actions,this.chartWidth,this.chartHeight);
		}catch(Exception er){
			er.printStackTrace();
		}
		for(OutputVisCompStateListener l:stateListener){
			l.viewChartTemplateUpdate();
		}
	}

	@Override
	public JSONObject getExternalSource(String id) {
		return this.viewExternalSources.get(id);
	}

	@Override
	public JSONArray getExternalStyleSheet() {
		return this.viewExternalStyleSheet;
	}
	
	@Override
	public JSONObject getViewChartTemplate(Integer width, Integer height) {
		if(view!=null){
			// When the view asks for a refresh on resize, the spec is rebuilt from the last
			// showView actions; otherwise the stored spec is resized in place. With no view
			// loaded, the stored spec is returned untouched.
			if(view.isNeedRefresh4SizeChange()){
				this.visSpecJSON =  getViewVisSpec(this.viewActions,width,height);
			}
			else{
				VisJSONSpecUtil.resizeVisSpecJSON(visSpecJSON, width, height);
			}
		}
		return visSpecJSON;
	}
	
	@Override
	public JSONArray getViewChartEffectTarget(){
		// Target lookup runs on a deep copy, so it is not handed the stored spec.
		JSONObject visJSON = (JSONObject)BasicFactory.deepClone(visSpecJSON);
		JSONArray elementTargets = VisJSONPathUtil.findVisElementTarget(visJSON, 0);
		return elementTargets;
	}

	@Override
	public ViewInteractivity getViewInteractivity() {
		return viewInteractivity;
	}

	/**
	 * Any exception from the view is printed and null is returned.
	 */
	private JSONObject getViewVisSpec(List<JSONObject> actions,Integer width,Integer height){
		JSONObject visSpec = null;
		try {
			visSpec = view.getVisSpec(actions,width, height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return visSpec;
	}
	
}
