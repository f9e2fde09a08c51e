/*
 * Converts a parameterized Map to a JSONObject and back, using the handlers the factory picks for
 * its key and value type arguments. A map with string keys becomes a plain JSON object. Any other
 * map becomes an object holding a marker flag and two parallel arrays of keys and values, and read
 * detects this form through the flag.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Copyright
public class MapType extends AbstractJsonType implements GenericType
{
    private static final String COMPLICATE_MAP = "__complicateMap__";

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object write(Object javaObject)
    {
        Map result = (Map) javaObject;
        Type keyClass = getActualTypeForGenericType(declareType)[0];
        // declareType must carry exactly two type arguments, as matchType checks, for example
        // Map<String,Date>.
        Type valueClass = getActualTypeForGenericType(declareType)[1];
        AbstractJsonType keyJsonType = makeTypeFromDeclareClass(keyClass);
        AbstractJsonType valueJsonType = makeTypeFromDeclareClass(valueClass);
        JSONObject json = new JSONObject();
        if (this.isSimpleMap(result))
        {
            for (Object key : result.keySet())
            {
                Object value = result.get(key);
                Object jsonValue = valueJsonType.write(value);
                if (null != jsonValue)
                {
                    // Keys are used as they are, not written through the key handler. Entries
                    // whose value writes as null are left out.
                    json.put(key, jsonValue);
                }
            }
        }
        else
        {
            // For example, a Map<Date,String> with one entry writes as {"__complicateMap__": true,
            // "key": [k], "value": [v]}, where k and v are the written key and value. An entry is
            // dropped if either side writes null, which keeps both arrays the same length.
            JSONArray keys = new JSONArray();
            JSONArray values = new JSONArray();
            for (Object key : result.keySet())
            {
                Object value = result.get(key);

                Object keyJson = keyJsonType.write(key);
                Object valueJson = valueJsonType.write(value);
                if (null != keyJson && null != valueJson)
                {
                    keys.add(keyJson);
                    values.add(valueJson);
                }
            }
            json.put(COMPLICATE_MAP, true);
            json.put("key", keys);
            json.put("value", values);
        }
        return json;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object read(Object jsonValue)
    {
        Map map = new HashMap();
        JSONObject mapJson = (JSONObject) jsonValue;
        Type keyClass = getActualTypeForGenericType(this.declareType)[0];
        Type valueClass = getActualTypeForGenericType(this.declareType)[1];
        Object complicateKey = mapJson.get(COMPLICATE_MAP);
        // Only a flag that is present and true selects the parallel array form. Otherwise every
        // property is read as a map entry.
        if (null != complicateKey && (Boolean) complicateKey)
        {
            JSONArray mapKeys = (JSONArray) mapJson.get("key");
            JSONArray mapValues = (JSONArray) mapJson.get("value");
            for (int i = 0; i < mapKeys.size(); i++)
            {
                // the requirement of complicated map will not be organized as
                // map model. We should not store the reference of key type and
                // value Type as instance fields.
                AbstractJsonType keyJsonType = makeTypeFromDeclareClass(keyClass);
                AbstractJsonType valueJsonType = makeTypeFromDeclareClass(valueClass);
                // Keys and values are paired by index, so value i belongs to key i. Entries whose
                // key reads as null are skipped.
                Object keyObject = keyJsonType.read(mapKeys.get(i));

                Object valueObject = valueJsonType.read(mapValues.get(i));
                if(null != keyObject)
                {
                    map.put(keyObject, valueObject);
                }
            }
        }
        else
        {
            for (Object key : mapJson.keySet())
            {
                Object value = mapJson.get(key);
                AbstractJsonType valueJsonType = makeTypeFromDeclareClass(valueClass);
                Object valueObject = valueJsonType.read(value);
                // JSON property names stay String keys, and the key type argument is not applied
                // on this path.
                map.put(key, valueObject);
            }
        }
        return map;
    }

    @Override
    protected boolean matchType(Type parameterClass)
    {
        // The cast holds because the factory sends only parameterized types to GenericType
        // handlers.
        ParameterizedType pType = (ParameterizedType) parameterClass;
        Class<?> ownerType = (Class<?>) pType.getRawType();
        if (Map.class.isAssignableFrom(ownerType)
            && (pType.getActualTypeArguments().length == 2))
        {
            return true;
        }
        return false;
    }

    private boolean isSimpleMap(Map map)
    {
        Set keySet = map.keySet();
        if(keySet.size() == 0)
        {
            return true;
        }
        // Only the first key from the iterator is checked. An empty map, or one whose first key is
        // a String, counts as simple.
        return keySet.iterator().next() instanceof String;
    }
}
