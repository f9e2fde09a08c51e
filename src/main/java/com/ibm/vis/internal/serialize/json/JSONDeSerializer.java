/*
 * Turns a JSON string into a tree of SerializableComposite nodes. The string is parsed through
 * BasicFactory, and then deserializeJSONObject and deserializeJSONArray call each other
 * recursively. Nested objects and arrays become child composites attached with add. Scalar values
 * go into the composite's primitive map through addObject. JSON arrays get no node type of their
 * own: each one also becomes a composite.
 */
package com.ibm.vis.internal.serialize.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

import java.io.IOException;

public class JSONDeSerializer
{
    public static SerializableComposite deserialize(String serialized) throws IOException
    {
        JSONObject jsonObject = BasicFactory.parse(serialized);
        // The root composite has a null id, so it has no name of its own.
        return deserializeJSONObject(null, jsonObject);
    }

    private static SerializableComposite deserializeJSONObject(String id, JSONObject object)
    {
        SerializableComposite composite = new SerializableComposite(id);
        for (String key : BasicFactory.keySet(object))
        {
            Object value = BasicFactory.getItem(object, key);
            if (BasicFactory.isArray(value))
            {
                composite.add(deserializeJSONArray(key, (JSONArray) value));
            } else if (BasicFactory.isObject(value))
            {
                composite.add(deserializeJSONObject(key, (JSONObject) value));
            } else
            {
                composite.addObject(key, value);
            }
        }
        return composite;
    }

    private static SerializableComposite deserializeJSONArray(String id, JSONArray array)
    {
        SerializableComposite composite = new SerializableComposite(id);
        for (int i = 0; i < BasicFactory.size(array); i++)
        {
            Object value = BasicFactory.getArrayItem(array, i);
            if (BasicFactory.isArray(value))
            {
                // Array children are found only by position in the node list. A nested array gets
                // the id "", so each later one replaces the earlier under "" in the name lookup. A
                // nested object gets null, which add leaves out of the lookup.
                composite.add(deserializeJSONArray("", (JSONArray) value));
            } else if (BasicFactory.isObject(value))
            {
                composite.add(deserializeJSONObject(null, (JSONObject) value));
            } else
            {
                // Scalar array elements are keyed by their index as text; for example, the third
                // element is stored under "2".
                composite.addObject(String.valueOf(i), value);
            }
        }
        return composite;
    }
}
