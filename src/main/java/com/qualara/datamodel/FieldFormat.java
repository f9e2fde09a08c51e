package com.qualara.datamodel;

/** The display format of a field: one of number, decorated, date, time or string format. */
public class FieldFormat {
    /**
     * All five start null; the getters return null for kinds not set.
     */
    protected NumberFormat numberFormat;
    protected DecoratedFormat decoratedFormat;
    protected DateFormat dateFormat;
    protected TimeFormat timeFormat;
    protected StringFormat stringFormat;

    public NumberFormat getNumberFormat() { return numberFormat; }
    public DecoratedFormat getDecoratedFormat() { return decoratedFormat; }
    public DateFormat getDateFormat() { return dateFormat; }
    public TimeFormat getTimeFormat() { return timeFormat; }
    public StringFormat getStringFormat() { return stringFormat; }
}
