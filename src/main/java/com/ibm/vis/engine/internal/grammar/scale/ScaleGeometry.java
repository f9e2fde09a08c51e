package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Range;

/** The length in pixels a scale is drawn over (NaN while not yet known) and whether it is vertical. */
public final class ScaleGeometry {

    public final double len;
    public final boolean isYAxis;

    private ScaleGeometry(double len, boolean isYAxis) {
        this.len = len;
        this.isYAxis = isYAxis;
    }

    public static ScaleGeometry makeSized(double len, boolean isYAxis) {
        return new ScaleGeometry(len, isYAxis);
    }

    public static ScaleGeometry makeUnsized(boolean isYAxis) {
        return new ScaleGeometry(Double.NaN, isYAxis);
    }

    /** The pixel range of the scale (from 0 to its length). */
    public Range getOutRange() {
        return new Range(0.0, len);
    }
}
