/*
 * Node wrapping a String[]. JSONSerializer writes it as a JSON array, including null entries, and
 * asPrimitiveArray exposes it generically.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializableStringArray extends SerializableArtifact
{
    private String[] array;

    public SerializableStringArray(String id, String[] array)
    {
        super(id);
        this.array = array;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }

    public String[] getValues()
    {
        return array;
    }

    @Override
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // The same String[] reference becomes the Object[] values, so no copy is made and changes
        // show in both.
        return new SerializablePrimitiveArray(getId(), array);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE_STRING_ARRAY;
    }
}
