/*
 * Base data driver that keeps two sets of rows and fields, one for location data and one for the
 * map background. getRows and getFields return one set, chosen by currentRequestType. Background
 * data is prepared in order: initMapDataSource loads the field specs and values, then
 * processMapData reads the geo key property of each feature in an external GeoJSON-style source
 * and matches it against the source's key column to build one row per feature. processData does
 * nothing at this level, and no event data is returned.
 */
package com.qualara.output.vis.common.view.stp;

import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getArrayItem;
import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getItem;
import static com.ibm.vis.engine.internal.nativeImpl.BasicFactory.getJSONArraySize;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoBackground extends ViewDataDriver {

	public GeoBackground() {
	}

	/**
	 * GEOKEY makes getRows and getFields return the background set; LOCATION returns the location
	 * set.
	 */
	public enum ClusterDataTypes {
		GEOKEY, 
		LOCATION
	}

	protected  ClusterDataTypes currentRequestType = ClusterDataTypes.LOCATION;

	protected  List<List<Number>> bgRows;
	protected  List<OutPutDataProviderField> bgfields;

	protected List<List<Number>> rows;
	protected List<OutPutDataProviderField> fields;

	protected TemplateFieldSpec[] dataFields = null;
	/**
	 * This single values array is shared by location and background data, so it holds whichever
	 * source was loaded last, and row builders read from it.
	 */
	protected JSONArray dataValues = null;
	protected TemplateFieldSpec[] bgDataFields = null;

	@Override
	public List<List<Number>> getRows() {
		if(currentRequestType == ClusterDataTypes.GEOKEY){
			return bgRows;
		}else{
			return rows;
		}
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		if(currentRequestType == ClusterDataTypes.GEOKEY){
			return bgfields;
		}else{
			return fields;
		}
	}

	@Override
	public void processData(String sourceID, Object param){
		
	}

	/**
	 * No raw event data is returned for the map background.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items){
		return null;
	}

	/**
	 * Loads the map background fields and values from the given template data.
	 */
	public void initMapDataSource(int dataArrayIndex) {
		// The index must be within templateDataArray; this replaces dataValues and bgDataFields.
		bgDataFields = templateDataArray[dataArrayIndex].fields;
		dataValues = (JSONArray)templateDataArray[dataArrayIndex].values;
	}

	public void processMapData(String sourceID, Object param) {
		String sourceId = (String)getItem(param, "sourceId");
		String dataKey = (String)getItem(param, "dataKey");

		String externalSourceId = (String)getItem(param, "externalSourceId");
		// Without an external source the value map stays empty, so createDataRows builds no
		// rows.
		JSONObject externalSource = extSourceProvider.getExternalSource(externalSourceId); 
		String externalDataKey = null;
		Map<Integer, Object> externalDataValues = new HashMap<Integer, Object>();

		if (externalSource != null) {
			// "key" names the property read from each feature's properties.
			externalDataKey = (String)getItem(externalSource, "key");
			externalDataValues = readGeoKeyPropertiesFromExternalSource(externalSource, externalDataKey);			
		}	

		createDataFields(sourceId, dataKey, externalDataValues);
		createDataRows(sourceId, externalDataValues);

	}
	
	
	/**
	 * Maps each feature's position in the "features" array to its geo key value; with no features
	 * array, the map is empty.
	 */
	private Map<Integer, Object> readGeoKeyPropertiesFromExternalSource(JSONObject externalSource, String geoKey) {

		Map<Integer, Object> geoKeyProperties = new HashMap<Integer, Object>();

		// For geojson(externalDataObject), it has this format:
		/*
		 * var geoData = {
		 * 		type: "FeatureCollection",
		 * 		features: [{
		 * 			geometry: {...},
		 * 	 		type:"Feature",
		 * 	 		properties: {geoKey1: xx, geoKey2:xx}
		 * 		}, {
		 * 			geometry: {...},
		 * 			type:"Feature",
		 * 			properties:{geoKey1: xx, geoKey2:xx}
		 * 	 }]
		 * }
		 */
		JSONArray geoFeatures = (JSONArray)getItem(getItem(externalSource, "value"), "features");

		if (geoFeatures != null) {
			for (int i=0; i<getJSONArraySize(geoFeatures); i++) {
				Object value = getItem(getItem(getArrayItem(geoFeatures, i),"properties"), geoKey);
				geoKeyProperties.put(i, value);
			}			
		}

		return geoKeyProperties;
	}
	
	
	/**
	 * For each feature, finds its key in column 0 of dataValues and takes the column 1 value at
	 * the same position as an int; the first match wins. For example, key 7 with keys [5,7] and
	 * values [10,20] gives the row [7, 20]. An unmatched key gives [key, NaN]. Row order follows
	 * the map's iteration.
	 */
	private void createDataRows(String sourceId, Map<Integer, Object> externalDataValues) {

		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		for (Map.Entry<Integer, Object> entry: externalDataValues.entrySet()) {
			Boolean geoKeyMatched = false;	
			Double geoKeyMatchId = parseObjectAsDouble(entry.getValue());
			Integer geoKeyMatchValue = null;
			
			List<Number> tmpRow = new ArrayList<Number>();

			JSONArray sourceKeys = (JSONArray)getArrayItem(dataValues, 0);
			JSONArray sourceValues = (JSONArray)getArrayItem(dataValues, 1);
			
			for (int i=0; i<getJSONArraySize(sourceKeys); i++) {
				
				Double sourceKey = parseObjectAsDouble(getArrayItem(sourceKeys, i));
				
				if (geoKeyMatchId.doubleValue() == sourceKey.doubleValue()) {
					geoKeyMatchValue = parseObjectAsInt(getArrayItem(sourceValues, i));
					geoKeyMatched = true;
					break;
				}
			}
			
			if (geoKeyMatched) {
				tmpRow.add(geoKeyMatchId);
				tmpRow.add(geoKeyMatchValue);
			} else {
				tmpRow.add(geoKeyMatchId);
				tmpRow.add(Double.NaN);
			}
			
			tmpRows.add(tmpRow);
		}	
		
		bgRows = tmpRows;
	}

	
	private void createDataFields(String sourceId, String dataKey, Map<Integer, Object> externalDataValues) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		// One field per child of the first background field spec, named after it; with no
		// children, the field list is empty. bgDataFields must already be loaded by
		// initMapDataSource.
		if (bgDataFields[0] != null && bgDataFields[0].children != null) {
			TemplateFieldSpec[] sourceFields = bgDataFields[0].children;
			for (int i=0; i<sourceFields.length; i++) {
				TemplateFieldSpec field = sourceFields[i];
				OutPutDataProviderField dpField = new OutPutDataProviderField(field.name);
				
				tempFields.add(dpField);
			}
		}
		bgfields = tempFields;
	}

}
