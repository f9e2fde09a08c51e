/*
 * Tree node holding child artifacts plus keyed primitive values; both JSON conversion classes work
 * with this shape. Children are kept twice: in an ordered list for serialization and in a map by
 * id for lookup. getNodeById searches the children first and then the primitive values, wrapping a
 * found value on the fly. If neither has the id, it returns an empty composite flagged null rather
 * than null, so lookups can be chained. asPrimitiveArray and asMap flatten the node into generic
 * forms.
 */
package com.ibm.vis.internal.serialize.objects;

import com.ibm.vis.engine.internal.nativeImpl.SerializablePrimitiveBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerializableComposite extends SerializableArtifact
{
    /**
     * A later child with the same id replaces the earlier one here, but both stay in nodes.
     */
    private Map<String, SerializableArtifact> namedNodes = new HashMap<String, SerializableArtifact>();
    /**
     * Kept in add order, which is the order JSONSerializer writes them in.
     */
    List<SerializableArtifact> nodes = new ArrayList<SerializableArtifact>();

    public SerializableComposite(String id)
    {
        super(id);
    }

    public SerializableArtifact getNodeById(String id)
    {
        SerializableArtifact result = namedNodes.get(id);
        if (result == null)
        {
            // A named child wins over a primitive stored under the same key. A key whose stored
            // value is null counts as missing.
            result = getPrimitiveById(id);
        }

        if (result == null)
        {
            // Each miss makes a new empty composite. Because it is flagged null, its asMap and
            // asPrimitiveArray results are flagged null too.
            result = new SerializableEmptyComposite(id);
        }

        return result;
    }

    private SerializableArtifact getPrimitiveById(String id)
    {
        SerializableArtifact result = null;
        Object value = getPrimitiveValueById(id);
        if (value != null)
        {
            result = SerializablePrimitiveBuilder.create(id, value);
        }
        return result;
    }

    public void add(SerializableArtifact artifact)
    {
        String id = artifact.getId();
        if (id != null)
        {
            // Children with a null id are kept only in the list, so they can be reached by
            // iterating but not through getNodeById.
            namedNodes.put(id, artifact);
        }
        nodes.add(artifact);
    }

    public List<SerializableArtifact> getNodes()
    {
        return nodes;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.COMPOSITE;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // One slot for every child and every primitive, with children first. For example, 2
        // children, 1 primitive and 1 double fill 4 slots.
        Object[] objects = new Object[nodes.size() + getPrimitives().size() + getDoublePrimitives().size()];
        int x = 0;
        for (SerializableArtifact artifact : nodes)
        {
            // Children contribute their asPrimitive wrapper, while primitive entries contribute
            // their raw values.
            objects[x++] = artifact.asPrimitive();
        }
        for (String key : getPrimitives().keySet())
        {
            objects[x++] = getPrimitives().get(key);
        }
        for (String key : getDoublePrimitives().keySet())
        {
            objects[x++] = getDoublePrimitives().get(key);
        }
        SerializablePrimitiveArray array = new SerializablePrimitiveArray(getId(), objects);
        // Carrying the null flag over makes the isNull-checking getters return null for an empty
        // composite.
        array.setIsNull(isNull());
        return array;
    }

    @Override
    public SerializableStringMap asMap()
    {
        // A HashMap, so order is lost. Later groups overwrite earlier ones, so a double primitive
        // wins over a child or primitive with the same key.
        Map<String, Object> map = new HashMap<String, Object>();
        for (SerializableArtifact artifact : nodes)
        {
            // Children whose getValue is null, such as composites and arrays, map to null through
            // the shared null primitive.
            map.put(artifact.getId(), artifact.asPrimitive().getValue());
        }
        for (String key : getPrimitives().keySet())
        {
            map.put(key, getPrimitives().get(key));
        }
        for (String key : getDoublePrimitives().keySet())
        {
            map.put(key, getDoublePrimitives().get(key));
        }
        SerializableStringMap result = new SerializableStringMap(getId(), map);
        result.setIsNull(isNull());
        return result;
    }
}
