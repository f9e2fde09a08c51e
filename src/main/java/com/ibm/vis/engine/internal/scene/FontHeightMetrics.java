package com.ibm.vis.engine.internal.scene;

/** Vertical measures of a line of text: ascent above the baseline and descent below it. */
public final class FontHeightMetrics {

    private final double ascent;
    private final double descent;

    public FontHeightMetrics(double ascent, double descent) {
        this.ascent = ascent;
        this.descent = descent;
    }

    public double getAscent() {
        return ascent;
    }

    public double getDescent() {
        return descent;
    }

    /**
     * The line height is ascent plus descent, for example 12 and 3 give 15.
     */
    public double getHeight() {
        return ascent + descent;
    }
}
