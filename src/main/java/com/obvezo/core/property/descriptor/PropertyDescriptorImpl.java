/*
 * Holds the four facts a ValueDescriptor reports in final fields set once by the constructor. The
 * integer, string and structure attribute classes build on it, each passing a fixed value type and
 * a null default.
 */
package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

/** Describes a plain (non-enumerated) property declared in a specification. */
public class PropertyDescriptorImpl implements ValueDescriptor {
    private final String propertyName;
    private final ValueType valueType;
    /**
     * True when the property holds a list of values of its type; StructureListProperty sets it,
     * while the integer and string attributes pass false.
     */
    private final boolean collection;
    private final Object defaultValue;

    public PropertyDescriptorImpl(String propertyName, ValueType valueType, boolean collection, Object defaultValue) {
        this.propertyName = propertyName;
        this.valueType = valueType;
        this.collection = collection;
        this.defaultValue = defaultValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public boolean isCollection() {
        return collection;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
