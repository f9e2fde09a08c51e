/*
 * Holds a spec object whose public fields mirror a JSON object, and converts between the two.
 * setJSON stores the JSON and asks the subclass for candidate nested classes (addDynamicTypes).
 * readJSON then walks the subclass's field table from getDeclaredFields, converts each property
 * that is present, and assigns it through set, which looks up and caches public Fields per class
 * in a static map. Nested objects become instances of classes in SPEC_PACKAGE, chosen from the
 * dynamic types when all of an object's keys match a candidate. toJSON writes the fields back into
 * the same JSON object, and copy duplicates fields and JSON.
 */
package com.qualara.output.spec.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Subclasses supply the field table by overriding getDeclaredFields and candidate classes by
 * overriding addDynamicTypes; the public fields they declare are what set, copy and toJSON read
 * and write.
 */
public class SimpleMappedJSONObject {
	
	/**
	 * Ends in a dot so that a bare type name from the field table or the dynamic types can be
	 * appended to form a class name.
	 */
	private static final String SPEC_PACKAGE = "com.qualara.output.spec.generated.";
	
	/**
	 * Positions inside one field table entry: name, type name, then an optional dimension whose
	 * mere presence marks the field as an array.
	 */
	private static final int FIELD_NAME_INDEX = 0;
	private static final int FIELD_TYPE_INDEX = 1;
	private static final int FIELD_DIMENSION_INDEX = 2;

	/**
	 * toJSON writes into this same object and returns it, so callers share it with the instance.
	 */
	protected JSONObject json;
	
	/**
	 * Field name to candidate class names, relative to SPEC_PACKAGE; rebuilt on every setJSON.
	 */
	private HashMap<String,String[]> dynamicTypes;
	
	/**
	 * Static, so it is shared by every instance: one name-to-Field map per concrete class, filled
	 * as set first meets each name.
	 */
	private static Map<Class<? extends SimpleMappedJSONObject>,Map<String,Field>> classFields = new HashMap<Class<? extends SimpleMappedJSONObject>,Map<String,Field>>();
	/**
	 * Created on the first setConverted call and null until then.
	 */
	private HashMap<String, Object> converted;
	
	/**
	 * Used only to build error messages; on IOException the message ends in "null".
	 */
	private static String serializeToString(JSONObject json) 
	{
		String result;
		try {
			result = json.serialize(true);
		} catch (IOException ioe) {
			result = null;
		}
		return result;
	}
	
	/**
	 * readJSON returns at once on an empty object, so fields keep their declared defaults.
	 */
	public SimpleMappedJSONObject() {
		setJSON(new JSONObject());
	}

	/**
	 * Dynamic types must be filled before readJSON, because getDynamicType consults them while
	 * nested values are built.
	 */
	private void setJSON(JSONObject json) {
		this.json = json;
		dynamicTypes = new HashMap<String, String[]>();
		addDynamicTypes(dynamicTypes);
		readJSON();
	}
	
	/**
	 * Passing null removes the entry, so getConverted then returns null just as for a name never
	 * set.
	 */
	public void setConverted(String name, Object value) {
		
		if(converted == null) {
			converted = new HashMap<String, Object>();
		}
		
		if(value == null) {
			converted.remove(name);
		} else {
			converted.put(name, value);
		}
	}
	
	public Object getConverted(String name) {
		
		if(converted == null) {
			return null;
		} else {
			return converted.get(name);
		}
	}
	
	/**
	 * Default adds nothing, so every nested field falls back to its declared type.
	 */
	protected void addDynamicTypes(HashMap<String,String[]> types) {
		
	}
	
	/**
	 * Subclasses return a JSON array text of entries such as ["title","String"] or
	 * ["series","Series",1]; readJSON and publicFieldNames parse it.
	 */
	protected String getDeclaredFields() throws IOException {
		return null;
	}
	
