package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/** An integer attribute of a structure definition. */
public class IntegerProperty extends PropertyDescriptorImpl {
    public IntegerProperty(String name) {
        // A single integer value with no default.
        super(name, ValueType.INTEGER, false, null);
    }
}
