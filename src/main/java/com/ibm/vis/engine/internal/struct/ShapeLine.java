package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.geom.Line;

/** Makes straight line shapes. */
public final class ShapeLine {

    /**
     * Static factory only; never instantiated.
     */
    private ShapeLine() {
    }

    /** A line shape from (x1, y1) to (x2, y2). */
    public static Shape make(double x1, double y1, double x2, double y2) {
        Shape result = new Shape(1001);
        // The geometry is set after construction because the Shape constructor takes only the
        // type.
        result.geom = new Line(x1, y1, x2, y2);
        return result;
    }
}
