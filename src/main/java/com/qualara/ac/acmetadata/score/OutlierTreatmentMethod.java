package com.qualara.ac.acmetadata.score;

/** How outlying values of a continuous variable are treated in scoring: kept as they are, trimmed to the cutoff or set missing. */
public enum OutlierTreatmentMethod {
    /**
     * There is no Unknown constant, so fromString gives the first one, asIs, for null or unknown
     * names. Keep asIs first.
     */
    asIs, trim, missing;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static OutlierTreatmentMethod fromString(String s) {
        if (s != null) {
            for (OutlierTreatmentMethod e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        for (OutlierTreatmentMethod e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
