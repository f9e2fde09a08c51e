/*
 * Three prompt settings, yes, no and target, each stored as a lowercase string and recovered from
 * it through a static map that fromValue reads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillTargetPromptType {

    YES("yes"),
    NO("no"),
    TARGET("target");
    private final String value;
    private final static Map<String, DrillTargetPromptType> enumConstants = new HashMap<String, DrillTargetPromptType>();

    static {
        for (DrillTargetPromptType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillTargetPromptType(final String value) {
        this.value = value;
    }

    /**
     * "target" returns TARGET; "Yes", "true" or null throw IllegalArgumentException.
     */
    public static DrillTargetPromptType fromValue(String value) {
        DrillTargetPromptType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Emits the lowercase string, so the result feeds straight back into fromValue.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
