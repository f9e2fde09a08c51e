package com.qualara.ac.acmetadata;

/** Role of a variable in an analysis. */
public enum VariableRole {
    Unknown, Input, Target, Both, None, Partition, Split, FrequencyWeight, AnalysisWeight, RegressionWeight, RecordId;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static VariableRole fromString(String s) {
        if (s != null) {
            for (VariableRole e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        // Unknown exists, so the fallback after this loop is reached only if that constant is
        // renamed.
        for (VariableRole e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
