/*
 * Maps JSON objects onto spec classes by reflection: the public fields of a subclass stand for
 * JSON attributes, and the overrides here read, write, convert and clone those fields for the
 * inherited base class. Incoming JSONArrays become typed Java arrays, with object elements
 * instantiated from classes in the spec package, named either by a spec string or by a per-element
 * dynamic type. Field lookups are cached, per class in a static map for set and per SpecVar for
 * getFieldValue and setFieldValue. toJSON works the other way, turning public declared fields back
 * into a JSONObject and recursing into nested spec objects and arrays.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.internal.AbstractMappedJSONObject;
import com.ibm.vis.internal.SpecVar;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * MappedJSONObject the base for specification representations.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class MappedJSONObject extends AbstractMappedJSONObject {
    /**
     * Prefix joined to a spec name to form a class name, so "VisJSONSpec" resolves to
     * com.ibm.vis.spec.internal.VisJSONSpec.
     */
    private static final String SPEC_PACKAGE = "com.ibm.vis.spec.internal."; //$NON-NLS-1$

    /**
     * Per-class cache of public fields by name, filled lazily by set so that each class and name
     * pair is looked up by reflection only once; it is shared by all instances.
     */
    private static Map<Class<? extends MappedJSONObject>, Map<String, Field>> classFields; 
    
    static {
        classFields = new HashMap<Class<? extends MappedJSONObject>, Map<String,Field>>();
    }

    public MappedJSONObject() {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#toIntegerArray()
     */
    @Override
    protected Integer[] toIntegerArray(JSONArray array) {
        // Elements that are not Integer instances stay null, so [1, "a", 3] yields {1, null, 3}.
        Integer[] integers = new Integer[array.size()];
        for (int i = 0; i < integers.length; i++) {
            if (array.get(i) instanceof Integer)
                integers[i] = (Integer) array.get(i);
        }
        return integers;
    }

    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#toStringArray()
     */
    @Override
    protected String[] toStringArray(JSONArray array) {
        String[] strings = new String[array.size()];
        array.toArray(strings);
        return strings;
    }

    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#toBooleanArray()
     */
    @Override
    protected Boolean[] toBooleanArray(JSONArray array) {
        Boolean[] booleans = new Boolean[array.size()];
        for (int i = 0; i < booleans.length; i++) {
            // Each element must be a Boolean; any other type throws ClassCastException here.
            booleans[i] = (Boolean) array.get(i);
        }
        return booleans;
    }

    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#toNumberArray()
     */
    @Override
    protected Object toNumberArray(JSONArray array, boolean hasDepth) {
        // Both result arrays are filled in one pass, and hasDepth only chooses which one is
        // returned. Nested arrays recurse with hasDepth false, so only one level of nesting is
        // read. For [1, [2, 3]] the flat result is {1, null} and the depth result is {null, {2,
        // 3}}.
        Number[] numbers = new Number[array.size()];
        Number[][] depthNumbers = new Number[array.size()][];
        for (int i = 0; i < numbers.length; i++) {
            Object value = array.get(i);
            if (value instanceof Number)
                numbers[i] = (Number) array.get(i);
            else if (value instanceof JSONArray)
                depthNumbers[i] = (Number[]) toNumberArray((JSONArray) value, false); 
        }
        if (hasDepth) {
            return depthNumbers;
        }
        else {
            return numbers;
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#toObjectArray(com.ibm.json.java.JSONArray, java.lang.String, java.lang.String)
     */
    @Override
    protected Object toObjectArray(JSONArray array, String spec, String typeAttribute) throws IllegalAccessException, InstantiationException { 
        Class type = null; 
        Object instance = null; 
        Object returnArray = null;
        // The spec "object", in any case, means the elements may be of mixed spec types, each
        // resolved from its own JSON below.
        boolean objType = "object".equalsIgnoreCase(spec); //$NON-NLS-1$
        
        try { 
            type = Class.forName((objType)? "java.lang.Object" : SPEC_PACKAGE + spec); //$NON-NLS-1$
        }
        catch(ClassNotFoundException notFoundException) { 
            // An unknown spec name yields null rather than an array.
            return null; 
        }
        
        
        returnArray = java.lang.reflect.Array.newInstance(type,array.size()); 
        
        for(int idx = 0; idx < array.size(); idx++) { 
            Object value = array.get(idx);
            
            // Values that BasicFactory classes as string, number or boolean are stored as they
            // are; any other element is cast to JSONObject and becomes a spec instance.
            if(BasicFactory.isString(value)||BasicFactory.isNumber(value)||BasicFactory.isBoolean(value)){
                java.lang.reflect.Array.set(returnArray,idx, value);
            }else{            
                if(objType) { 
                    // The type variable carries over between iterations, so when an element's
                    // dynamic type is not found, the class resolved for an earlier element is
                    // reused.
                    String dynamicType = getDynamicType(typeAttribute, (JSONObject)value);
                    try { 
                        type = Class.forName(SPEC_PACKAGE + dynamicType);
                    } catch(ClassNotFoundException fnf) { 
                        // fall back to the previously resolved type, or to the base spec class if none
                        if(type == Object.class)
                            type = MappedJSONObject.class;
                    }
                }
                
                // The class needs an accessible no-argument constructor; InstantiationException
                // and IllegalAccessException pass to the caller.
                MappedJSONObject mjo = (MappedJSONObject)type.newInstance();
                mjo.setJSON((JSONObject)value);
                java.lang.reflect.Array.set(returnArray,idx, mjo);
            }
        }        
        return returnArray;        
    }
    
    @Override
    protected Object getFieldValue(SpecVar specVar) {
        Field f = null; 
        Object value = null; 
        try { 
            // The Field is cached on the SpecVar, so only the first call per SpecVar pays for the
            // reflective lookup; getField finds public fields, inherited ones included.
            f = (Field)specVar.getNativeCache();
            if(f == null) { 
                f = this.getClass().getField(specVar.getName());
                specVar.setNativeCache(f);
            }
            value = f.get(this);
        } catch (SecurityException e) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        // Any lookup or access failure is swallowed and yields null, the same result as a field
        // that holds null.
        return value; 
    }
    
    
    @Override
    protected void setFieldValue(SpecVar specVar, Object inst, Object value) { 
        // Relies on the Field already cached on the SpecVar, as getFieldValue leaves it. It writes
        // into inst, which need not be this, and a failed write leaves the field unchanged without
        // notice.
        Field f = (Field)specVar.getNativeCache(); 
        try {
            f.set(inst, value);
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }
    

    @Override
    protected void set(String var, Object val) {
        try {
            
            Class cls = this.getClass();

            // The first set for a class creates its entry in the shared cache; later calls for the
            // same class reuse it.
            Map<String, Field> fields = classFields.get(cls);
            
            if(fields == null) { 
                fields = new HashMap<String, Field>();
                classFields.put(cls,fields);
            }
            
            Field f = fields.get(var);
            
            if(f == null) { 
                f = cls.getField(var);
                classFields.get(cls).put(var, f);
            }
            
            // A missing field, a value of the wrong type or an access failure is ignored, and the
            // object stays unchanged.
            f.set(this, val);
        } catch (SecurityException e) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }    

    
    /**
     * Registers a spec class for a type name; does nothing.
     * 
     * @param typeString
     * @param spec
     */
    public static void register(String typeString, Class<?> spec) {
    }
    
    /* (non-Javadoc)
     * @see com.ibm.vis.internal.AbstractMappedJSONObject#createInstance()
     */
    @Override
    protected MappedJSONObject createInstance() {
        MappedJSONObject instance = null; 
        try {
            // Creates a new object of the runtime subclass, or returns null if it cannot be
            // instantiated.
            instance = this.getClass().newInstance();
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return instance;
    }

    /**
     * 
     * @return json object which contains all attributes. 
     */
    public final JSONObject toJSON(){
        // Only fields declared by the runtime class itself are read, so public fields inherited
        // from a superclass are not written out.
        Field[] fields = this.getClass().getDeclaredFields();

        JSONObject json = new JSONObject();
        for(Field f:fields){
            if(Modifier.isPublic(f.getModifiers())){                
                String name= f.getName();                
                boolean multiValue = f.getType().isArray();

                Object value = null;
                try {
                    value = f.get(this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                
                // Null fields are left out of the result, including fields whose read failed
                // above.
                if(value == null){
                    json.remove(name);
                }else{
                    if(value instanceof MappedJSONObject[]){
                        MappedJSONObject[] mjoArray = (MappedJSONObject[])value;
                        Object jsonValue = json.get(name);
                        // An array of spec objects is written as a JSONArray of their JSON forms
                        // when the field is declared with an array type.
                        if(jsonValue instanceof JSONArray || multiValue){
                            JSONArray array = new JSONArray();                              
                            for(MappedJSONObject mjo:mjoArray){
                                array.add(mjo.toJSON());
                            }
                            json.put(name,array);
                        }
                    }else if ( value instanceof Object[]) {
                    	json.put(name, writeArray((Object[]) value));
                    }else if(value instanceof MappedJSONObject){ 
                        json.put(name, ((MappedJSONObject)value).toJSON());
                    }else{
                        json.put(name, value); 
                    }
                }                
            }           
        }
        return json; 
    }
    
    /**
     * Converts nested arrays depth first: double arrays become arrays of numbers, nested object
     * arrays recurse and spec objects become their JSON, so {{1.0, 2.0}, "a"} becomes [[1.0, 2.0],
     * "a"].
     */
    private static JSONArray writeArray(Object[] array) {
    	JSONArray jsonArray = new JSONArray();
    	for ( Object obj : array ) {
    		if ( obj instanceof double[] ) {
    			jsonArray.add(writePrimitiveArray((double[]) obj));
    		} else if ( obj instanceof Object[] ) {
    			jsonArray.add(writeArray((Object[])obj));
    		} else if ( obj instanceof MappedJSONObject ) {
    			jsonArray.add(((MappedJSONObject)obj).toJSON());
    		} else {
    			jsonArray.add(obj);
    		}
    	}
    	return jsonArray;
    }
    
    private static JSONArray writePrimitiveArray(double[] array) {
    	JSONArray jsonArray = new JSONArray();
    	for ( int i=0; i<array.length; i++ ) {
    		jsonArray.add(array[i]);
    	}
    	return jsonArray;
    }
    
    /**
     * Create an instance of the spec class with the specified name.
     * @param name   The spec name.
     * @return The spec instance.
     */
    @Override
    public MappedJSONObject createSpecInstance( String name ) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
    	return createSpecInstanceFromType(name);
    }
    

    /**
     * Create an instance of the spec class with the specified name.
     * @param name   The spec name.
     * @return The spec instance.
     */
    public static MappedJSONObject createSpecInstanceFromType(String name) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // A missing class throws ClassNotFoundException, and a class outside the MappedJSONObject
        // hierarchy fails the cast with ClassCastException.
        String className =  SPEC_PACKAGE + name;
        return (MappedJSONObject) Class.forName(className).newInstance();
    }

	@Override
	protected Object cloneField(Object field, boolean isArray) {
		// A nested spec object gets its own copy rather than being shared with the clone.
		if (field instanceof MappedJSONObject) {
			return ((MappedJSONObject) field).copy();
		}
		if (isArray) {
			// When isArray is true, the caller must pass an object array. The clone is shallow,
			// and spec elements are then swapped for copies while other elements stay shared.
			Object[] source = (Object[]) field;
			Object[] array = source.clone();
			// copy subelements, as they are not shared
			for (int iElement = 0, len = source.length; iElement < len; iElement++) {
				if (source[iElement] instanceof MappedJSONObject) {
					array[iElement] = ((MappedJSONObject) source[iElement])
							.copy();
				}
			}
			return array;
		}
		// Values of other types are returned as they are, so the clone shares them.
		return field;
	}
}
