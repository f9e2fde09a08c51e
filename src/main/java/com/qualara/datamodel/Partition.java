package com.qualara.datamodel;

/** Data partition that a flag value of a partition field defines. */
public enum Partition {
    TRAINING, TESTING, VALIDATION;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static Partition fromValue(String s) {
        if (s != null) {
            // "training", "TRAINING" and "Training" all match; anything else gives null.
            for (Partition e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
