package com.qualara.datamodel;

/** Role of a field produced by a model (scoring output). */
public enum ModelFieldRole {
    /**
     * Only this declaration order matters to code that uses ordinal(); XML reads and writes go by
     * name.
     */
    UNKNOWN, PREDICTED_VALUE, PROBABILITY, CONFIDENCE, RESIDUAL, STANDARD_ERROR, CLUSTER_ID, CLUSTER_AFFINITY, ENTITY_ID, ENTITY_AFFINITY, UPPER_CONFIDENCE_LIMIT, LOWER_CONFIDENCE_LIMIT, PROPENSITY, RECORD_ID, CUMULATIVE_HAZARD, WARNING, RULE_VALUE, EXTENDED;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the name locale-independent; under a Turkish default locale "I" would
        // lower to a dotless i.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static ModelFieldRole fromValue(String s) {
        // Underscores must match exactly: "cluster_id" and "CLUSTER_ID" both read, "clusterid"
        // does not.
        if (s != null) {
            for (ModelFieldRole e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
