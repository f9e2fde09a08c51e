package com.qualara.vis.specification.data;

/** Measurement levels of variables (written as in the XML). */
public enum MeasurementLevel {
    /**
     * Constants are lower case to match the stored text, so renaming one changes the accepted
     * value.
     */
    nominal, ordinal, interval, ratio
}
