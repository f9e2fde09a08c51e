/*
 * Node wrapping a char[]. JSONSerializer writes each char as a number, and asPrimitiveArray boxes
 * them as Integers.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializableCharArray extends SerializableArtifact
{
    private char[] array;

    public SerializableCharArray(String id, char[] array)
    {
        super(id);
        this.array = array;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public char[] getValues()
    {
        return array;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // Requires a non-null array. Each char becomes its numeric code, for example 'a' becomes
        // 97, which matches what getValuesAsChar casts back.
        Integer[] values = new Integer[array.length];
        int x = 0;
        for (char c : array)
        {
            values[x++] = (int) c;
        }
        return new SerializablePrimitiveArray(getId(), values);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_CHAR_ARRAY;
    }
}
