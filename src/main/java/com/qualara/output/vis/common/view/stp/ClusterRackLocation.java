/*
 * Builds the chart data for a map that plots locations and marks those in a selected cluster or
 * under the mouse. processData picks one of two paths from the "clazz" parameter: location rows
 * from template data 0 and 1, or map background rows from template data 2, and records which kind
 * it built in currentRequestType. A cluster-to-locations table is built once from template data 0.
 * Both row building and the translation of mouse events into click or hover JSON read that table.
 * Interactions passed in with the request update selectingCluster, selectinglocations and
 * hoverLocations before the rows are rebuilt, so each row carries x, y, a selected flag and, when
 * mouseHover is on, a hover code.
 */
package com.qualara.output.vis.common.view.stp;

import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getArrayItem;
import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getItem;
import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getJSONArraySize;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClusterRackLocation extends GeoMap {

	/**
	 * When true, createFields adds a fourth field and addHoverDataField appends a hover code to
	 * every location row; nothing in this class changes it.
	 */
	private boolean mouseHover = true;

	// Current selected cluster.
	private String selectingCluster = "";
	
	/**
	 *  Relations between locations and clusters.
	 */
	private Map<String, List<List<Double>>> clusterLocationRelations;
	
	/**
	 * The selecting locations.
	 */
	private JSONArray selectinglocations = BasicFactory.createJSONArray();
	
	/**
	 * The hover locations.
	 */
	private List<List<Double>> hoverLocations = new ArrayList<List<Double>>();
	
	

	public ClusterRackLocation() {
	}
	
	/**
	 * Builds the rows and fields either for the location data or for the map background,
	 * depending on the "clazz" parameter.
	 */
	@Override
	public void processData(String sourceID, Object param){
		// A missing "clazz" leaves all state as it was; any value other than "LocationData" is
		// treated as a map background request.
		String source = parseObjectAsString(getItem(param, "clazz"));
		if(source == null){
			return;
		}

		if(source.equals("LocationData")){
			currentRequestType = ClusterDataTypes.LOCATION;

			// Loads dataFields and dataValues first, because createFields and createRows read
			// them.
			intialLocationData();
			processLocationData(sourceID, param);
		}else{
			currentRequestType = ClusterDataTypes.GEOKEY;

			// Background rows come from template data at index 2, which must be loaded before
			// processMapData reads dataValues.
			initMapDataSource(2);
			setMapMouseHover(false);
			processMapData(sourceID, param);
		}

	} 
	
	
	/**
	 * Raw data returned from chart area for following data requests:
	 * 		MouseClicked
	 * 		MouseMoved
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items){
		
		// Only clicks and mouse moves produce event data; every other event gets null rather than
		// an empty result.
		if(!event.equals("MouseClicked") && !event.equals("MouseMoved") ){
			return null;
		}

		JSONObject json = BasicFactory.createJSONObject();
		// Stays false when items is null or holds no element item; the result then carries only
		// the leaveLocation action.
		boolean bEventFromElement = false;
		
		if (items != null) {

			for (SceneItem sceneItem: items) {
				if (sceneItem.getType().equals("element")) {

					bEventFromElement = true;
					
					// Only the first row of the element is used; the index refers to the rows from
					// the last build, whose first two values are x and y.
					int r = sceneItem.getRows()[0];
					List<Number> row = rows.get(r);

					String currentClusterId = null;
					JSONArray arrayLocations = BasicFactory.createJSONArray();
					boolean bHaveData = false;
					
					double x  = (row.get(0)).doubleValue() ;
					double y  = (row.get(1)).doubleValue();
					
					// Searches each cluster's location list for an exact x and y match, and the
					// first match wins. HashMap order is unspecified, so if a location sits in two
					// clusters, which cluster is reported is not fixed.
					Iterator<String> itrCluster = clusterLocationRelations.keySet().iterator();
					while (itrCluster.hasNext()) {
						
						currentClusterId = itrCluster.next();
						List<List<Double>> locations = clusterLocationRelations.get(currentClusterId);
						
						for (int i = 0; i < locations.size(); i++) {
							List<Double> loc = locations.get(i);
							
							// The Double elements unbox, so this is exact double equality; a
							// location only matches if its coordinates equal the row values bit
							// for bit.
							if (x == loc.get(0) && y == loc.get(1)) {
								
								// On a match, the reply lists every location of that cluster, not
								// just the one under the mouse.
								if (locations != null) {
									for (int index = 0; index < locations.size(); index++) {
										JSONObject objLocation = BasicFactory.createJSONObject();			
										List<Double> itemLocation = locations.get(index);	
										BasicFactory.put(objLocation, "x", itemLocation.get(0));
										BasicFactory.put(objLocation, "y", itemLocation.get(1));
										
										BasicFactory.add(arrayLocations, objLocation);
									}
									
								}
								
								bHaveData = true;
								break;
							}
						}
						
						// Stops the outer loop as well, so currentClusterId keeps the matched
						// cluster. Without a match it holds the last key iterated, which is why
						// bHaveData is checked before it is used.
						if (bHaveData) {
							break;
						}
					}
					
					// Example: clicking (3,4) in cluster A, whose locations are (3,4) and (5,6),
					// gives clusterId A with both points and makes A the selected cluster.
					// Clicking a point in no cluster gives clusterId null and just (3,4).
					if (event.equals("MouseClicked")) {
						BasicFactory.put(json, "action", "clickLocation");
						
						if (bHaveData) {
							selectingCluster = currentClusterId;
							
							BasicFactory.put(json, "clusterId", currentClusterId);
							BasicFactory.put(json, "locations", arrayLocations);
														
						} else {
							BasicFactory.put(json, "clusterId", null);
							arrayLocations = BasicFactory.createJSONArray();
							JSONObject objLocation = BasicFactory.createJSONObject();			
							BasicFactory.put(objLocation, "x", x);
							BasicFactory.put(objLocation, "y", y);
							BasicFactory.add(arrayLocations, objLocation);	
							
							BasicFactory.put(json, "locations", arrayLocations);
						}

					} else if (event.equals("MouseMoved")) {

						// A move reports only the location under the mouse, plus its cluster id,
						// or null if it belongs to no cluster.
						if (bHaveData) {
							BasicFactory.put(json, "clusterId", currentClusterId);
						} else {
							BasicFactory.put(json, "clusterId", null);
						}
						BasicFactory.put(json, "action", "enterLocation");
						JSONObject objLocation = BasicFactory.createJSONObject();			
						BasicFactory.put(objLocation, "x", x);
						BasicFactory.put(objLocation, "y", y);
					
						BasicFactory.put(json, "hoverLocation", objLocation);

					} 
										
					// Only the first element item among the scene items is handled.
					break;
				}
			} 
		}
		
		if (!bEventFromElement) {
			BasicFactory.put(json, "action", "leaveLocation");
		}
		
		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(json);
		
		return result;
	}
	
	/**
	 * Loads the cluster-location table and the location data from the template.
	 */
	public void intialLocationData() {
		// Load cluster-location relations
		intialClusterLocationTable(templateDataArray[0]);

		// Load location data source
		dataFields = templateDataArray[1].fields;
		// Column 0 of these values holds x and column 1 holds y, as createRows reads them.
		dataValues = (JSONArray)templateDataArray[1].values;
	}
	
	
	/**
	 * Fields are built before rows. Rows depend on the selection and hover state that createRows
	 * first updates from the interactions.
	 */
	public void processLocationData(String sourceID, Object param){
		
		JSONArray interactions = (JSONArray)getItem(param, "interactions");	
		
		createFields();
		createRows(interactions);
	}

	/**
	 * Builds the table only once: when it already exists, later calls keep it even if the template
	 * data changes.
	 */
	private void intialClusterLocationTable(TemplateDataSpec data) {
		
		if(data == null || clusterLocationRelations != null){
			return;
		}
		
		TemplateFieldSpec[] dataFields = data.fields;
		JSONArray dataValues = (JSONArray)data.values;
		
		// Three parallel columns, one entry per cluster: the cluster category index, that
		// cluster's list of [x, y] pairs, and a selected flag.
		JSONArray clusterSource = (JSONArray)getArrayItem(dataValues, 0);
		JSONArray relatedSource = (JSONArray)getArrayItem(dataValues, 1);
		JSONArray selectedSource = (JSONArray)getArrayItem(dataValues, 2);
		
		// The cluster and location columns must have the same length, or an
		// IllegalArgumentException is thrown; the selected column is not checked.
		if(getJSONArraySize(clusterSource) != getJSONArraySize(relatedSource) ){
			throw new IllegalArgumentException(" Invalid cluster or locations in StatsJSON!");
		}
		
		// The cluster column holds indexes into these category names; for example, with categories
		// [A, B], a value of 1 maps to B.
		List<String> clusterCategories = getFieldCatAsStringList(dataModelProvider, dataFields[0], 0);
		
		String relatedDataType = dataFields[1].type.toUpperCase();
		// The table is built only when field 1's type is LOCATION, case-insensitively. Otherwise
		// it stays null and the next call tries again.
		if(relatedDataType.equals("LOCATION")){

			clusterLocationRelations = new HashMap<String, List<List<Double>>>();
			for(int i=0; i < getJSONArraySize(clusterSource); i++){
				
				List<List<Double>> locations = new ArrayList<List<Double>>();
				int eachClusterIndex = parseObjectAsInt(getArrayItem(clusterSource, i));
				JSONArray eachLocations = (JSONArray)getArrayItem(relatedSource, i);
				
				
				String clusterName = clusterCategories.get(eachClusterIndex);
				
				for (int r = 0; r < getJSONArraySize(eachLocations); r++ ){
					
					JSONArray eachLocation = (JSONArray)getArrayItem(eachLocations, r);
					double x = parseObjectAsDouble(getArrayItem(eachLocation, 0));
					double y = parseObjectAsDouble(getArrayItem(eachLocation, 1));
					
					List<Double> listLocation = new ArrayList<Double>();
					listLocation.add(x);
					listLocation.add(y);				
					
					locations.add(listLocation);
				}
				
				// If two entries have the same cluster name, the later list replaces the earlier
				// one.
				clusterLocationRelations.put(clusterName, locations);
				
				
				Integer selected = parseObjectAsInt(getArrayItem(selectedSource, i));
				
				// A positive flag selects the cluster; if several are flagged, the last one wins.
				if (selected > 0) {
					selectingCluster = clusterName;
				}
			}
			
			// When no cluster was flagged here or chosen earlier, the lookup finds nothing and the
			// previous selection is kept.
			List<List<Double>> locationsList = clusterLocationRelations.get(selectingCluster); 
			if(locationsList == null){
				return;
			}
			
			// Stores the selection as x/y objects, the same shape that a click event sends back,
			// so createRows can compare both kinds alike.
			selectinglocations = BasicFactory.createJSONArray();
			for(int i=0; i<locationsList.size(); i++){
				List<Double> eachLocation = locationsList.get(i);
				
				JSONObject objLocation = BasicFactory.createJSONObject();			
				BasicFactory.put(objLocation, "x", eachLocation.get(0));
				BasicFactory.put(objLocation, "y", eachLocation.get(1));
				
				BasicFactory.add(selectinglocations, objLocation);
			}
			
			
		} 
		
		return ;
	}
	
	/**
	 * The field order matches the value order in each row: x, y, selected, then the optional hover
	 * code. Labels come from the first three location field names, so at least three fields are
	 * needed.
	 */
	private void createFields(){
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();	
		
		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		fX.setLabel(dataFields[0].name);
		tempFields.add(fX);
		
		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		fY.setLabel(dataFields[1].name);
		tempFields.add(fY);
		
		OutPutDataProviderField fSelected = new OutPutDataProviderField("fSelected");
		fSelected.setLabel(dataFields[2].name);
		tempFields.add(fSelected);
		
		if (mouseHover) {
			OutPutDataProviderField fMouseHover = new OutPutDataProviderField("mouseHover");
			//Leave this field label blank, use default
			tempFields.add(fMouseHover);
		}

				
		fields = tempFields;	
	}
	
	private void createRows(JSONArray interactions){
		
		// Only the first interaction is used, and only when it has a "param" object. Without one,
		// state is left as it was and the rows are simply rebuilt.
		if(getJSONArraySize(interactions) > 0){
			JSONObject interactionParam = (JSONObject)getItem(getArrayItem(interactions, 0), "param");
			
			if(interactionParam != null){
				String action = null;
				boolean haveLocations = false; // have get the locations from clusterLocationRelations.
				
				// The action is chosen by the id of the first interaction.
				String actionId = parseObjectAsString(getItem(getArrayItem(interactions, 0), "id"));
				
				// Highlighting by cluster id selects all of that cluster's locations, as a click
				// on one of them would. An unknown id returns early without rebuilding rows.
				if(actionId.equals("highLightLocationsBasedOnClusterId")) {
					String clusterId = parseObjectAsString(getItem(interactionParam, "clusterId"));
					if(clusterId == null){
						return;
					}
					selectingCluster = clusterId;
					

					List<List<Double>> locationsList = clusterLocationRelations.get(selectingCluster); 
					if(locationsList == null){
						return;
					}
					
					// the same action of "clickLocation"
					selectinglocations.clear();
					for(int i=0; i<locationsList.size(); i++){
						List<Double> eachLocation = locationsList.get(i);
						
						JSONObject objLocation = BasicFactory.createJSONObject();			
						BasicFactory.put(objLocation, "x", eachLocation.get(0));
						BasicFactory.put(objLocation, "y", eachLocation.get(1));
						
						BasicFactory.add(selectinglocations, objLocation);
					}
					
					action = "clickLocation";
					// Marks the selection as already set, so the clickLocation branch below does
					// not replace it with param "locations".
					haveLocations = true;
				} else if (actionId.equals("hoverLocation")) {
					action = "enterLocation";
				} else if (actionId.equals("hoverLocationsBasedOnClusterId")) {
					action = "enterLocations";
				} else if (actionId.equals("leaveLocation") || actionId.equals("leaveLocationsBasedOnClusterId")) {
					action = "leaveLocation";
				} else {
					// Any other id falls back to the "action" named in the param, which may be one
					// of the four actions handled below.
					action = (String)getItem(interactionParam, "action");
				}
				
				
				if(action == null){
					return;
				}
				
				if (action.equals("clickLocation") && !haveLocations) {
					
					// An outside click replaces the selection with the locations it sends. A
					// missing list keeps the previous selection and skips the row rebuild.
					JSONArray clickedLocations = (JSONArray)getItem(interactionParam, "locations");
					if(clickedLocations == null){
						return;
					}
					selectinglocations = clickedLocations;
				} else if (action.equals("enterLocation")) {
					if (getItem(interactionParam, "hoverLocation") == null) {
						return;
					}

					// Hovering a single location replaces the hover list with just that point.
					double x = parseObjectAsDouble(getItem(getItem(interactionParam, "hoverLocation"), "x"));
					double y = parseObjectAsDouble(getItem(getItem(interactionParam, "hoverLocation"), "y"));
					
					List<Double> location = new ArrayList<Double>();
					location.add(x);
					location.add(y);
					
					hoverLocations.clear();
					hoverLocations.add(location);
				} else if (action.equals("enterLocations")) {
					String clusterId = parseObjectAsString(getItem(interactionParam, "clusterId"));
					if(clusterId == null){
						return;
					}
					
					if (hoverLocations == null) {
						hoverLocations = new ArrayList<List<Double>>();
					} else {
						hoverLocations.clear();
					}

					List<List<Double>> relatedLocations = clusterLocationRelations.get(clusterId);
					if (relatedLocations != null) {
						for (int i = 0; i < relatedLocations.size(); i ++) {
							hoverLocations.add(relatedLocations.get(i));
						}
					}
				} else if (action.equals("leaveLocation")) {
					if (hoverLocations == null) {
						hoverLocations = new ArrayList<List<Double>>();
					} else {
						hoverLocations.clear();
					}
					
				}
			}
		}
		
		
		// Row count is taken from the x column, so the y column must be at least as long.
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();

		int valueSize = getJSONArraySize(dataValues);
		if( valueSize > 0){
			int rowSize = getJSONArraySize((JSONArray)getArrayItem(dataValues, 0));

			for(int i=0; i<rowSize; i++){

				List<Number> tmpRow = new ArrayList<Number>();
				double x = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));				
				double y = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));

				tmpRow.add(x);
				tmpRow.add(y);

				// The selected flag is 1 when (x, y) exactly equals an entry in
				// selectinglocations. It is NaN otherwise, including when nothing is selected.
				if(getJSONArraySize(selectinglocations) > 0){
					
					boolean bSelected = false;
					for (int index = 0; index < getJSONArraySize(selectinglocations); index++) {
						JSONObject location = (JSONObject)getArrayItem(selectinglocations, index);
						
						if (x == parseObjectAsDouble(getItem(location, "x")) && 
								y == parseObjectAsDouble(getItem(location, "y"))) {
							bSelected = true;
							break;
						}
					}
					
					if (bSelected) {
						tmpRow.add(1);
					} else {
						tmpRow.add(Double.NaN);
					}
					
					// add field of hover data
					addHoverDataField(tmpRow, x, y, bSelected);
					
					

				}else{
					tmpRow.add(Double.NaN);	
					
					// add field of hover data
					addHoverDataField(tmpRow, x, y, false);
				}				
				tmpRows.add(tmpRow);
			}
		}

		rows = tmpRows;
	}
	
	
	/**
	 * Hover codes: 1 for hovered, whether selected or not; 2 for selected but not hovered; 0 for
	 * neither. For example, a selected point not under the mouse gets 2.
	 */
	protected void addHoverDataField(List<Number> row, double x, double y, boolean bSelected) {
		if (mouseHover) {
			if (bSelected) {
				if (isHovered(x, y)) {
					row.add(1);
				} else {
					row.add(2);
				}
			} else {
				if (isHovered(x, y)) {
					row.add(1);
				} else {
					row.add(0);
				}
			}
		}
	}

	
	/**
	 * A linear scan with exact double equality against every hovered point.
	 */
	private boolean isHovered(double x, double y) {
		for (int i = 0; i < hoverLocations.size(); i++) {
			double hoverX = hoverLocations.get(i).get(0);
			double hoverY = hoverLocations.get(i).get(1);
			if (hoverX == x && hoverY == y) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Every background row gets NaN as its value and is reported as an invalid region, whatever
	 * its geo key.
	 */
	@Override
	protected GeoMap.RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey) {
		row.add(Double.NaN);
		return RegionValidationTypes.invalid;
	}

	/**
	 * The single "weight" field matches the one NaN value added to each background row.
	 */
	@Override
	protected void setValueForMapFields(List<OutPutDataProviderField> fields) {
		OutPutDataProviderField dpField = new OutPutDataProviderField("weight");
		fields.add(dpField);
	}
	
	
}
