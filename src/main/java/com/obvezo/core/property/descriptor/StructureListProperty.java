package com.obvezo.core.property.descriptor;

/** An attribute holding a list of structures of the given definition. */
public class StructureListProperty extends StructureProperty {
    public StructureListProperty(String name, DefaultStructureDefinition definition) {
        // Same as StructureProperty, but isCollection() is true.
        super(name, definition, true);
    }
}
