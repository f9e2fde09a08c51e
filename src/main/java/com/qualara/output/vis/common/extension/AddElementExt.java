/*
 * Builds one new element object from param entries and inserts it into the element array found at
 * target. All param values are read up front. The lookup helpers give null for a missing key, and
 * -1 for missing integers. createElement builds the element from type, data and zOrder. The
 * position and aesthetic helpers and the style value then add to it. Finally, the "at" index
 * decides whether it is inserted at a place or appended.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONPathUtil;

import java.io.IOException;

@Copyright
public class AddElementExt extends Extension {

	/**
	 * Only the first match of target is used as the element array.
	 */
	public void extendVisJSON(JSONObject visJSON){

		// get visElement array.
		JSONArray elemArraySpec = (JSONArray)VisJSONPathUtil.findPathObject(visJSON, this.target).get(0);

		// type
		String type     = getParamValueAsString("type");

		// data
		String data     = getParamValueAsString("data");
		
		// at
		Integer at      = getParamValueAsInteger("at");
		
		// zOrder
		Integer zOrder = getParamValueAsInteger("zOrder");
		
		// color.
		Object color    = getParamValue("color");
		
		// size
		JSONObject size =  getParamValueAsJSONObject("size");
		
		// styleBy
		JSONArray styleBy =  getParamValueAsJSONArray("styleBy");
		
		// style
		JSONObject style =  getParamValueAsJSONObject("style");
		
		// position
		JSONArray position = (JSONArray)BasicFactory.getItem(this.param, "position");
		
		// create visElement with type.
		JSONObject elemJSON = this.createElement(type, data, zOrder);

		// add position.
		addElementPosition(elemJSON, position);
		
		// add color.
		if(BasicFactory.isArray(color)) {
			// Color can be given as an array of aesthetic specs or as a single object. Only the
			// array form carries palette.
			this.addElementAesthetic(elemJSON, (JSONArray)color, "color");
		} else {
			// When color is absent, the value is null, so whichever overload runs adds nothing.
			this.addElementAesthetic(elemJSON, (JSONObject)color, "color");
		}
		
		// add size.
		if(size !=  null){
			// Unlike color, size is only ever taken as a single object.
			this.addElementAesthetic(elemJSON, size, "size");
		}
		
		// add styleBy.
		if(styleBy != null) {
			this.addElementAesthetic(elemJSON, styleBy, "styleBy");
		}
		
		// add style.
		BasicFactory.put(elemJSON, "style", style);
		
		// add element to grammar with at param.
		if((at >= 0) && (at <= BasicFactory.getJSONArraySize(elemArraySpec))){
			// Any index from 0 through the array size is valid; the size itself puts the element
			// at the end. For example, with 3 elements, at=1 makes it the second element, while
			// at=-1 (absent) or at=5 appends it.
			BasicFactory.addAt(elemArraySpec, elemJSON, at);
		} else {
			BasicFactory.add(elemArraySpec, elemJSON);
		}
	}
	

	/**
	 * Builds JSON text and parses it. For example, type "point" and data "main" give
	 * {"type":"point","data":{"$ref":"main"}}. The -1 sentinel for an absent zOrder keeps that key
	 * out. If parsing throws IOException, the stack trace is printed and null is returned.
	 */
	private JSONObject createElement(String type, String data, Integer zOrder) {

		String elementStr = null;

		if(data == null){
			elementStr = "{" + "\"type\": " + "\"" + type + "\"}";
		} else {
			elementStr = "{" + "\"type\": " + "\"" + type + "\"," + "\"data\": {\"$ref\" : " + "\"" + data + "\"" + "}}"; 
		}

		JSONObject newElement = null;
		try {

			newElement = BasicFactory.parse(elementStr);
			
			if (zOrder >= 0){
				BasicFactory.put(newElement, "zOrder", zOrder);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return newElement;
	}

	/**
	 * Each position entry must be a field name string and becomes {"field":{"$ref":name}}. For
	 * example, ["x","y"] gives [{"field":{"$ref":"x"}},{"field":{"$ref":"y"}}]. A null position
	 * adds no key.
	 */
	private void addElementPosition(JSONObject elemJSON, JSONArray position){
		
		if(position != null) {
			
			JSONArray positionArray = BasicFactory.createJSONArray();
			
			for (int i = 0; i < BasicFactory.getJSONArraySize(position); i++) {
				
				JSONObject field = BasicFactory.createJSONObject();
				JSONObject ref   = BasicFactory.createJSONObject();
				
				BasicFactory.put(ref, "$ref", (String)BasicFactory.getArrayItem(position, i));
				BasicFactory.put(field, "field", ref);
				
				BasicFactory.add(positionArray, field);
			}
			
			BasicFactory.put(elemJSON, "position", positionArray);
		}
	}
	
	
	/**
	 * Wraps one spec in a one-item array under the given key. The field name becomes {"$ref":
	 * field}. nullValue is always copied, even when null, while id, mapping and modifies are
	 * copied only when present.
	 */
	private void addElementAesthetic(JSONObject elemJSON, JSONObject aestheic, String type) {
		
		if (aestheic != null) {
			
			JSONArray aestheticArray = BasicFactory.createJSONArray();
			JSONObject aestheticObj  = BasicFactory.createJSONObject();
			JSONObject f             = BasicFactory.createJSONObject();
			
			BasicFactory.put(f, "$ref",        BasicFactory.getItem(aestheic,"field"));
			
			if (BasicFactory.getItem(aestheic,"id") != null) {
			    BasicFactory.put(aestheticObj, "id",        BasicFactory.getItem(aestheic,"id"));
			}
			
			BasicFactory.put(aestheticObj, "field",     f);
			BasicFactory.put(aestheticObj, "nullValue", BasicFactory.getItem(aestheic,"nullValue"));
			
			if (BasicFactory.getItem(aestheic,"mapping") != null) {
				BasicFactory.put(aestheticObj, "mapping", BasicFactory.getItem(aestheic,"mapping"));
			}
			
			if (BasicFactory.getItem(aestheic,"modifies") != null) {
			    BasicFactory.put(aestheticObj, "modifies", BasicFactory.getItem(aestheic,"modifies"));
			}

			BasicFactory.add(aestheticArray, aestheticObj);
			
			BasicFactory.put(elemJSON, type, aestheticArray);
		}
	}
	
	
	/**
	 * Maps each spec the same way as the single-object overload and also copies palette when
	 * present. All results go into one array under the given key.
	 */
	private void addElementAesthetic(JSONObject elemJSON, JSONArray aestheic, String type) {
		
		if (aestheic != null) {
			
			JSONArray aestheticArray = BasicFactory.createJSONArray();
			 
			for (int i = 0; i < BasicFactory.getJSONArraySize(aestheic); i++) {
				
				JSONObject aestheticObj  = BasicFactory.createJSONObject();
				JSONObject aestheticItem = (JSONObject)(BasicFactory.getArrayItem(aestheic, i));
				JSONObject field         = BasicFactory.createJSONObject();
				
				BasicFactory.put(field, "$ref",        BasicFactory.getItem(aestheticItem,"field"));
				
				if (BasicFactory.getItem(aestheticItem,"id") != null) {
					BasicFactory.put(aestheticObj, "id",        BasicFactory.getItem(aestheticItem,"id"));
				}
				
				BasicFactory.put(aestheticObj, "field",     field);
				BasicFactory.put(aestheticObj, "nullValue", BasicFactory.getItem(aestheticItem,"nullValue"));
				
				if (BasicFactory.getItem(aestheticItem,"mapping")  != null) {
				BasicFactory.put(aestheticObj, "mapping",   BasicFactory.getItem(aestheticItem,"mapping"));
				}
				
				if (BasicFactory.getItem(aestheticItem,"modifies") != null) {
    				BasicFactory.put(aestheticObj, "modifies",  BasicFactory.getItem(aestheticItem,"modifies"));
				}
				
				if (BasicFactory.getItem(aestheticItem,"palette") != null) {
    				BasicFactory.put(aestheticObj, "palette",   BasicFactory.getItem(aestheticItem,"palette"));
				}

				BasicFactory.add(aestheticArray, aestheticObj);
			}
			
			BasicFactory.put(elemJSON, type, aestheticArray);
		}
	}
	
	
	/**
	 * Null when absent; otherwise the value is cast to String.
	 */
	private String getParamValueAsString(String key){

		String value = null;

		if(BasicFactory.containsKey(this.param, key)){
			value = (String)BasicFactory.getItem(this.param, key);
		}
		
		return value;
	}
	
	/**
	 * Returns -1 when the key is absent or null, which is the sentinel tested by the zOrder and
	 * "at" checks. The value is parsed from its text, so 3 and "3" both give 3, while non-numeric
	 * text makes Integer.parseInt throw NumberFormatException.
	 */
	private Integer getParamValueAsInteger(String key){
		
		Integer returnedVal = -1;
		
		if(BasicFactory.containsKey(this.param, key)){
			Object value = BasicFactory.getItem(this.param, key);
			if(value != null){
				returnedVal = Integer.parseInt(value.toString());
			}
		}
		
		return returnedVal;
	}
	
	/**
	 * Null when absent; otherwise the value is cast to JSONObject.
	 */
	private JSONObject getParamValueAsJSONObject(String key){
		
		JSONObject value = null;
		
		if(BasicFactory.containsKey(this.param, key)){
			value = (JSONObject)BasicFactory.getItem(this.param, key);
		}
		
		return value;
	}
	
	/**
	 * Returns the raw value, or null when absent, so the caller can check whether it is an array
	 * or an object.
	 */
	private Object getParamValue(String key){
		
		Object value = null;
		
		if(BasicFactory.containsKey(this.param, key)){
			value = BasicFactory.getItem(this.param, key);
		}
		
		return value;
	}
	
	/**
	 * Null when absent; otherwise the value is cast to JSONArray.
	 */
	private JSONArray getParamValueAsJSONArray(String key){
		
		JSONArray value = null;
		
		if(BasicFactory.containsKey(this.param, key)){
			value = (JSONArray)BasicFactory.getItem(this.param, key);
		}
		
		return value;
	}
}
