package com.qualara.datamodel;

/** Alignment of a formatted value. */
public enum FormatAlignmentType {
    AUTO, LEFT, CENTER, RIGHT;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the written text the same under any default locale; CENTER gives
        // "center".
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static FormatAlignmentType fromValue(String s) {
        if (s != null) {
            for (FormatAlignmentType e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
