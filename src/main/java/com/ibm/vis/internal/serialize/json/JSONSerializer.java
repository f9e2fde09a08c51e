/*
 * Converts an IRaveSerializable into a JSON string. buildJson asks the object for its
 * SerializableComposite and writes into one JSONObject: every node first, then the non-double
 * primitives, then the double primitives. serializeArtifact chooses the output form from each
 * node's SerializableType. It goes back through buildJson for OBJECT and ARRAY nodes and calls
 * itself for nested COMPOSITE nodes. Null values are left out rather than written, and NaN doubles
 * are written as empty strings.
 */
package com.ibm.vis.internal.serialize.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableBooleanArray;
import com.ibm.vis.internal.serialize.objects.SerializableCharArray;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableDoubleArray;
import com.ibm.vis.internal.serialize.objects.SerializableIntegerArray;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.internal.serialize.objects.SerializableStringArray;
import com.ibm.vis.internal.serialize.objects.SerializableStringMap;

import java.io.IOException;
import java.util.Map;

public class JSONSerializer
{
    public static String serialize(IRaveSerializable serializable) throws IOException
    {
        // A null argument makes buildJson return null, and that null is what gets handed to
        // BasicFactory.serialize.
        return BasicFactory.serialize(buildJson(serializable));
    }

