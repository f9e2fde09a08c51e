/*
 * Ties five button constants to lower-case strings and converts both ways, with fromValue()
 * reading from a static map keyed by those strings.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PromptButtonTypeType {

    BACK("back"),
    CANCEL("cancel"),
    NEXT("next"),
    FINISH("finish"),
    REPROMPT("reprompt");

    private final String value;
    private final static Map<String, PromptButtonTypeType> enumConstants;

    static {
        enumConstants = new HashMap<String, PromptButtonTypeType>();
        for (PromptButtonTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    PromptButtonTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup is exact and case-sensitive: "next" gives NEXT, while "Next", null or any other
     * string throws IllegalArgumentException.
     */
    public static PromptButtonTypeType fromValue(String v) {
        PromptButtonTypeType c = enumConstants.get(v);
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Returns the schema string, so string concatenation shows "reprompt" rather than the
        // constant name REPROMPT.
        return this.value;
    }
}
