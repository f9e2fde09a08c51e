package com.ibm.vis.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Abstract implementation of a class that represents a JSON object for which there is a one-to-one corresponding Java object.
 * 
 * This class is used by the specification classes.
 * 
 *
 */
public abstract class AbstractMappedJSONObject {

	public String getClassName() {
		return("");
	}
	// Object that is cached.
	private Object cached = null;

	/**
	 * Set the cached object associated with this spec object.
	 * 
	 * @param  value  Object to cache
	 */
	public void setCachedObject(Object value) {
		cached = value;
	}

	/**
	 * Get the cached object associated with this spec object.
	 * 
	 * @return the cached object
	 */
	public Object getCachedObject() {
		return(cached);
	}
	
	/**
	 * Set the JSON value into the specification object (Java class).
	 * 
	 * @param json  JSON representation of this specification object.
	 */
	protected void setJSON(JSONObject json) {
		if(json != null) {
			readJSON(json);
		}
	}
	
	/**
	 * An optional method called by the framework code to support dynamic type resolution via the returned map.
	 * If null is returned, then no dynamic typing is performed.
	 * 
	 * @return a map of model class (i.e. Java class) name : array of possible visJSON specification
	 * class names. Null is also a valid map entry, indicating no dynamic typing support for the indicated model class.
	 */
	protected Map<String, String[]> getSpecClassDynamicTypes() {
		return(null);
	}

	/**
	 * Creates the spec object for a named type and loads it from the JSON. Any failure, including
	 * an unknown type or a parse error in setJSON, becomes a SpecException with
	 * SPEC_INVALID_VALUE; the serialized JSON is computed but not included in the message.
	 */
	public static AbstractMappedJSONObject createSpecObjectFromType(JSONObject json, String type) {
		AbstractMappedJSONObject obj = null;
		try{
			obj = MappedJSONObject.createSpecInstanceFromType(type);
			obj.setJSON(json);
		}
		catch(Exception e){
			String jsonString = null;
			try {	jsonString = BasicFactory.serialize(json);
			} catch (IOException e1) {}

			throw new SpecException( "Cannot create specification class of type "+type, ErrorCode.SPEC_INVALID_VALUE );
		}
		
		return(obj);			
	}

	/**
	 * Reads every declared SpecVar from the JSON by name; absent keys are skipped, so existing
	 * field values remain. An empty object changes nothing. Any conversion failure is rethrown as
	 * SPEC_PARSE_FAIL naming class and field.
	 */
	protected void readJSON(JSONObject json) {
		if (BasicFactory.isEmpty(json)) 
			return;

		SpecClass sc = SpecClassInfo.getInstance().getSpecClass(getClassName());
		for(SpecVar var : sc.getVars()) {
			boolean isArray = false;
			boolean isArray2D = false;
			int arrayDepth = var.getArrayDepth();
			if(arrayDepth > 0) {
				isArray = true;
				if(arrayDepth == 2) {
					isArray2D = true;
				}
			}
			String fieldName = var.getName();
			String fieldType = var.getJavaType();
			boolean fieldBool = false;
			boolean fieldInt = false;
			boolean fieldNum = false;
			boolean fieldStr = false;
			boolean fieldDbl = false;

			//load vars from json
			Object jsonValue = BasicFactory.getItem(json, fieldName);
			if(jsonValue == null) continue;
			try {
				// Type tests combine the declared Java type with the runtime JSON type, and the
				// first match wins in this order: String, Boolean, Number, Integer, double. A JSON
				// number therefore goes through the Number branch even for an Integer field.
				fieldStr = fieldType.equals("String") || jsonValue instanceof String;
				fieldBool = fieldType.equals("Boolean") || jsonValue instanceof Boolean;
				fieldNum = fieldType.equals("Number") || jsonValue instanceof Number;
				fieldInt = fieldType.equals("Integer") || BasicFactory.isInteger(jsonValue);
				fieldDbl = fieldType.equals("double");
				if(fieldStr) {				
					if(!isArray) {
						set(fieldName, jsonValue);
					}else {	
						set(fieldName, toStringArray((JSONArray)jsonValue));
					}
				}else if(fieldBool) {
					if(!isArray) {
						set(fieldName, jsonValue);
					}else {	
						set(fieldName, toBooleanArray((JSONArray)jsonValue));
					}
				}else if(fieldNum) {
					if(!isArray) {			
						set(fieldName, jsonValue);
					}else {					
						set(fieldName, toNumberArray((JSONArray)jsonValue, isArray2D));
					}
				}else if(fieldInt) {
					if(!isArray) {
						set(fieldName, jsonValue);
					}else {	
						set(fieldName, toIntegerArray((JSONArray)jsonValue));
					}
				}else if(fieldDbl) {
					if(!isArray) {			
						set(fieldName, jsonValue);
					}else {
						// For double fields only 2D arrays are converted; a 1D double array is
						// silently not set.
						if(isArray2D) {
							set(fieldName, toDoubleArray((JSONArray)jsonValue));
						}
					}
				}
				else{
					// Anything else is a nested spec object; a dynamic type match overrides the
					// declared type. The type name "Object" stores the raw JSON value unconverted.
					String className = getDynamicType(fieldName, (JSONArtifact)jsonValue);
					String classNameStr = (className == null ? fieldType : className);			

					if(!isArray) {
						if(classNameStr.equals("Object")) {
							set(fieldName, jsonValue);
						}
						else {
							MappedJSONObject pm = createSpecInstance(classNameStr);
							pm.setJSON((JSONObject)jsonValue);
							set(fieldName, pm);
						}
					}
					else {	
						JSONArray jsonArray = null;							
						if ( BasicFactory.isArray( jsonValue ) ) {
							jsonArray = (JSONArray)jsonValue;
						} 
						else if ( BasicFactory.isObject( jsonValue ) ) {
							// Add the json object into the array list to create a one element array
							jsonArray = BasicFactory.createJSONArray();
							// A single object where an array is expected is wrapped into a
							// one-element array. Any other value leaves jsonArray null for
							// toObjectArray.
							BasicFactory.add( jsonArray, jsonValue );
						}
						set(fieldName, toObjectArray(jsonArray, classNameStr, fieldName));
					}
				}
			}catch (Exception e){
				throw new SpecException("Error reading VisJSON specification property.", 
					ErrorCode.SPEC_PARSE_FAIL, getClass().getName() + "." + fieldName );
			}
		}

	}

