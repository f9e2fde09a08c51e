package com.qualara.output.format;

/**
 * Names used by the output specification's display formats. Formats store these as strings,
 * so callers use name() to write them and valueOf() to read them back.
 */
public final class FormatConstants {

    /**
     * Not instantiable. The enum names are the stored strings, so renaming a constant stops
     * valueOf from reading formats that use the old name.
     */
    private FormatConstants() {
    }

    /** How a data field's values are stored. */
    public enum FieldStorageType { string, integer, real, date, time, timestamp, unknown }

    /** How numbers are written. */
    public enum NumberFormatType { standard, scientific }

    /** The decimal separator; local takes the one of the format locale. */
    public enum DecimalSymbol { local, period, comma }

    /** The digit grouping separator; local takes the one of the format locale. */
    public enum NumberGroupingSymbol { local, comma, period, space, none }

    /** The separator between date/time units; local takes the one of the format locale. */
    public enum DateTimeUnitsSeparator { local, slash, period, dash, space, colon, none }
}
