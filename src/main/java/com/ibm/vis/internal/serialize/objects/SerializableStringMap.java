/*
 * Node wrapping a string-keyed map. JSONSerializer writes it as a flat JSON object. Composites
 * produce one through asMap.
 */
package com.ibm.vis.internal.serialize.objects;

import java.util.Map;

public class SerializableStringMap extends SerializableArtifact
{
    private Map<String, ?> map;

    public SerializableStringMap(String id, Map<String, ?> map)
    {
        super(id);
        this.map = map;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_MAP;
    }

    @Override
    protected Object getValue()
    {
        return map;
    }

    @Override
    public SerializableStringMap asMap()
    {
        return this;
    }

    public Map<String, ?> getMap()
    {
        // The null flag hides the map here, while getValue still returns it unconditionally.
        if (isNull())
        {
            return null;
        }
        return map;
    }
}