    /**
     * Returns null for a null input, which lets createArray and createObject skip missing
     * children. Nodes are written in the order they were added to the list. Primitives follow the
     * insertion order of their LinkedHashMaps. The composite's own id is not written; only its
     * contents become members.
     */
    private static JSONObject buildJson(IRaveSerializable serializable)
    {
        if (serializable == null)
        {
            return null;
        }
        JSONObject object = BasicFactory.createJSONObject();
        SerializableComposite composite = serializable.createSerializableComposite();
        for (SerializableArtifact artifact : composite.getNodes())
        {
            serializeArtifact(artifact, object);
        }
        Map<String, Object> primitives = composite.getPrimitives();
        for (String key : primitives.keySet())
        {
            serializePrimitive(key, primitives.get(key), object);
        }
        Map<String, Double> doublePrimitives = composite.getDoublePrimitives();
        for (String key : doublePrimitives.keySet())
        {
            serializeDoublePrimitive(key, doublePrimitives.get(key), object);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private static JSONArray createArray(SerializableArray array)
    {
        // A null values array still yields an empty JSON array, and the ARRAY case puts that under
        // its id.
        JSONArray jsonArray = BasicFactory.createJSONArray();
        IRaveSerializable[] values = array.getValues();
        if (values != null)
        {
            for (IRaveSerializable raveSerializable : values)
            {
                JSONObject object = buildJson(raveSerializable);
                // Null entries are skipped, so the JSON array can be shorter than the source: [a,
                // null, b] becomes two objects.
                if (object != null)
                {
                    BasicFactory.add(jsonArray, object);
                }
            }
        }
        return jsonArray;
    }

    @SuppressWarnings("unchecked")
    private static void serializeArtifact(SerializableArtifact artifact, JSONObject object)
    {
        // Writes one node under its id into the given object. EMPTY and PRIMITIVE_ARRAY have no
        // case here, so they reach default and write nothing.
        switch (artifact.getType())
        {
        case OBJECT:
        {
            JSONArtifact o = createObject((SerializableObject) artifact);
            // A null wrapped value gives null from buildJson, and then no key is written at all.
            if (o != null)
            {
                BasicFactory.put(object, artifact.getId(), o);
            }
            break;
        }
        case ARRAY:
            // Unlike OBJECT, an ARRAY node is always written, even when it is empty.
            BasicFactory.put(object, artifact.getId(), createArray((SerializableArray) artifact));
            break;
        case PRIMITIVE:
        {
            // For a SerializablePrimitive, asPrimitive returns the node itself; for valueless
            // artifacts it returns the shared null primitive, whose null value is then skipped.
            Object value = artifact.asPrimitive().getValue();
            serializePrimitive(artifact.getId(), value, object);
            break;
        }
        case PRIMITIVE_BOOLEAN_ARRAY:
        {
            JSONArray array = BasicFactory.createJSONArray();
            boolean[] values = ((SerializableBooleanArray) artifact).getValues();
            // In every primitive-array case, a null array writes no key, while an empty array
            // writes [].
            if (values != null)
            {
                for (boolean b : values)
                {
                    BasicFactory.add(array, b);
                }
                BasicFactory.put(object, artifact.getId(), array);
            }
            break;
        }
        case PRIMITIVE_DOUBLE_ARRAY:
        {
            JSONArray array = BasicFactory.createJSONArray();
            double[] values = ((SerializableDoubleArray) artifact).getValues();
            if (values != null)
            {
                for (double d : values)
                {
                    // NaN cannot be a JSON number, so it is written as "". getValuesAsDouble reads
                    // strings back as NaN, so {1.5, NaN} becomes [1.5, ""] and back again.
                    if (Double.isNaN(d))
                    {
                        BasicFactory.add(array, "");
                    } else
                    {
                        BasicFactory.add(array, d);
                    }
                }
                BasicFactory.put(object, artifact.getId(), array);
            }
            break;
        }
        case PRIMITIVE_INTEGER_ARRAY:
        {
            JSONArray array = BasicFactory.createJSONArray();
            int[] values = ((SerializableIntegerArray) artifact).getValues();
            if (values != null)
            {
                for (int i : values)
                {
                    BasicFactory.add(array, i);
                }
                BasicFactory.put(object, artifact.getId(), array);
            }
            break;
        }
        case PRIMITIVE_CHAR_ARRAY:
        {
            JSONArray array = BasicFactory.createJSONArray();
            char[] values = ((SerializableCharArray) artifact).getValues();
            if (values != null)
            {
                for (char c : values)
                {
                    // Chars are written as their numeric codes, for example 'A' as 65;
                    // getValuesAsChar casts the numbers back to char.
                    BasicFactory.add(array, (int) c);
                }
                BasicFactory.put(object, artifact.getId(), array);
            }
            break;
        }
        case PRIMITIVE_STRING_ARRAY:
        {
            JSONArray array = BasicFactory.createJSONArray();
            String[] values = ((SerializableStringArray) artifact).getValues();
            if (values != null)
            {
                for (String string : values)
                {
                    // Unlike the primitive maps, null strings here are added as they are, not
                    // skipped.
                    BasicFactory.add(array, string);
                }
                BasicFactory.put(object, artifact.getId(), array);
            }
            break;
        }
        case PRIMITIVE_MAP:
        {
            JSONObject object0 = BasicFactory.createJSONObject();
            Map<String, ?> map = ((SerializableStringMap) artifact).getMap();
            // getMap returns null when the map artifact is flagged null, so such a map writes no
            // key.
            if (map != null)
            {
                JSONObject object1 = object0;
                for (Object key : map.keySet())
                {
                    // Keys are cast to String, and values are put as they are, with no NaN or
                    // nested conversion.
                    BasicFactory.put(object1, (String) key, map.get(key));
                }
                BasicFactory.put(object, artifact.getId(), object1);
            }
            break;
        }
        case COMPOSITE:
        {
            // Nested composites write their nodes, then non-double primitives, then doubles, in the
            // same order as buildJson.
            JSONObject object0 = BasicFactory.createJSONObject();
            SerializableComposite nested = (SerializableComposite) artifact;
            for (SerializableArtifact a : nested.getNodes())
            {
                serializeArtifact(a, object0);
            }
            Map<String, Object> primitives = nested.getPrimitives();
            for (String key : primitives.keySet())
            {
                serializePrimitive(key, primitives.get(key), object0);
            }
            Map<String, Double> doublePrimitives = nested.getDoublePrimitives();
            for (String key : doublePrimitives.keySet())
            {
                serializeDoublePrimitive(key, doublePrimitives.get(key), object0);
            }
            // A nested composite is always written, even when it has no content.
            BasicFactory.put(object, artifact.getId(), object0);
            break;
        }
        default:
            break;
        }
    }

    @SuppressWarnings("unchecked")
    private static void serializePrimitive(String key, Object value, JSONObject object)
    {
        // A null value is left out, so a key whose value is null does not come back after a round
        // trip.
        if (value != null)
        {
            BasicFactory.put(object, key, value);
        }
    }

    @SuppressWarnings("unchecked")
    private static void serializeDoublePrimitive(String key, Double value, JSONObject object)
    {
        if (value != null)
        {
            // NaN is written as "". SerializablePrimitive.getNumberValue maps any String to NaN,
            // which restores the value.
            if (Double.isNaN(value))
            {
                BasicFactory.put(object, key, "");
            } else
            {
                BasicFactory.put(object, key, value);
            }
        }
    }

    private static JSONArtifact createObject(SerializableObject artifact)
    {
        // The wrapped value must be an IRaveSerializable or the cast fails; a null value makes
        // buildJson return null.
        IRaveSerializable value = (IRaveSerializable) artifact.getValue();
        return buildJson(value);
    }
}
