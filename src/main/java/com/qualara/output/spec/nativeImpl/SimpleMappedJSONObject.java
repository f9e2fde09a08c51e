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

public class SimpleMappedJSONObject {

    private final static String SPEC_PACKAGE = "com.qualara.output.spec.generated.";
    private final static int FIELD_NAME_INDEX = 0;
    private final static int FIELD_TYPE_INDEX = 1;
    private final static int FIELD_DIMENSION_INDEX = 2;

    protected JSONObject json;

    private HashMap<String, Object> converted;

    private HashMap<String, String[]> dynamicTypes;

    /**
     * Shared by all instances and filled without locking, so concurrent first reads of the same
     * class can race on this map.
     */
    private static Map<Class<? extends SimpleMappedJSONObject>, Map<String, Field>> classFields = new HashMap(0);

    public SimpleMappedJSONObject() {
        setJSON(new JSONObject());
    }

    private static String serializeToString(JSONObject jsonObj) {
        String result;
        try {
            result = jsonObj.serialize(true);
        } catch (IOException ioe) {
            result = null;
        }
        return result;
    }

    /**
     * The dynamic types must be registered before readJSON runs, because reading consults them.
     */
    private void setJSON(JSONObject json) {
        this.json = json;
        dynamicTypes = new HashMap<>();
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers.
        addDynamicTypes(dynamicTypes);
        readJSON();
    }
    
    /**
     * Set a cached value in this object we don't intend to be serialized into JSON.
     * 
     * @param name name of value
     * @param value value
     */
    public void setConverted(String name, Object value) {
        
        if (converted == null)
            converted = new HashMap<>();
        
        if (value == null)  
            converted.remove(name);
        else 
            converted.put(name, value);
        
    }

    /**
     * Get a cached value in this object we don't intend to be serialized into JSON.
     * 
     * @param name name of value
     * 
     * @return value or null if not found
     */
    public Object getConverted(String name) {
        
        if (converted == null)
            return null;
        
        return converted.get(name);
        
    }

    
    // Subclasses can register candidate class names per field name for dynamic typing.
    protected void addDynamicTypes(HashMap<String, String[]> types) {
    }

    /**
     * Concrete class can override this to provide formatting of json for reading. Examples:
     *
     * protected String getDeclaredFields(){ return
     * "[\"callback\",\"Boolean]\",\"crossRange\",\"Number\"],\"crossValue\",\"Number\"],\"displayRanges\",\"DisplayRange\",2]]"
     * ; }
     *
     * Notice that the last field (displayRanges) has a list of DisplayRange objects - the 2 indicates 2 dimensions i.e.
     * this field is represented by an array of an array of Display range.
     *
     * @return the declared fields as a json array string
     * @throws IOException
     */
    protected String getDeclaredFields() throws IOException {
        return null;
    }

    /*
     The set method is used only by readJSON to set a field value
     */
    protected void set(String type, Object toSet) {
        try {
            Class<? extends SimpleMappedJSONObject> clazz = getClass();
            Map<String, Field> fields = classFields.get(clazz);
            if (fields == null) {
                fields = new HashMap<>();
                classFields.put(clazz, fields);
            }
            // Field lookups are cached per concrete class, so each name is resolved by reflection
            // only once per class.
            Field field = fields.get(type);
            if (field == null) {
                field = clazz.getField(type);
                classFields.get(clazz).put(type, field);
            }
            // Any failure here, such as a type mismatch or an unknown field name, is dropped
            // silently and the field keeps its previous value.
            field.set(this, toSet);

        } catch (Exception e) {

        }
    }

    /**
     * A method to make a spec of class type from a json object
     *
     * @param json
     * @param type
     * @return a SimpleMappedJSONObject
     */
    public static SimpleMappedJSONObject makeSpec(JSONObject json, Class type) {

        try {
            // Requires a public no-argument constructor; any failure returns null instead of
            // throwing.
            SimpleMappedJSONObject mjo = (SimpleMappedJSONObject) type.newInstance();
            mjo.setJSON(json);
            return mjo;
        } catch (IllegalAccessException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        }

    }

