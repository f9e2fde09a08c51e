package com.qualara.vis.specification;

import java.util.EventObject;

/** Tells listeners that a property of a specification (or of what holds it) changed. */
public class SpecificationChangeEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private final String propertyName;

    public SpecificationChangeEvent(Object source, String propertyName) {
        super(source);
        // The name of the property that changed. The source is what the event is about.
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }
}
