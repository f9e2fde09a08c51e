/*
 * Node wrapping one IRaveSerializable, exposed through a public getValue. JSONSerializer writes it
 * as a nested JSON object, or writes nothing when the wrapped value is null.
 */
package com.ibm.vis.internal.serialize.objects;

import com.ibm.vis.internal.serialize.IRaveSerializable;

public class SerializableObject extends SerializableArtifact
{
    private IRaveSerializable serializable;

	public SerializableObject(String id, IRaveSerializable serializable)
    {
        super(id);
        this.serializable = serializable;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.OBJECT;
    }

    @Override
    public Object getValue()
    {
        return serializable;
    }
}
