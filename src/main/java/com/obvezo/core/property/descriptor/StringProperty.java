package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/** A text attribute of a structure definition. */
public class StringProperty extends PropertyDescriptorImpl {
    public StringProperty(String name) {
        // A single text value with no default.
        super(name, ValueType.STRING, false, null);
    }
}
