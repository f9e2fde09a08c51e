package com.qualara.ac.acmetadata.stats;

/** Kind of statistics held for a variable. */
public enum StatsType {
    /**
     * Names match ignoring case, so "continuous" gives Continuous. Null or unmatched names give
     * Unknown.
     */
    Unknown, Continuous, Categorical;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static StatsType fromString(String s) {
        if (s != null) {
            for (StatsType e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        for (StatsType e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
