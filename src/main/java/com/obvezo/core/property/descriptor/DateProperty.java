package com.obvezo.core.property.descriptor;

import java.text.SimpleDateFormat;

/** Text forms of date and time property values (ISO dates, 24-hour times). */
public final class DateProperty {
    /** Formats a date value as yyyy-MM-dd; not thread-safe, like any SimpleDateFormat. */
    public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");

    /** Formats a time value as HH:mm:ss. */
    public static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("HH:mm:ss");

    /**
     * Private constructor: the class only holds the shared formatters.
     */
    private DateProperty() {
    }
}
