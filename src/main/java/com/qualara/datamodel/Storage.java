package com.qualara.datamodel;

/** Storage type of a field's values. */
public enum Storage {
    UNKNOWN, INT, REAL, STRING, DATE, TIME, TIMESTAMP;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static Storage fromValue(String s) {
        if (s != null) {
            // "timestamp" and "TIMESTAMP" match; "time_stamp" gives null.
            for (Storage e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
