package com.qualara.datamodel;

/** Part of an association rule that a model output field holds. */
public enum RuleFeature {
    ANTECEDENT, CONSEQUENT, RULE, RULE_ID, CONFIDENCE, SUPPORT, LIFT;

    /** The name used in data model XML (lower case). */
    public String value() {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static RuleFeature fromValue(String s) {
        if (s != null) {
            // "rule_id" and "RULE_ID" both match; "ruleid" or any other value gives null.
            for (RuleFeature e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
