/*
 * Node holding an array of IRaveSerializable children, which JSONSerializer writes as a JSON array
 * of objects. Its getValue is null, so asPrimitive yields the shared null primitive.
 */
package com.ibm.vis.internal.serialize.objects;

import com.ibm.vis.internal.serialize.IRaveSerializable;

public class SerializableArray extends SerializableArtifact
{
	private IRaveSerializable[] serializables;

    public SerializableArray(String id, IRaveSerializable[] serializables)
	{
		super(id);
        this.serializables = serializables;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.ARRAY;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public IRaveSerializable[] getValues()
    {
        return serializables;
    }
}
