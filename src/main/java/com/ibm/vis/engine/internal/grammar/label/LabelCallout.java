package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.struct.Shape;

/** Callout labels, which are drawn beside pie wedges with a line to their wedge. */
public final class LabelCallout {
    /** Geometry type of a wedge. */
    private static final int WEDGE = 1006;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private LabelCallout() {
    }

    public static boolean isWedgeShape(Shape shape) {
        // Null shapes and shapes without geometry are never wedges.
        return shape != null && shape.getGeom() != null && shape.getGeom().type() == WEDGE;
    }
}
