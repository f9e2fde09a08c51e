package com.qualara.datamodel;

/** Kind of decorated number format. */
public enum DecoratedFormatType {
    CURRENCY, PERCENTAGE;

    /** The name used in data model XML (lower case). */
    public String value() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static DecoratedFormatType fromValue(String s) {
        // Returns null rather than throwing; "Currency" and "CURRENCY" both give CURRENCY.
        if (s != null) {
            for (DecoratedFormatType e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
