package com.qualara.datamodel;

/** A time display format given by a pattern (for example "HH:mm:ss"). */
public class TimeFormat extends FormatBase {
    protected String pattern;

    public String getPattern() { return pattern; }
}
