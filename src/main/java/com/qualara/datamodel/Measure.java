package com.qualara.datamodel;

/** Measurement level of a field. (UNKNONWN is the spelling the callers use.) */
public enum Measure {
    UNKNONWN, CONTINUOUS, DISCRETE, FLAG, NOMINAL, ORDINAL, TYPELESS;

    /** The name used in data model XML (lower case). */
    public String value() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static Measure fromValue(String s) {
        // XML must use the spelling "unknonwn". "unknown" returns null, which Field.read turns
        // into UNKNONWN anyway.
        if (s != null) {
            for (Measure e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
