/*
 * Adapts the JSON4J library to the JsonProvider interface used by JSON path evaluation. Parsing
 * yields JSON4J object and array trees, new containers are created as JSONObject and JSONArray,
 * and toJson serializes them back to text. The mode is fixed at construction and is only reported
 * through getMode. The lookup helpers cast containers to Map or List and throw
 * IllegalArgumentException for anything else.
 */
package com.qualara.ae.aslfunctions.string;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.jayway.jsonpath.InvalidJsonException;
import com.jayway.jsonpath.spi.JsonProvider;
import com.jayway.jsonpath.spi.Mode;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.SerializationUtils;

/**
 * JSONPath JSON parsing provider that uses the IBM JSON4J library.
 */
public class JsonPathProvider implements JsonProvider {
    /**
     * JsonPath mode (JsonPath.Mode)
     */

    private Mode mode = null;

    /**
     * Creates a new JsonPathProvider in SLACK mode.
     */
    public JsonPathProvider() {
        this(Mode.SLACK);
    }

    /**
     * Creates a new JsonPathProvider with the given mode.
     * 
     */
    public JsonPathProvider(Mode mode) {
        this.mode = mode;
    }

    @Override
    public List<Object> createList() {
        return new JSONArray();
    }

    @Override
    public Map<String, Object> createMap() {
        return new JSONObject();
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public Object parse(String json) throws InvalidJsonException {
        try {
            return JSON.parse(json);
        } catch(Exception e) {
            // Any parsing failure is wrapped, so callers see the library's InvalidJsonException
            // whatever the cause.
            throw new InvalidJsonException(e);
        }
    }

    @Override
    public Object parse(Reader reader) throws InvalidJsonException {
        try {
            return JSON.parse(reader);
        } catch(Exception e) {
            throw new InvalidJsonException(e);
        }

    }

    @Override
    public Object parse(InputStream stream) throws InvalidJsonException {
        try {
            return JSON.parse(stream);
        } catch(Exception e) {
            throw new InvalidJsonException(e);
        }
    }

    public String toJson(Object o) {
    	if(o != null) {
	        try {
	            // The Map and List branches cast to the JSON4J types. A Map or List of another
	            // class throws ClassCastException there, the catch below absorbs it, and the
	            // result is null.
	            if (o instanceof Map) {
	                return ((JSONObject) o).serialize();
	            }
	            
	            if (o instanceof List) {
	                return ((JSONArray) o).serialize();
	            }
	            
	            // A String comes back unchanged, without quotes, while numbers, booleans and other
	            // types fall through to null.
	            if (o instanceof String)
	                return (String)o;
	        } catch (Throwable t) {
	            // Ignore
	        }
        }
        return null;
    }

    @Override
    public Object clone(Object object) {
        if (object instanceof Serializable) {
            // This makes a deep copy through Java serialization, and an object that is not
            // Serializable is rejected with IllegalArgumentException.
            return SerializationUtils.clone((Serializable)object);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Object getMapValue(Object map, String key) {
        Map<String, Object> mapToUse = toMap(map);
        // toMap throws IllegalArgumentException when the target is not a Map. So a missing key
        // gives null, but a target that is not a map gives an exception.
        return mapToUse.get(key);
    }

    @Override
    public boolean isContainer(Object object) {
        return object instanceof List || object instanceof Map;
    }

    @Override
    public boolean isList(Object object) {
        return object instanceof List;
    }

    @Override
    public boolean isMap(Object object) {
        return object instanceof Map;
    }

    @Override
    public List<Object> toList(Object object) {
        if (isList(object)) {
            List<?> listToUse = (List<?>) object;
            // The cast is unchecked and the same list is returned, so changes made through the
            // result affect the parsed tree.
            return (List<Object>)listToUse;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Map<String, Object> toMap(Object object) {
        if (isMap(object)) {
            Map<?, ?> mapToUse = (Map<?, ?>) object;
            return (Map<String, Object>)mapToUse;
        }
        throw new IllegalArgumentException();
    }
}
