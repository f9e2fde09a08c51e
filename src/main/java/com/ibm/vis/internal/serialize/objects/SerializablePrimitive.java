/*
 * Leaf node holding one raw value, such as a String, Boolean or Number. It offers typed getters
 * with defaults. asPrimitive returns the node itself, so callers can ask any artifact for a
 * primitive view.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializablePrimitive extends SerializableArtifact
{
    /**
     * Shared instance with id "" and a null value, returned by asPrimitive for artifacts that have
     * no value. Changing it through setValue or populate would affect every caller.
     */
    static SerializablePrimitive NULL_SERIALIZABLE_PRIMITIVE = new SerializablePrimitive("", null); //$NON-NLS-1$
    private Object primitiveValue;

    public SerializablePrimitive(String id, Object value)
    {
        super(id);
        this.primitiveValue = value;
    }

    @Override
    public Object getValue()
    {
        return primitiveValue;
    }

    protected final void setValue(Object value)
    {
        primitiveValue = value;
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.PRIMITIVE;
    }

    public final Boolean getBooleanValue()
    {
        return (Boolean) getValue();
    }

    public final boolean getBooleanValue(boolean defaultValue)
    {
        Boolean value = getBooleanValue();
        return value != null ? value : defaultValue;
    }

    public final Number getNumberValue()
    {
        // A missing value reads as 0.0.
        return getNumberValue(0.0);
    }

    public final Number getNumberValue(Number defaultValue)
    {
        Number num = null;
        // Any String, including the "" that JSONSerializer writes for NaN, reads as NaN. null
        // gives the default, and any other value must be a Number or the cast fails.
        if (getValue() instanceof String)
        {
            num = Double.NaN;
        } else
        {
            num = (Number) getValue();
            if (num == null)
            {
                num = defaultValue;
            }
        }
        return num;
    }

    public final String getStringValue()
    {
        return (String) getValue();
    }

    public final String getStringValue(String defaultValue)
    {
        return getValue() == null ? defaultValue : (String) getValue();
    }

    @Override
    public SerializablePrimitive asPrimitive()
    {
        return this;
    }

    /**
     * Reuses this instance for a new id and value and returns it.
     */
    protected SerializableArtifact populate(String id, Object value)
    {
        setId(id);
        this.primitiveValue = value;

        return this;
    }
}
