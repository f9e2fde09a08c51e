package com.ibm.vis.engine.internal.grammar.scale.transform;

import com.ibm.vis.engine.internal.data.Range;

/**
 * Maps the values of a scale's range to the fraction 0..1 along the scale and back: linearly
 * here; subclasses (such as a log scale) override the two mappings.
 */
public class ScaleTransform {

    protected Range range = new Range(0.0, 1.0);

    public void setRange(Range range) {
        this.range = range;
    }

    public Range getRange() {
        return range;
    }

    /** True when the value 0 can be shown (not on a log scale). */
    public boolean allowsZero() {
        return true;
    }

    public double transformToZeroOne(double value) {
        double span = range.getMax() - range.getMin();
        // A range of a single value puts everything at the centre rather than dividing by zero.
        return span == 0 ? 0.5 : (value - range.getMin()) / span;
    }

    public double transformFromZeroOne(double fraction) {
        return range.getMin() + fraction * (range.getMax() - range.getMin());
    }

    /** The value half way between the two along the scale. */
    public double getIntermediatePoint(double a, double b) {
        // Halfway in scale fractions: the mean on a linear scale; on a log scale over 1..100, the
        // points 1 and 100 give 10.
        return transformFromZeroOne((transformToZeroOne(a) + transformToZeroOne(b)) / 2);
    }
}
