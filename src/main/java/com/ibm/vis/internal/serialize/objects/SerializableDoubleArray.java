package com.ibm.vis.internal.serialize.objects;

public class SerializableDoubleArray extends SerializableArtifact
{
    private double[] array;

    public SerializableDoubleArray(String id, double[] array)
    {
        super(id);
        this.array = array;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public double[] getValues()
    {
        return array;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // Values are boxed in order; NaN is kept as NaN. A null array throws.
        Double[] values = new Double[array.length];
        int x = 0;
        for (double d : array)
        {
            values[x++] = d;
        }
        return new SerializablePrimitiveArray(getId(), values);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_DOUBLE_ARRAY;
    }
}