    private String getDynamicType(String fieldName, Object obj) {

        JSONObject jsonObj = null;

        if (obj instanceof JSONArray) {
            JSONArray jarray = (JSONArray) obj;
            // With no dynamic types registered, the first element of the array stands for the
            // whole array when matching.
            if (dynamicTypes == null || dynamicTypes.size() == 0) {
                if (jarray.size() > 0) {
                    Object o = jarray.get(0);
                    if (o instanceof JSONObject) {
                        jsonObj = (JSONObject) o;
                    }
                }
            } else {
                // Not implemented yet.
                return null;
            }
        } else if (obj instanceof JSONObject) {
            jsonObj = (JSONObject) obj;
        }

        if (null != dynamicTypes) {
            String[] classNames = dynamicTypes.get(fieldName);
            if (null == classNames) {
                return null;
            }
            for (String s : classNames) {
                s = SPEC_PACKAGE + s;
                try {
                    // Matching checks only that every JSON key is a declared field of the
                    // candidate; an empty object matches the first candidate.
                    if (matchesClass(s, jsonObj)) {
                        return s;
                    }
                } catch (IOException ex) {
                    continue;
                }
            }
        }
        return null;
    }

    private boolean matchesClass(String clazz, JSONObject obj) throws IOException {

        if (null == clazz || null == obj) {
            return false;
        }
        ArrayList<String> fieldNames = publicFieldNames(clazz);

        for (Iterator it = obj.keySet().iterator(); it.hasNext();) {
            String attribute = (String) it.next();
            if (!fieldNames.contains(attribute)) {
                return false;
            }
        }
        return true;
    }

