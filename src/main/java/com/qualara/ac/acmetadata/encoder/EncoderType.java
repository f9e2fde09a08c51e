package com.qualara.ac.acmetadata.encoder;

/** Kind of encoder of a variable's values. */
public enum EncoderType {
    /**
     * Names are written with serialized list encoders and matched by fromString when reading.
     * Renaming one changes what stored encoders read back as.
     */
    Unknown, Continuous, Binning, Categorical, Rounding, List;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static EncoderType fromString(String s) {
        if (s != null) {
            for (EncoderType e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        for (EncoderType e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
