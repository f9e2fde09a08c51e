package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Range;

/**
 * The length in pixels a scale is drawn over (NaN while not yet known), whether it is vertical,
 * and the part of the scale shown along that length (its out range: 0..1 shows all of it; a
 * viewport shows a part, stretched over the length).
 */
public final class ScaleGeometry {

    /**
     * NaN marks a length not yet known; test it with Double.isNaN, since NaN is unequal even to
     * itself.
     */
    public final double len;
    public final boolean isYAxis;
    private Range outRange = Range.ZERO_ONE;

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

    public Range getOutRange() {
        return outRange;
    }

    public void setOutRange(Range outRange) {
        // Null shows the whole scale again, so the out range is never null.
        this.outRange = outRange == null ? Range.ZERO_ONE : outRange;
    }

    public void resetOutRange() {
        outRange = Range.ZERO_ONE;
    }
}
