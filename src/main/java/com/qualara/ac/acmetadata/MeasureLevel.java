package com.qualara.ac.acmetadata;

/** Measurement level of a variable. */
public enum MeasureLevel {
    Unknown, Continuous, Nominal, Ordinal, Flag, Typeless;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static MeasureLevel fromString(String s) {
        if (s != null) {
            for (MeasureLevel e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        // Unknown exists, so the fallback after this loop is reached only if that constant is
        // renamed.
        for (MeasureLevel e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
