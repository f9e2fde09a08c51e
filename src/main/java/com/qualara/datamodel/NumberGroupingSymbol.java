package com.qualara.datamodel;

/** Digit grouping symbol of a number format. */
public enum NumberGroupingSymbol {
    LOCAL, NONE, PERIOD, COMMA, SPACE;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static NumberGroupingSymbol fromValue(String s) {
        if (s != null) {
            // "comma", "COMMA" and "Comma" all match; anything else gives null.
            for (NumberGroupingSymbol e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