	/**
	 * Convert a JSON array to a 2D array of doubles.  Non-numeric values get NaN.
	 * 
	 * @param jsonarr (row major)
	 */
	static public double[][] toDoubleArray( JSONArray jsonarr ) {	
		if (jsonarr == null) return null;
		double[][] out = null;
		
		// get max number of elements in any row.
		int max = 0;
		int len = BasicFactory.getJSONArraySize( jsonarr );
		for ( int i = 0; i < len; i++ ) {
			JSONArray subarr = (JSONArray) BasicFactory.getArrayItem( jsonarr, i );
			max = Math.max( max, BasicFactory.getJSONArraySize( subarr ) );
		}

		// Rows are padded to the longest row, so short rows end in zeros, not NaN. Example:
		// [[1,2,3],[4]] gives {{1,2,3},{4,0,0}}.
		out = new double[len][max];
		for ( int i = 0; i < len; i++ ) {
			JSONArray subarr = (JSONArray) BasicFactory.getArrayItem( jsonarr, i );
			int subLen = BasicFactory.getJSONArraySize( subarr );
			for (int j = 0; j < subLen; j++) {
				Object arrayItem = BasicFactory.getArrayItem( subarr, j );
				// Only load for the max number of items in any row.
				if ( j < max ) {
					if ( BasicFactory.isNumber( arrayItem ) ) {
						out[i][j] = ((Number)arrayItem).doubleValue();
					}
					else {
						out[i][j] = Double.NaN;  // Non-numeric is NaN
					}
				}
			}
		}
		return(out);
	
	}
		
	/**
	 * Returns the first candidate class whose field names cover every key of the JSON object, or
	 * null if there is no map, no candidates, a non-object value, or no match. Candidate order
	 * therefore decides ties.
	 */
	protected String getDynamicType(String fieldName, JSONArtifact value) {
		Map<String, String[]> typeByVarMap = getSpecClassDynamicTypes();
		if(null == typeByVarMap) return(null);
		
		String[] classNames = typeByVarMap.get(fieldName);
		if((null == classNames) || (0 == classNames.length)) return(null);
		
		if ( BasicFactory.isObject( value ) == false ) return( null );
		
		for(String className : classNames) {
			if(matchesClass(className, (JSONObject)value))
				return(className);
		}
		
		return(null);
	}
	
	private static boolean matchesClass(String className, JSONObject jsonObject) {
		SpecClass sc = SpecClassInfo.getInstance().getSpecClass(className);
		if(sc == null) return(false);
		
		List<String> expectedNames = sc.getFieldNames();
		String[] fields = BasicFactory.keySet(jsonObject);
		// Matching is by key names only: an object with a subset of the class fields matches,
		// including an empty object, which matches the first known candidate.
		int numPropsFound = fields.length;
		// more props found than in class
		if(numPropsFound > expectedNames.size()) return(false); 
		
		// see if props in class
		for(int i = 0; i < numPropsFound; i++) {
			if(!expectedNames.contains(fields[i])) {
				return(false);
			}
		}
		
		return(true);
	}
	
	/**
	 * Copies through field accessors; null fields are skipped, so they stay at the new instance
	 * defaults. Depth of the copy depends on cloneField.
	 */
	public MappedJSONObject copy() {
		MappedJSONObject obj = createInstance();
		
		SpecClass sc = SpecClassInfo.getInstance().getSpecClass(getClassName());
		for(SpecVar var : sc.getVars()) {
			Object currVal = getFieldValue(var);
			if(currVal == null) continue;
			
			boolean isArray = var.getArrayDepth() > 0;
			Object cloneVal = cloneField(currVal, isArray);
			setFieldValue(var, obj, cloneVal);			
		}
		return(obj);
	}
	
	protected abstract MappedJSONObject createInstance();
	protected abstract MappedJSONObject createSpecInstance(String classNameStr) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
	protected abstract Object cloneField(Object currVal, boolean isArray);
	
	protected abstract Object getFieldValue(SpecVar var);
	protected abstract void setFieldValue(SpecVar var, Object obj, Object cloneVal);
	
	protected abstract void set(String fieldName, Object jsonValue);	
	protected abstract Object toObjectArray(JSONArray jsonArray, String classNameStr, String fieldName) throws IllegalAccessException, InstantiationException;
	protected abstract Object toNumberArray(JSONArray jsonArray, boolean is2D);
	protected abstract Boolean[] toBooleanArray(JSONArray jsonArray);
	protected abstract String[] toStringArray(JSONArray jsonArray);
	protected abstract Integer[] toIntegerArray(JSONArray jsonArray);	
}
