/*
 * Adds three linked entries to a visualization JSON: a data source, an embedded GeoJSON resource,
 * and an augment entry that joins the resource to the data source. extendVisData first fills the
 * sourceId and resourceId fields, then runs createDataSpect, createExtenalSourceSpec and
 * createAugrmentSpec in turn. Each step appends to an array it looks up in visJSON: the one at
 * target, "/resource" and "/augment". The external source, its id and the data driver id must be
 * set through the DataSpecExt setters before the run, because all three steps read them.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;

import java.io.IOException;

@Copyright
public class AddArgumentDataExt extends DataSpecExt {

	/**
	 * Prefix for the resource id; for example, an extension id of "geo1" gives the resourceId
	 * "resource_geo1".
	 */
	private static String RAVE_SPEC_RESOURCE = "resource";
	
	/**
	 * Both ids are set at the start of extendVisData and read by the helpers, so the helpers
	 * depend on that call having run first.
	 */
	private String sourceId;
	private String resourceId;
	

	/**
	 * The order matters: the ids must exist before the helpers build entries that refer to each
	 * other by them.
	 */
	public void extendVisData(JSONObject visJSON){
		
		// set source id.
		sourceId = this.id; 
		resourceId = (AddArgumentDataExt.RAVE_SPEC_RESOURCE + "_" + this.id); 
		
		// create extension data section.
		createDataSpect(visJSON);
		
		// create external resource section.
		createExtenalSourceSpec(visJSON);
		
		// create augument section.
		createAugrmentSpec(visJSON);		
	}
	
	/**
	 * Builds {"id": sourceId, "provider": {"providerId": dataDriverId, "args": ...}} and appends
	 * it to the first array matched by target. The args hold the param entries plus sourceId and
	 * externalSourceId.
	 */
	private void createDataSpect(JSONObject visJSON) {

		// get data array walker.
		JSONArray dataArraySpec = (JSONArray)VisJSONPathUtil.findPathObject(visJSON, this.target).get(0);
		
		JSONObject dataSourceSpec = BasicFactory.createJSONObject();
		JSONObject dataProviderSpec = BasicFactory.createJSONObject();
		
		// The two id keys are put into the object returned by deepClone, not into this.param
		// itself.
		JSONObject args = (JSONObject)BasicFactory.deepClone(this.param);
		BasicFactory.put(args, "sourceId", this.sourceId);
		BasicFactory.put(args, "externalSourceId", this.externalSourceId);
		
		BasicFactory.put(dataProviderSpec, "providerId", this.dataDriverId);
		BasicFactory.put(dataProviderSpec, "args", args);
		
		BasicFactory.put(dataSourceSpec, "id", this.sourceId);
		BasicFactory.put(dataSourceSpec, "provider", dataProviderSpec);

		BasicFactory.add(dataArraySpec, dataSourceSpec);
	}
	

	private void createExtenalSourceSpec(JSONObject visJSON) {

		// get external resource array walker, default created by rave template.
		JSONArray resourceArraySpec = (JSONArray)VisJSONPathUtil.findPathObject(visJSON, "/resource").get(0);
		
		// create external resource.
		BasicFactory.add(resourceArraySpec, this.createResource(resourceId));	
	}
	
	private void createAugrmentSpec(JSONObject visJSON) {
	
		// get augment array walker, default created by rave template. 
		JSONArray augrmentArraySpec = (JSONArray)VisJSONPathUtil.findPathObject(visJSON, "/augment").get(0);
		
		// Null when param has no dataKey; createAugment then leaves out both key lists.
		String dataKey = getParamValueAsString("dataKey");
		
		// source key.
		String sourceKey = (String)BasicFactory.getItem(externalSource, "key");
		
		// create augument spec.
		BasicFactory.add(augrmentArraySpec, this.createAugment(resourceId, sourceId, sourceKey, dataKey));
	}
		

	/**
	 * The single URI points back into the same resource list, picking the entry whose id equals
	 * resourceId and reading its embeddedData. If generateEmbededGeoJSON throws IOException, the
	 * object is returned without embeddedData.
	 */
	private JSONObject createResource(String resourceId){

		JSONObject resJSON = BasicFactory.createJSONObject();
		JSONArray embededSources = BasicFactory.createJSONArray();

		try {
			BasicFactory.add(embededSources, "embedded:///resource/*[\"id\"=\"" + resourceId + "\"]/embeddedData");
			BasicFactory.put(resJSON, "id", resourceId);
			BasicFactory.put(resJSON, "type", "geo/json/text");
			BasicFactory.put(resJSON, "URIs", embededSources);
			BasicFactory.put(resJSON, "embeddedData", this.generateEmbededGeoJSON());
			
		} catch (IOException e) {}

		return resJSON;
	}
	
	
	/**
	 * Builds the augment as JSON text and parses it. For example, "resource_geo1", "geo1", "NAME"
	 * and "region" give
	 * {"source":{"$ref":"resource_geo1"},"target":{"$ref":"geo1"},"sourceKeys":["NAME"],"dataKeys":[{"$ref":"region"}]}.
	 * If parsing throws IOException, it returns null.
	 */
	private JSONObject createAugment(String resourceId, String targetId, String sourceKey, String dataKey){
		
		String augmentStr = "{" + "\"source\": {\"$ref\": "   + "\"" + resourceId + "\"" + "}, " + "\"target\": {\"$ref\": " + "\"" + targetId + "\"" + "}";

		// The key lists are added only when both keys are present; if either is null, the augment
		// has just source and target.
		if(sourceKey != null && dataKey != null){
			
			augmentStr += ("," + "\"sourceKeys\": [\"" + sourceKey + "\"]," + "\"dataKeys\":[{ \"$ref\": " +  "\"" + dataKey + "\"" +"}]"); 
		}
		
		augmentStr += "}";

		JSONObject newAugment = null;

		try {
			newAugment = BasicFactory.parse(augmentStr);
		} catch (IOException e) {}

		return newAugment;
	}	


	/**
	 * Expects the external source's "value" to be a JSONObject and returns it as serialized text.
	 */
	private String generateEmbededGeoJSON() throws IOException {
		JSONObject geoJSON = (JSONObject)BasicFactory.getItem(this.externalSource, "value"); 
		return geoJSON.serialize();
	}
	
	
	/**
	 * Returns null when the key is absent; otherwise it casts the value to String.
	 */
	private String getParamValueAsString(String key){

		String value = null;

		if(BasicFactory.containsKey(this.param, key)){
			value = (String)BasicFactory.getItem(this.param, key);
		}
		
		return value;
	}

}
