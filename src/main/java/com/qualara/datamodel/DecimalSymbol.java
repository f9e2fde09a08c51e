package com.qualara.datamodel;

/** Decimal separator of a number format: the locale's, a period or a comma. */
public enum DecimalSymbol {
    LOCAL, PERIOD, COMMA;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the XML text independent of the default locale; COMMA gives "comma".
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static DecimalSymbol fromValue(String s) {
        if (s != null) {
            for (DecimalSymbol e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
