package com.qualara.datamodel;

/** A range of values; a null bound is open. */
public class Range {
    protected Double minValue;
    protected Double maxValue;

    public Double getMinValue() { return minValue; }
    public Double getMaxValue() { return maxValue; }

    /** Whether the value lies within the bounds (inclusive). */
    public boolean contains(double v) {
        return (minValue == null || v >= minValue) && (maxValue == null || v <= maxValue);
    }
}
