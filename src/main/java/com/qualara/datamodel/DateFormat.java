package com.qualara.datamodel;

/** A date display format given by a pattern (for example "yyyy-MM-dd"). */
public class DateFormat extends FormatBase {
    /**
     * Kept as the given text; this class neither parses nor checks it.
     */
    protected String pattern;

    public String getPattern() { return pattern; }
}
