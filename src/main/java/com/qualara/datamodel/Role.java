package com.qualara.datamodel;

/** Role of a field in modelling. */
public enum Role {
    INPUT, TARGET, BOTH, NONE, PARTITION, SPLIT, FREQ_WEIGHT, ANALYSIS_WEIGHT, RECORD_ID;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static Role fromValue(String s) {
        if (s != null) {
            // "freq_weight" and "FREQ_WEIGHT" both match; "freqweight" gives null.
            for (Role e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
