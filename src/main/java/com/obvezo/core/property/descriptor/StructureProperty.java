/*
 * Ties a STRUCTURE-typed descriptor to the definition whose attribute order DefaultStructure uses
 * to place values by position.
 */
package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/** An attribute holding one structure of the given definition. */
public class StructureProperty extends PropertyDescriptorImpl {
    private final DefaultStructureDefinition definition;

    public StructureProperty(String name, DefaultStructureDefinition definition) {
        this(name, definition, false);
    }

    /**
     * list becomes the collection flag; the default value is always null.
     */
    protected StructureProperty(String name, DefaultStructureDefinition definition, boolean list) {
        super(name, ValueType.STRUCTURE, list, null);
        this.definition = definition;
    }

    public DefaultStructureDefinition getStructureDefinition() {
        return definition;
    }
}