	/**
	 * getField also finds inherited public fields. Any failure, such as an unknown name or a value
	 * of the wrong type, is printed and swallowed, leaving the field unchanged.
	 */
	protected void set(String type, Object toSet) {
		try {
			Class<? extends SimpleMappedJSONObject> clazz = (Class<? extends SimpleMappedJSONObject>) this.getClass();
			Map<String,Field> fields = classFields.get(clazz);
			if(fields == null) {
				fields = new HashMap<String,Field>();
				classFields.put(clazz, fields);
			} 
			Field field = fields.get(type);
			if(field == null) {
				field = clazz.getField(type);
				classFields.get(clazz).put(type, field);
			}
			field.set(this, toSet);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The no-arg constructor first reads an empty JSON, then setJSON reads the given one.
	 * Instantiation failures return null.
	 */
	public static SimpleMappedJSONObject makeSpec(JSONObject json, Class type) {
		
		try {
			SimpleMappedJSONObject mjo = (SimpleMappedJSONObject) type.newInstance();
			mjo.setJSON(json);
			return mjo;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns a fully qualified class name or null; null makes callers use the declared type. A
	 * JSONArray value never resolves to a candidate here.
	 */
	private String getDynamicType(String fieldName, Object obj) {
		
		JSONObject jsonObj = null;
		
		if(obj instanceof JSONArray) {
			JSONArray jarray = (JSONArray) obj;
			if(dynamicTypes == null || dynamicTypes.size() == 0) {
				if(jarray.size() > 0) {
					Object first = jarray.get(0);
					if(first instanceof JSONObject) {
						jsonObj = (JSONObject) first;
					}
				}
			} else {
				return null;
			}
			
		} else if(obj instanceof JSONObject) {
			jsonObj = (JSONObject) obj;
		}
		
		// Candidate names are relative to SPEC_PACKAGE, e.g. "Axis" is looked up as
		// com.qualara.output.spec.generated.Axis.
		String[] classNames = dynamicTypes.get(fieldName);
		if(classNames != null) {
			for(String className : classNames) {
				className = SPEC_PACKAGE + className;
				try {
					// The first candidate whose declared fields cover all keys wins, so order
					// matters: a candidate declaring name, min and max also accepts
					// {"min":1,"max":2} before a later, narrower one.
					if(matchesClass(className, jsonObj)) {
						return className;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Only checks that every key is a declared field, not the reverse, so an empty object matches
	 * any candidate.
	 */
	private boolean matchesClass(String clazz, JSONObject obj) throws IOException {
		
		ArrayList<String> fieldNames = publicFieldNames(clazz);
		
		Iterator<String> it = obj.keySet().iterator();
		while(it.hasNext()) {
			String attribute = it.next();
			if(!fieldNames.contains(attribute)) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Instantiates the candidate (its constructor reads an empty JSON) just to call
	 * getDeclaredFields, and keeps element 0 of each entry; nothing is cached between calls.
	 */
	private ArrayList<String> publicFieldNames(String declaringClazz) throws IOException {
		
		ArrayList<String> list = new ArrayList<String>();
		
		JSONArray flds = null;
		try {
			Class declaringClass = Class.forName(declaringClazz);
			SimpleMappedJSONObject instance = (SimpleMappedJSONObject) declaringClass.newInstance();
			String dFields = instance.getDeclaredFields();
			flds = JSONArray.parse(dFields);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
		for(int i=0; i < flds.size(); i++) {
			JSONArray field = (JSONArray) flds.get(i);
			String fieldName = (String) field.get(FIELD_NAME_INDEX);
			list.add(fieldName);
		}
		return list;
	}
	
	/**
	 * Type tests combine the declared type with the runtime JSON type using ||, and the first that
	 * passes wins. A JSON string therefore takes the String branch whatever type is declared.
	 */
	private void readJSON() 
	{
		if(json == null || json.isEmpty()) 
		{
			return;
		}
		
		JSONArray allFields = null;
		try 
		{
			String dFields = getDeclaredFields();
			allFields = JSONArray.parse(dFields);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int fieldSize = allFields.size();
		for(int i=0; i<fieldSize; i++) 
		{
			JSONArray field = (JSONArray) allFields.get(i);
			
			boolean isArray = false;
			boolean is2DArray = false;
			// Any third element marks an array; only the value 2 makes it two-dimensional, so 1
			// gives a flat array.
			if(field.size() > FIELD_DIMENSION_INDEX) {
				isArray = true;
				is2DArray = ((Number)field.get(FIELD_DIMENSION_INDEX)).intValue() == 2;
			}
			String fieldName = (String) field.get(FIELD_NAME_INDEX);
			String fieldType = (String) field.get(FIELD_TYPE_INDEX);
			// Keys missing from the JSON are skipped, leaving the field as it was.
			Object obj = json.get(fieldName);
			if(obj != null) 
			{
				Object toSet = null;
				try 
				{
					// Scalars go through String.valueOf, so a JSON 3 becomes "3".
					if(fieldType.equalsIgnoreCase("String") || obj instanceof String) {
						toSet = isArray ? toStringArray((JSONArray) obj) : String.valueOf(obj);
						set(fieldName, toSet);
					} else if(fieldType.startsWith("Boolean") || obj instanceof Boolean) {
						if(!isArray) {
							set(fieldName,obj);
						} else {
							set(fieldName, toBooleanArray((JSONArray) obj));
						}
					} else if(fieldType.equalsIgnoreCase("Number") || obj instanceof Number) {
						// Reached for a declared Number or any numeric value. A declared Integer
						// scalar is narrowed, so 7.9 becomes 7; a declared double scalar also
						// lands here and keeps the JSON's Number object.
						if(!isArray && fieldType.equalsIgnoreCase("Integer")) {
							set(fieldName, ((Number) obj).intValue());
						} else if(!isArray) {
							set(fieldName,obj);
						} else {
							set(fieldName, toNumberArray((JSONArray) obj, is2DArray));
						}
					} else if(fieldType.equalsIgnoreCase("Integer") || obj instanceof Integer) {
						// Only values that are not String, Boolean or Number get here, so in
						// practice this converts a declared Integer array.
						if(!isArray) {
							set(fieldName,obj);
						} else {
							set(fieldName, toIntegerArray((JSONArray) obj));
						}
					} else if(fieldType.equalsIgnoreCase("double")) {
						// Numeric scalars were taken by the Number branch already; only a
						// two-dimensional array is converted, and a flat double array leaves the
						// field unset.
						if(!isArray) {
							set(fieldName,obj);
						} else {
							if(is2DArray) {
								set(fieldName,toDoubleArray((JSONArray) obj));
							}
						}
					} else {
						// "object" stays unqualified so the later equalsIgnoreCase("Object") and
						// toObjectArray checks still recognise it.
						if (!"object".equalsIgnoreCase(fieldType))
							fieldType = SPEC_PACKAGE + fieldType;
						if(!isArray) {
							// A matching dynamic type overrides the declared one; both are fully
							// qualified names by now.
							String dynamicType = getDynamicType(fieldName, obj);
							dynamicType = dynamicType != null ? dynamicType : fieldType;
							if (dynamicType.equalsIgnoreCase("Object")) {
								set(fieldName,obj);
							} else {
								// The value must be a JSONObject, since the new instance reads it
								// through setJSON.
								Class dType = Class.forName(dynamicType);
								SimpleMappedJSONObject instance = (SimpleMappedJSONObject) dType.newInstance();
								instance.setJSON((JSONObject) obj);
								set(fieldName,instance);
							}
						} else {
							String dynamicType = getDynamicType(fieldName, obj);
							dynamicType = dynamicType != null ? dynamicType : fieldType;
							JSONArray arrayValue = null;
							if(obj instanceof JSONObject) {//handle single element array
								arrayValue = new JSONArray();
								arrayValue.add(obj);
							} else if(obj instanceof JSONArray) {
								arrayValue = (JSONArray) obj;
							}
							set(fieldName, toObjectArray(arrayValue, dynamicType, fieldName));
						}
					}
				}
				catch (IllegalAccessException e)
				{
					e.printStackTrace();
					// Reflection and class lookup failures become a SpecException naming class and
					// field and carrying the whole serialized JSON.
					throw new SpecException(getClass().getName()+"."+fieldName, ErrorCode.SPEC_PARSE_FAIL, "Error reading json specification property." + serializeToString(json));
				}
				catch (InstantiationException e)
				{
					e.printStackTrace();
					throw new SpecException(getClass().getName()+"."+fieldName, ErrorCode.SPEC_PARSE_FAIL, "Error reading json specification property." + serializeToString(json));
				}
				catch (ClassNotFoundException e)
				{
					e.printStackTrace();
					throw new SpecException(getClass().getName()+"."+fieldName, ErrorCode.SPEC_PARSE_FAIL, "Error reading json specification property." + serializeToString(json));
				}
			}
		}
	}
	
	/**
	 * Each element is cast, so a non-Boolean element throws ClassCastException, which readJSON's
	 * catches do not cover.
	 */
	private Boolean[] toBooleanArray(JSONArray jsonArray) {
		Boolean[] result = new Boolean[jsonArray.size()];
		for(int i=0; i < result.length; i++) {
			result[i] = (Boolean) jsonArray.get(i);
		}
		return result;
	}
	
	/**
	 * Every element becomes text, e.g. 2 becomes "2" and true becomes "true".
	 */
	private String[] toStringArray(JSONArray jsonArray) {
		String[] result = new String[jsonArray.size()];
		for(int i=0; i < result.length; i++) {
			result[i] = String.valueOf(jsonArray.get(i));
		}
		return result;
	}
	
	private Integer[] toIntegerArray(JSONArray jsonArray) {
		Integer[] result = new Integer[jsonArray.size()];
		for(int i=0; i < result.length; i++) {
			Object next = jsonArray.get(i);
			// Elements that are not numbers are left null in the result.
			if(next instanceof Number) {
				result[i] = ((Number) next).intValue();
			}
		}
		return result;
	}
	
	/**
	 * Fills a flat slot for numbers and a row slot for nested arrays, then returns one of the two.
	 * For example, [[1,2],3] in 2D mode gives {{1,2},null}, and in flat mode gives {null,3}.
	 */
	private Object toNumberArray(JSONArray jsonArray, boolean is2d) {
		Number[] numbers = new Number[jsonArray.size()];
		Number[][] numbers2d = new Number[jsonArray.size()][];
		for(int i=0; i < numbers.length; i++) {
			Object next = jsonArray.get(i);
			if(next instanceof Number) {
				numbers[i] = (Number) jsonArray.get(i);
			} else if(next instanceof JSONArray) {
				numbers2d[i] = (Number[]) toNumberArray((JSONArray) next, false);
			}
		}
		return is2d ? numbers2d : numbers;
	}
	
	/**
	 * Rows longer than the last row are cut and shorter rows keep 0.0. Long and Double become
	 * doubles and anything else NaN, so [[1,2,3],[4,"x"]] gives {{1,2},{4,NaN}}.
	 */
	private double[][] toDoubleArray(JSONArray jsonArray) {
		
		double[][] result = null;
		
		// the column count is taken from the last row
		int columnSize=0;
		for(int i=0; i < jsonArray.size(); i++) {
			JSONArray item = (JSONArray) jsonArray.get(i);
			columnSize = item.size();
		}
		result = new double[jsonArray.size()][columnSize];
		for(int i=0; i < jsonArray.size(); i++) {
			JSONArray item = (JSONArray) jsonArray.get(i);
			for(int j=0; j<item.size(); j++) {
				Object next = item.get(j);
				if(j<columnSize) {
					if(next instanceof Long) {
						result[i][j] = ((Long)next).doubleValue();
					} else if(next instanceof Double) {
						result[i][j] = ((Double)next).doubleValue();
					} else {
						result[i][j] = Double.NaN;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * declaringClazz is a fully qualified spec class or "object". Strings, numbers and booleans
	 * are stored as they are, and other elements become spec instances read from their JSON.
	 */
	private Object toObjectArray(JSONArray jsonArray, String declaringClazz, String fieldName)
	throws IllegalAccessException, InstantiationException {
		boolean isObjectArray = "object".equalsIgnoreCase(declaringClazz);
		
		if (isObjectArray)
			declaringClazz = "java.lang.Object";
		
		Class declaringClass = null;
		try {
			declaringClass = Class.forName(declaringClazz);
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// The array's component type is the declared class, or Object for untyped arrays.
		Object array = Array.newInstance(declaringClass, jsonArray.size());
		for(int i=0; i < jsonArray.size(); i++) {
			Object child = jsonArray.get(i);

			if (BasicFactory.isString(child) || BasicFactory.isNumber(child) || BasicFactory.isBoolean(child)) {
				Array.set(array, i, child);
			} 
			else {
				// For untyped object arrays each element picks its class from the dynamic types of
				// this field; an element matching none of them is stored as it is.
				if (isObjectArray) {
					String dynamicClass = getDynamicType(fieldName, child);
					if (dynamicClass == null) {
						Array.set(array, i, child);
						continue;
					}
					try {
						declaringClass = Class.forName(dynamicClass);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
				
				// For untyped arrays declaringClass keeps the last resolved dynamic class, but
				// each element resolves its own before this line.
				SimpleMappedJSONObject instance = (SimpleMappedJSONObject) declaringClass.newInstance();
				instance.setJSON((JSONObject) child);
				Array.set(array, i, instance);
			}
		}
		return array;
	}
	
	/**
	 * Copies only public fields declared on the runtime class itself, not inherited ones.
	 * Exceptions are swallowed, so a copy may be partly filled.
	 */
	public SimpleMappedJSONObject copy() {
		SimpleMappedJSONObject copy = null;
		
		try {
			copy = getClass().newInstance();
			Field[] fields = getClass().getDeclaredFields();
			
			for (Field field : fields) {
				if (Modifier.isPublic(field.getModifiers())) {
					Object value = field.get(this);
					if (value != null) {
						Class fieldClass = field.getType();
						// Only a field whose type's direct superclass is this class is
						// deep-copied; deeper subclasses fall to the last else and are shared.
						if (fieldClass.getSuperclass() != null && fieldClass.getSuperclass().equals(SimpleMappedJSONObject.class)) {
							SimpleMappedJSONObject mso = (SimpleMappedJSONObject)value;
							SimpleMappedJSONObject msoClone = mso.copy();
							field.set(copy, msoClone);
						}
						else if (fieldClass.isArray()) {
							Object[] sArray = (Object[])field.get(this);
							if (sArray != null) {
								Class type = null;
								// The outer array is cloned, so replacing elements below does not
								// touch the original; non-spec elements are still shared.
								sArray = sArray.clone();
								Object tmp = fieldClass.getComponentType();
								if (tmp != null) {
									type = (Class)tmp;
									boolean isObjectArray = type.equals(Object.class);
									if (isObjectArray || (type.getSuperclass() != null && type.getSuperclass().equals(SimpleMappedJSONObject.class))) {
										if (isObjectArray) {
											for (int i = 0; i < sArray.length; i++) {
												if (sArray[i] != null && sArray[i] instanceof SimpleMappedJSONObject) {
													sArray[i] = ((SimpleMappedJSONObject)sArray[i]).copy();
												}
											}
										}
										else {
											for (int i = 0; i < sArray.length; i++) {
												if (sArray[i] != null)
													sArray[i] = ((SimpleMappedJSONObject)sArray[i]).copy();
											}
										}
										field.set(copy, sArray);
									}
									else
										field.set(copy, sArray);
								}
							}
						}
						else
							field.set(copy, value);
					}
				}
			}
		}
		catch (IllegalArgumentException iae) {}
		catch (IllegalAccessException e) {}
		catch (InstantiationException e) {}
		
		// Set after the fields, replacing the empty object the constructor created.
		copy.json = (JSONObject)BasicFactory.clone(json);
		
		return copy;
	}
	
	/**
	 * Updates json in place from public fields declared on the runtime class and returns it. Null
	 * fields remove their key, and keys with no matching field are left untouched.
	 */
	public final JSONObject toJSON() {
		SimpleMappedJSONObject obj = this;
		
		Field[] fields = obj.getClass().getDeclaredFields();
		for (Field field : fields) {
			if (Modifier.isPublic(field.getModifiers())) {
				String fieldName = field.getName();
				Class fieldType = field.getType();
				boolean isArray = fieldType.isArray();

				Object fieldValue = null;
				try {
					fieldValue = field.get(obj);
				}
				catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				
				if (fieldValue == null) {
					obj.json.remove(fieldName);
				}
				else if (fieldValue instanceof SimpleMappedJSONObject[]) {
					SimpleMappedJSONObject[] mjos = (SimpleMappedJSONObject[])fieldValue;
					Object existing = obj.json.get(fieldName);
					if (existing instanceof JSONArray || isArray) {
						JSONArray jarray = new JSONArray();
						for (SimpleMappedJSONObject mjo : mjos) {
				            jarray.add(mjo.toJSON());
						}
						obj.json.put(fieldName, jarray);
					}
				}
				else if (fieldValue instanceof Object[]) {
					JSONArray jarray = writeArray((Object[])fieldValue);
					obj.json.put(fieldName, jarray);
				}
				else if (fieldValue instanceof SimpleMappedJSONObject) {
					SimpleMappedJSONObject mjo = (SimpleMappedJSONObject)fieldValue;
					obj.json.put(fieldName, mjo.toJSON());
				}
				else {
					obj.json.put(fieldName, fieldValue);
				}
			}
		}
		return obj.json;
	}
	
	/**
	 * Recurses so that double[][] becomes nested JSON arrays and spec objects go through toJSON;
	 * other elements are added as they are.
	 */
	private static JSONArray writeArray(Object[] fieldValue) {
		JSONArray jarray = new JSONArray();
		for (Object o : fieldValue) {
			if (o instanceof double[]) {
				double[] d1 = (double[])o;
				jarray.add(writePrimitiveArray(d1));
			}
			else if (o instanceof Object[]) {
				jarray.add(writeArray((Object[])o));
			}
			else if (o instanceof SimpleMappedJSONObject) {
				jarray.add(((SimpleMappedJSONObject)o).toJSON());
			}
			else {
				jarray.add(o);
			}
		}
		return jarray;
	}
	
	/**
	 * Each double is boxed as it is added.
	 */
	private static JSONArray writePrimitiveArray(double[] values) {
		JSONArray jarray = new JSONArray();
		for(int i = 0; i < values.length; i++) {
			jarray.add(values[i]);
		}
		return jarray;
	}
}
