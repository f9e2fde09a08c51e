package com.qualara.datamodel;

/** A value (as text) with its display label. */
public class PlainValue {
    /**
     * Both fields stay null until set; no getter gives a default.
     */
    protected String value;
    protected String displayLabel;

    public String getValue() { return value; }
    public String getDisplayLabel() { return displayLabel; }
}
