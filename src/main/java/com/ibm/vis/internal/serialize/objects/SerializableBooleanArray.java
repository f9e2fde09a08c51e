/*
 * Node wrapping a boolean[]. The serializer writes it as a JSON array of booleans.
 * asPrimitiveArray boxes the same values into a generic SerializablePrimitiveArray.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializableBooleanArray extends SerializableArtifact
{
    private boolean[] array;

    public SerializableBooleanArray(String id, boolean[] array)
    {
        super(id);
        this.array = array;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public boolean[] getValues()
    {
        return array;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // Requires a non-null array; the boxed copy keeps its order and length, for example {true,
        // false} becomes [TRUE, FALSE].
        Boolean[] values = new Boolean[array.length];
        int x = 0;
        for (boolean b : array)
        {
            values[x++] = b;
        }
        return new SerializablePrimitiveArray(getId(), values);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_BOOLEAN_ARRAY;
    }
}
