/*
 * Flat, untyped view of an artifact's values, produced by the asPrimitiveArray overrides. The
 * typed getters convert the stored Objects back into primitive arrays. All of them except
 * getValuesAsDouble return null when the array is flagged null.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializablePrimitiveArray extends SerializableArtifact
{
    /**
     * Element types depend on the source: boxed primitives, Strings, or, from a composite,
     * SerializablePrimitive wrappers mixed with raw values.
     */
    Object[] values;

    SerializablePrimitiveArray(String id, Object[] values)
    {
        super(id);
        this.values = values;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_ARRAY;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public double[] getValuesAsDouble()
    {
        double[] returnValues = new double[values.length];
        int x = 0;
        for (Object object : values)
        {
            Number num = null;
            // Strings become NaN, reversing the "" that JSONSerializer writes for NaN: ["", 2]
            // gives {NaN, 2.0}. Unlike the other getters, this one has no isNull check.
            if (object instanceof String)
            {
                returnValues[x++] = Double.NaN;
            } else
            {
                num = (Number) object;
                returnValues[x++] = num.doubleValue();
            }
        }
        return returnValues;
    }

    public int[] getValuesAsInteger()
    {
        // A null flag, as set from an empty composite, gives null rather than an array.
        if (isNull())
        {
            return null;
        }
        int[] returnValues = new int[values.length];
        int x = 0;
        for (Object object : values)
        {
            Number num = (Number) object;
            // intValue truncates, so 2.9 becomes 2.
            returnValues[x++] = num.intValue();
        }
        return returnValues;
    }

    public boolean[] getValuesAsBoolean()
    {
        if (isNull())
        {
            return null;
        }
        boolean[] returnValues = new boolean[values.length];
        int x = 0;
        for (Object object : values)
        {
            returnValues[x++] = ((Boolean) object).booleanValue();
        }
        return returnValues;
    }

    public char[] getValuesAsChar()
    {
        if (isNull())
        {
            return null;
        }
        char[] returnValues = new char[values.length];
        int x = 0;
        for (Object object : values)
        {
            Number num = (Number) object;
            // Each number is narrowed to a char, for example 65 becomes 'A'.
            returnValues[x++] = (char) num.intValue();
        }
        return returnValues;
    }

    public String[] getValuesAsString()
    {
        if (isNull())
        {
            return null;
        }
        String[] returnValues = new String[values.length];
        int x = 0;
        for (Object object : values)
        {
            // Every entry must be a String or null, otherwise the cast throws ClassCastException.
            returnValues[x++] = (String) object;
        }
        return returnValues;
    }
}
