package com.qualara.datamodel;

/** Structure of a field: a single value or a (possibly nested) list. */
public enum Structure {
    PRIMITIVE, LIST;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static Structure fromValue(String s) {
        if (s != null) {
            // "list" and "LIST" match; any other value, including "", gives null.
            for (Structure e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
