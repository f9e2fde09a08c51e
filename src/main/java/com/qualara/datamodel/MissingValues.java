package com.qualara.datamodel;

/** The user-missing values of a field: single values and/or a range. */
public class MissingValues {
    protected PlainValues plainValues;
    protected Range range;

    public PlainValues getPlainValues() { return plainValues; }
    public Range getRange() { return range; }
}
