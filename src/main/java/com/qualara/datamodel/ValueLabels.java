package com.qualara.datamodel;

/** The labelled values of a field. */
public class ValueLabels {
    /**
     * Null until set; callers must check before iterating.
     */
    protected PlainValues plainValues;

    public PlainValues getPlainValues() { return plainValues; }
}
