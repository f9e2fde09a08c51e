package com.qualara.ac.acmetadata.score;

/** Part of an association rule that a score result holds. */
public enum ScoreRuleFeatureType {
    /**
     * fromString falls back to the constant named exactly Unknown. It is also first, so either
     * fallback gives it.
     */
    Unknown, Antecedent, Consequent, Rule, RuleId, Confidence, Support, Lift;

    /** The constant of the given name (ignoring case); Unknown (or the first constant) for null or an unknown name. */
    public static ScoreRuleFeatureType fromString(String s) {
        if (s != null) {
            for (ScoreRuleFeatureType e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        for (ScoreRuleFeatureType e : values()) {
            if (e.name().equals("Unknown")) {
                return e;
            }
        }
        return values()[0];
    }
}
