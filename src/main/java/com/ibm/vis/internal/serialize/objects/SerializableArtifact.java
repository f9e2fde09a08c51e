package com.ibm.vis.internal.serialize.objects;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates a generic serializable data structure to be used by implementations.
 */
public abstract class SerializableArtifact
{
    private String id;

    /**
     * Linked maps keep insertion order, which fixes the order in which primitives are serialized.
     */
    protected Map<String, Object> primitiveMap = new LinkedHashMap<String, Object>();

    /**
     * Doubles are kept apart from other primitives so the serializer can map NaN to "".
     */
    private Map<String, Double> primitiveDoubleMap = new LinkedHashMap<String, Double>();

    public SerializableArtifact(String id)
    {
        super();
        this.id = id;
    }

    /**
     * Returns the identifiable of this artifact.
     *
     * @return {@link #id} the artifact's id
     */
    public final String getId()
    {
        return id;
    }

    /**
     * Sets the identifiable of this artifact.
     *
     * @param id the artifact's identifiable
     */
    protected final void setId(String id)
    {
        this.id = id;
    }

    /**
     * Returns the supported {@link SerializableType type} of this artifact.
     *
     * @return the type
     */
    public abstract SerializableType getType();

    /**
     * Returns the value of this artifact or null.
     *
     * @return value of artifact or null
     */
    protected abstract Object getValue();

    /**
     * Returns this artifact as a {@link SerializablePrimitive}.
     *
     * @return the {@link SerializablePrimitive} version of this artifact
     */
    public SerializablePrimitive asPrimitive()
    {
        // Types without a scalar value all share one null primitive with id "" instead of getting
        // an instance each.
        Object value = getValue();
        if (value == null)
        {
            return SerializablePrimitive.NULL_SERIALIZABLE_PRIMITIVE;
        }

        return new SerializablePrimitive(id, value);
    }

    /**
     * Add a primitive string value
     *
     * @param key   key of the primitive
     * @param value string value
     */
    public final void addString(String key, String value)
    {
        primitiveMap.put(key, value);
    }

    /**
     * Add a primitive boolean value
     *
     * @param key   key of the primitive
     * @param value boolean value
     */
    public final void addBoolean(String key, Boolean value)
    {
        primitiveMap.put(key, value);
    }

    /**
     * Add a primitive integer value
     *
     * @param key   key of the primitive
     * @param value integer value
     */
    public final void addInteger(String key, Integer value)
    {
        primitiveMap.put(key, value);
    }

    /**
     * Add a primitive double value
     *
     * @param key   key of the primitive
     * @param value double value
     */
    public final void addDouble(String key, Double value)
    {
        primitiveDoubleMap.put(key, value);
    }

    /**
     * Add a primitive object value
     *
     * @param key   key of the primitive
     * @param value object value
     */
    public final void addObject(String key, Object value)
    {
        primitiveMap.put(key, value);
    }

    /**
     * Returns the map of non-double primitive values associated to this artifact.
     *
     * @return map of primitive values
     */
    public final Map<String, Object> getPrimitives()
    {
        return primitiveMap;
    }

    /**
     * Returns the map of primitive double values associated to this artifact.
     *
     * @return map of primitive values
     */
    public final Map<String, Double> getDoublePrimitives()
    {
        return primitiveDoubleMap;
    }

    /**
     * Looks in the non-double map first and only falls back to doubles when that gives null, so a
     * key present in both returns the non-double value.
     */
    protected final Object getPrimitiveValueById(String id)
    {
        Object object = primitiveMap.get(id);
        if (object == null)
        {
            object = primitiveDoubleMap.get(id);
        }
        return object;
    }

    /**
     * Returns this artifact as a {@link SerializablePrimitiveArray}.
     *
     * @return the {@link SerializablePrimitiveArray} version of this artifact
     */
    public SerializablePrimitiveArray asPrimitiveArray()
    {
        // The base type has no array form; callers get null unless a subclass overrides this.
        return null;
    }

    /**
     * Returns null unless overridden.
     */
    public SerializableStringMap asMap()
    {
        return null;
    }

    /**
     * Returns whether the value of this artifact, retrieved via {@link #getValue()} shall be interpreted as
     * <code>null</code> or not.
     *
     * @return <code>true</code>, if the artifact has a <code>null</code> value, <code>false</code> otherwise
     */
    public final boolean isNull()
    {
        return _isNull;
    }

    /**
     * Defines whether this artifact is a <code>null</code> artifact or not.
     *
     * @param isNull <code>true</code>, if the artifact represents <code>null</code>
     */
    public final void setIsNull(boolean isNull)
    {
        _isNull = isNull;
    }

    /**
     * Shall be set to <code>true</code>, if the artifact represents <code>null</code>, <code>false</code> otherwise.
     */
    private boolean _isNull;
}
