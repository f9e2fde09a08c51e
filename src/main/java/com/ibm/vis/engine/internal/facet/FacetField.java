package com.ibm.vis.engine.internal.facet;

import com.ibm.vis.engine.internal.data.Field;

/** A field a grammar is faceted by. */
public class FacetField {
    private final Field field;

    /**
     * Keeps the field as given.
     */
    public FacetField(Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }
}
