package com.obvezo.framework.common.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes an enumerated property: its values in order and, per value, the resource key of the
 * value's label (null when the value has none and the caller builds a key itself).
 */
public class EnumerationValueDescriptor implements ValueDescriptor {
    private final String propertyName;
    private final boolean collection;
    /**
     * Keys compare by label, and insertion order gives the order of getValues().
     */
    private final Map<CFEnum, String> resourceKeys = new LinkedHashMap<CFEnum, String>();
    private Object defaultValue;

    public EnumerationValueDescriptor(String propertyName, boolean collection) {
        this.propertyName = propertyName;
        this.collection = collection;
    }

    /** Adds a value; resourceKey may be null. The first value added is the default. */
    public void addValue(CFEnum value, String resourceKey) {
        // A default set earlier, even by setDefaultValue before any value is added, is kept.
        if (resourceKeys.isEmpty() && defaultValue == null)
            defaultValue = value;
        // Adding a label already present replaces its resource key but keeps the first CFEnum
        // object, with its ordinal, and its position.
        resourceKeys.put(value, resourceKey);
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<CFEnum> getValues() {
        // A snapshot: values added later do not appear in a list already returned.
        return Collections.unmodifiableList(new ArrayList<CFEnum>(resourceKeys.keySet()));
    }

    /** The value with the given label, or null. */
    public CFEnum getValue(String label) {
        // Labels compare exactly, case included.
        for (CFEnum e : resourceKeys.keySet())
            if (e.getLabel().equals(label))
                return e;
        return null;
    }

    /**
     * Null both for an unknown value and for one added without a key.
     */
    public String getResourceKey(CFEnum value) {
        return resourceKeys.get(value);
    }

    public String getPropertyName() {
        return propertyName;
    }

    public ValueType getValueType() {
        return ValueType.ENUM;
    }

    public boolean isCollection() {
        return collection;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