    private ArrayList<String> publicFieldNames(String declaringClazz) throws IOException {

        ArrayList<String> list = new ArrayList<>();

        //get target field names from getDeclaredFields
        JSONArray flds = null;
        try {
            Class declaringClass = Class.forName(declaringClazz);
            SimpleMappedJSONObject instance = (SimpleMappedJSONObject) declaringClass.newInstance();
            String dFields = instance.getDeclaredFields();
            flds = JSONArray.parse(dFields);

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {

        }

        if (null != flds) {
            for (int i = 0; i < flds.size(); i++) {
                JSONArray field = (JSONArray) flds.get(i);
                String fieldName = (String) field.get(FIELD_NAME_INDEX);
                list.add(fieldName);
            }
        }
        return list;
    }

    private void readJSON() {

        // An empty or null object leaves every field at its initializer value.
        if (json == null || json.isEmpty()) {
            return;
        }

        JSONArray allFields = null;
        try {
            String dFields = getDeclaredFields(); // Call the overridden Declared Field method
            allFields = JSONArray.parse(dFields);
        } catch (Exception e) {
            // A null or unparsable declared-fields string leaves the object unread.
            return;
        }

        int fieldSize = allFields.size();
        for (int i = 0; i < fieldSize; i++) {

            // field type can be determined from the name portion of
            // array. Exception is objects which will be the array
            // of objects + a key to reference the object class

            JSONArray field = (JSONArray) allFields.get(i); // e.g. field = ["name","String"] for field "name" of type String

            boolean isArray = field.size() > 2; // Assume it is a 1D array as the array size is large than the type field
            // The third element is read as a Number; a declared entry with three elements whose
            // third is not numeric fails with ClassCastException.
            boolean is2DArray = isArray && ((Number) field.get(FIELD_DIMENSION_INDEX)).intValue() == 2;

            String fieldName = (String) field.get(FIELD_NAME_INDEX);

            String fieldType = (String) field.get(FIELD_TYPE_INDEX); // For object, the fieldType is the class name - e.g. "UserScale" for the field "axisY"

            Object obj = json.get(fieldName);

            if (obj == null) {
                continue;
            }

            try {
                // The runtime type can win over the declared type: any JSON string value is stored
                // as a String even if the field is declared as another type.
                if (fieldType.equalsIgnoreCase("String") || (obj instanceof String)) {
                    Object toSet = isArray ? toStringArray((JSONArray) obj) : String.valueOf(obj);
                    set(fieldName, toSet);
                } else if (fieldType.startsWith("Boolean") || (obj instanceof Boolean)) {
                    if (isArray) {
                        set(fieldName, toBooleanArray((JSONArray) obj));
                    } else { // primitive
                        set(fieldName, obj);
                    }

                } else if (fieldType.equalsIgnoreCase("Number") || (obj instanceof Number)) {
                    if (isArray) {
                        set(fieldName, toNumberArray((JSONArray) obj, is2DArray));
                    } else if (fieldType.equalsIgnoreCase("Integer")) { // primitive
                        set(fieldName, ((Number) obj).intValue());
                    } else { // primitive
                        set(fieldName, obj);
                    }

                } else if (fieldType.equalsIgnoreCase("Integer") || (obj instanceof Integer)) {

                    if (isArray) {
                        set(fieldName, toIntegerArray((JSONArray) obj));
                    } else { // primitive
                        set(fieldName, obj);
                    }
                } else if (fieldType.equalsIgnoreCase("double")) {
                    // A one-dimensional "double" array is skipped and the field keeps its default
                    // value.
                    if (isArray) {
                        if (is2DArray) {
                            set(fieldName, toDoubleArray((JSONArray) obj));
                        }
                    } else {
                        set(fieldName, obj);
                    }
                } else {

                    // Types other than "object" are classes of the generated spec package
                    if (!"object".equalsIgnoreCase(fieldType)) {
                        fieldType = SPEC_PACKAGE + fieldType;
                    }

                    if (!isArray) {

                        // A registered dynamic type overrides the declared class; the first
                        // candidate whose declared field names cover every key of the object is
                        // used.
                        String dynamicType = getDynamicType(fieldName, obj);
                        fieldType = dynamicType != null ? dynamicType : fieldType;

                        if (fieldType.equalsIgnoreCase("Object")) {
                            set(fieldName, obj);
                        } else {
                            Class dType = Class.forName(fieldType);
                            SimpleMappedJSONObject o = (SimpleMappedJSONObject) dType.newInstance();
                            o.setJSON((JSONObject) obj);
                            set(fieldName, o);
                        }

                    } else {
                        String dynamicType = getDynamicType(fieldName, obj);
                        fieldType = dynamicType != null ? dynamicType : fieldType;

                        JSONArray ar = null;
                        if (obj instanceof JSONObject) {
                            ar = new JSONArray();
                            ar.add(obj);
                        } else if (obj instanceof JSONArray) {
                            ar = (JSONArray) obj;
                        } else {
                            // Returning here stops the whole loop, so fields declared after this
                            // one are not read either.
                            return;
                        }

                        set(fieldName, toObjectArray(ar, fieldType, fieldName));
                    }
                }
            } catch (IllegalAccessException ex) {
                throw new SpecException(getClass().getName() + "." + fieldName,
                        ErrorCode.SPEC_PARSE_FAIL,
                        "Error reading json specification property." + serializeToString(json));
            } catch (InstantiationException ex) {
                throw new SpecException(getClass().getName() + "." + fieldName,
                        ErrorCode.SPEC_PARSE_FAIL,
                        "Error reading json specification property." + serializeToString(json));

            } catch (ClassNotFoundException ex) {
                throw new SpecException(getClass().getName() + "." + fieldName,
                        ErrorCode.SPEC_PARSE_FAIL,
                        "Error reading json specification property." + serializeToString(json));

            }
        }

    }

    private Boolean[] toBooleanArray(JSONArray items) {
        Boolean[] booleans = new Boolean[items.size()];
        for (int i = 0; i < booleans.length; i++) {
            booleans[i] = (Boolean) items.get(i);
        }
        return booleans;

    }

    private String[] toStringArray(JSONArray items) {

        String[] strings = new String[items.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(items.get(i));
        }
        return strings;

    }

    private Integer[] toIntegerArray(JSONArray items) {

        Integer[] integers = new Integer[items.size()];
        for (int i = 0; i < integers.length; i++) {
            Object next = items.get(i);
            if (next instanceof Number) {
                // Elements that are not numbers stay null.
                integers[i] = ((Number) next).intValue();
            }
        }
        return integers;

    }

    private Object toNumberArray(JSONArray items, boolean is2d) {
        Number[] numbers = new Number[items.size()];
        // Both shapes are built and only one is returned; in the 2D result, scalar elements become
        // null rows.
        Number[][] numbers2d = new Number[items.size()][];
        for (int i = 0; i < numbers.length; i++) {
            Object next = items.get(i);
            if (next instanceof Number) {
                numbers[i] = (Number) items.get(i);
            } else if (next instanceof JSONArray) {
                // Nested arrays are converted one level deep only.
                numbers2d[i] = (Number[]) toNumberArray((JSONArray) next, false);
            }
        }
        return is2d ? numbers2d : numbers;

    }

    private double[][] toDoubleArray(JSONArray i) {

        double[][] result = null;
        int columnSize = 0;

        // The column count is taken from the last row
        for (int id = 0; id < i.size(); id++) {
            JSONArray item = (JSONArray) i.get(id);
            columnSize = item.size();
        }

        result = new double[i.size()][columnSize];

        for (int id = 0; id < i.size(); id++) {
            JSONArray item = (JSONArray) i.get(id);
            for (int j = 0; j < item.size(); j++) {
                Object next = item.get(j);
                if (j < columnSize) {
                    if (next instanceof Long) {
                        result[id][j] = ((Long) next).doubleValue();
                    } else if (next instanceof Double) {
                        result[id][j] = ((Double) next).doubleValue();
                    } else {
                        // Values that are neither Long nor Double, including nulls, become NaN.
                        result[id][j] = Double.NaN;
                    }
                }
            }
        }
        return result;
    }

    /**
     *
     * @param a The json array
     * @return A array of a particular type
     */
    private Object toObjectArray(JSONArray a, String declaringClazz, String fieldName) throws IllegalAccessException, InstantiationException {

        Class declaringClass = null;
        boolean isObjectArray = "object".equalsIgnoreCase(declaringClazz);
        if (isObjectArray) {
            declaringClazz = "java.lang.Object";
        }

        try {
            declaringClass = Class.forName(declaringClazz);
        } catch (ClassNotFoundException e) {
            // An unknown class name makes the whole field null rather than failing.
            return null;
        }

        Object array = Array.newInstance(declaringClass, a.size());

        for (int i = 0; i < a.size(); i++) {

            Object child = a.get(i);

            // Note - child could be a plain string, number or boolean value
            if (BasicFactory.isString(child) || BasicFactory.isNumber(child) || BasicFactory.isBoolean(child)) {
                Array.set(array, i, child);
            } else {

                if (isObjectArray) {
                    // For Object arrays a child is instantiated as the matched dynamic class; with
                    // no match, the child is stored as it is.
                    String c = getDynamicType(fieldName, child);
                    if (c == null) {
                        Array.set(array, i, child);
                        continue;
                    }
                    try {
                        declaringClass = Class.forName(c);
                    } catch (ClassNotFoundException e) {
                    }
                }

                SimpleMappedJSONObject instance = (SimpleMappedJSONObject) declaringClass.newInstance();

                instance.setJSON((JSONObject) child);

                Array.set(array, i, instance);
            }

        }

        return array;
    }

    /**
     * Create a copy of this object and deep clone its SimpleMappedJSONObject fields and arrays.
     *
     * SimpleMappedJSONObject and arrays are defined as fields in the declared sub types (ColorFormat etc.).
     *
     * @return new object with values and fields cloned as applicable
     */
    public SimpleMappedJSONObject copy() {

        SimpleMappedJSONObject copy = null;
        try {
            copy = getClass().newInstance();

            // Only fields declared on the concrete class are copied; public fields inherited from
            // an intermediate subclass are not.
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {

                // Only the public fields declared by this class are copied
                if (Modifier.isPublic(field.getModifiers())) {
                    // field.get works on primitives as well
                    Object value = field.get(this);
                    if (value != null) {

                        // Deep copy of the field for objects and arrays
                        Class fieldClass = field.getType();
                        // Only direct subclasses of SimpleMappedJSONObject are deep-copied; a
                        // grandchild type is copied by reference.
                        if ((fieldClass.getSuperclass() != null) && fieldClass.getSuperclass().equals(SimpleMappedJSONObject.class)) {
                            // Attempt copy because this value is a SimpleMappedJSONObject
                            SimpleMappedJSONObject mso = (SimpleMappedJSONObject) value;  // Cast field value as SimpleMappedJSONObject
                            SimpleMappedJSONObject msoClone = mso.copy();
                            field.set(copy, msoClone);

                        } else if (fieldClass.isArray()) {
                            // Could also be an array of SimpleMappedJSONObject, also do a shallow copy for primitive arrays
                            Object[] sArray = (Object[]) field.get(this);

                            if (sArray != null) {
                                // Shallow clone
                                sArray = sArray.clone();

                                Class type = fieldClass.getComponentType();
                                if (type != null) {
                                     // For element type Object, only elements that are spec
                                     // objects are deep-copied; others are shared.
                                     boolean isObjectArray = type.equals(Object.class);

                                     if (isObjectArray || ((type.getSuperclass() != null) && type.getSuperclass().equals(SimpleMappedJSONObject.class))) {

                                         if (isObjectArray) {

                                             for (int i = 0; i < sArray.length; i++) {
                                                 if (sArray[i] != null && sArray[i] instanceof SimpleMappedJSONObject) {
                                                     sArray[i] = ((SimpleMappedJSONObject) sArray[i]).copy();
                                                 }
                                             }
                                         } else {
                                             for (int i = 0; i < sArray.length; i++) {
                                                 if (sArray[i] != null) {
                                                     sArray[i] = ((SimpleMappedJSONObject) sArray[i]).copy();
                                                 }
                                             }
                                         }
                                     }
                                     field.set(copy, sArray);
                                 }
                            }
                        } else {
                            field.set(copy, value);
                        }
                    }
                }
            }

        } catch (IllegalArgumentException iae) {
            // On a reflection failure the partly filled copy is returned without its JSON being
            // cloned.
            return copy;
        } catch (IllegalAccessException e) {
            return copy;
        } catch (InstantiationException e) {
            return copy;
        }

        // The JSON is cloned so that a later toJSON on the copy does not change the original's
        // backing object.
        copy.json = (JSONObject) BasicFactory.clone(json); // This is the json(definition) field

        return copy;
    }

    /**
     * Returns the json representation of the specified SimpleMappedJSONObject.
     *
     * The public fields are written into the json object; all other members of the json object are kept.
     *
     * @return the updated json object
     */
    final public JSONObject toJSON() {

        SimpleMappedJSONObject obj = this;

        // Writes back into the existing json, so keys not declared as fields survive a round trip.
        Field[] fields = obj.getClass().getDeclaredFields();

        for (Field field : fields) {
            if (Modifier.isPublic(field.getModifiers())) {

                String fieldName = field.getName();
                Class fieldType = field.getType();
                boolean isArray = fieldType.isArray();

                Object fieldValue = null;
                try {
                    fieldValue = field.get(obj); // Note, this is different than obj.field
                } catch (IllegalArgumentException | IllegalAccessException e) {
                }
                if (fieldValue == null) {
                    // A null field removes the key, so clearing a field deletes it from the JSON
                    // output.
                    obj.json.remove(fieldName);

                } else if (fieldValue instanceof SimpleMappedJSONObject[]) {

                    SimpleMappedJSONObject[] mjos = (SimpleMappedJSONObject[]) fieldValue;
                    // Spec object arrays are written only when the field type is an array or the
                    // JSON already holds an array at this key.
                    if ((obj.json.get(fieldName) instanceof JSONArray) || isArray) {
                        JSONArray jarray = new JSONArray();

                        for (SimpleMappedJSONObject mjo : mjos) {
                            jarray.add(mjo.toJSON());
                        }
                        obj.json.put(fieldName, jarray);
                    }

                } else if (fieldValue instanceof Object[]) {

                    JSONArray jarray = writeArray((Object[]) fieldValue);
                    obj.json.put(fieldName, jarray);

                } else if (fieldValue instanceof SimpleMappedJSONObject) {

                    SimpleMappedJSONObject mjo = (SimpleMappedJSONObject) fieldValue;
                    obj.json.put(fieldName, mjo.toJSON());

                } else {
                    obj.json.put(fieldName, fieldValue);
                }
            }
        }
        return obj.json;
    }

    private static JSONArray writeArray(Object[] fieldValue) {

        JSONArray jarray = new JSONArray();
        for (Object o : fieldValue) {

            // double[] rows are written element by element, since they are not Object[] and would
            // otherwise be added as a single raw value.
            if (o instanceof double[]) {
                double[] d1 = (double[]) o;
                jarray.add(writePrimitiveArray(d1));

            } else if (o instanceof Object[]) {

                jarray.add(writeArray((Object[]) o));

            } else if (o instanceof SimpleMappedJSONObject) {
                jarray.add(((SimpleMappedJSONObject) o).toJSON());
            } else {
                jarray.add(o);
            }
        }
        return jarray;
    }

    private static JSONArray writePrimitiveArray(double[] values) {

        JSONArray jarray = new JSONArray();
        for (int i = 0; i < values.length; i++) {
            jarray.add(values[i]);
        }
        return jarray;

    }

}
