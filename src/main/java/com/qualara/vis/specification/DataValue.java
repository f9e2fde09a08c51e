package com.qualara.vis.specification;

/** A data value written in a specification (a number, a date or a category). */
public class DataValue {
    private final String value;

    public DataValue(String value) {
        this.value = value;
    }

    /** A numeric data value (e.g. the position of a guide line on a scale axis). */
    public DataValue(double value) {
        this(Double.toString(value));
    }

    /** The value as a number; NaN when it is not numeric. */
    public double toDouble() {
        // Missing or non-numeric text gives NaN, so test the result with Double.isNaN.
        try {
            return value == null ? Double.NaN : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
