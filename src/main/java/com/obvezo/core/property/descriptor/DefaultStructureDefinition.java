package com.obvezo.core.property.descriptor;

import java.util.ArrayList;
import java.util.List;

import com.obvezo.framework.common.core.ValueDescriptor;

/**
 * Declares the attributes of a structure value, in order: a DefaultStructure built on it from an
 * array of values gives the i-th value to the i-th attribute.
 */
public class DefaultStructureDefinition {
    private final String name;
    private final List<ValueDescriptor> attributes = new ArrayList<ValueDescriptor>();

    public DefaultStructureDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The order of calls fixes which array index each attribute takes in DefaultStructure.
     */
    public void addAttribute(ValueDescriptor attribute) {
        attributes.add(attribute);
    }

    /**
     * The live list: adding to it adds attributes to this definition.
     */
    public List<ValueDescriptor> getAttributes() {
        return attributes;
    }
}
