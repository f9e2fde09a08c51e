package com.ibm.vis.engine.internal.grammar.scale.transform;

/** Maps values to the fraction along a logarithmic scale (base 10); only positive values can be shown. */
public class LogScaleTransform extends ScaleTransform {

    @Override
    public boolean allowsZero() {
        // log10 of zero is negative infinity, so zero has no place on the scale.
        return false;
    }

    @Override
    public double transformToZeroOne(double value) {
        double lo = Math.log10(range.getMin()), hi = Math.log10(range.getMax());
        // Range 1..1000 and value 10 give 1/3; a range with equal ends puts the value at the
        // centre, 0.5.
        return hi == lo ? 0.5 : (Math.log10(value) - lo) / (hi - lo);
    }

    @Override
    public double transformFromZeroOne(double fraction) {
        double lo = Math.log10(range.getMin()), hi = Math.log10(range.getMax());
        return Math.pow(10, lo + fraction * (hi - lo));
    }
}
