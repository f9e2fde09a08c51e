package com.qualara.ae.valueconverter;

/**
 * Which white space is removed from a value before it is converted.
 */
enum TrimType {
    NONE, LEADING, TRAILING, BOTH;

    /** The trim type of the given name (any case), or null for an unknown name. */
    static TrimType fromString(String s) {
        for (TrimType t : values()) {
            // s must not be null. The name is matched after trimming and ignoring case, so " both
            // " gives BOTH.
            if (t.name().equalsIgnoreCase(s.trim())) {
                return t;
            }
        }
        return null;
    }

    String apply(String value) {
        switch (this) {
        case LEADING:
            // \s matches only ASCII white space, while trim() removes every char up to U+0020, so
            // BOTH can strip control characters that LEADING and TRAILING keep.
            return value.replaceAll("^\\s+", "");
        case TRAILING:
            return value.replaceAll("\\s+$", "");
        case BOTH:
            return value.trim();
        default:
            return value;
        }
    }
}
