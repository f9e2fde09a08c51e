/*
 * Node wrapping an int[]. JSONSerializer writes it as a JSON array of numbers, and
 * asPrimitiveArray boxes the values into a generic SerializablePrimitiveArray.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializableIntegerArray extends SerializableArtifact
{
    private int[] array;

    public SerializableIntegerArray(String id, int[] array)
    {
        super(id);
        this.array = array;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public int[] getValues()
    {
        return array;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // Requires a non-null array; the boxed copy keeps its order and length, for example {3, 7}
        // becomes [3, 7].
        Integer[] values = new Integer[array.length];
        int x = 0;
        for (int i : array)
        {
            values[x++] = i;
        }
        return new SerializablePrimitiveArray(getId(), values);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_INTEGER_ARRAY;
    }
}
