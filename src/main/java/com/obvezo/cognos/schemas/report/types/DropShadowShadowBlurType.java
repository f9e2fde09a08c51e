/*
 * Six shadow blur levels, none through maximumBlur, each paired with a camel-case string. A map
 * built in the static block maps strings back to constants for fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DropShadowShadowBlurType {

    NONE("none"),
    MINIMUMBLUR("minimumBlur"),
    LITTLEBLUR("littleBlur"),
    AVERAGEBLUR("averageBlur"),
    MUCHBLUR("muchBlur"),
    MAXIMUMBLUR("maximumBlur");
    private final String value;
    private final static Map<String, DropShadowShadowBlurType> enumConstants = new HashMap<String, DropShadowShadowBlurType>();

    static {
        for (DropShadowShadowBlurType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DropShadowShadowBlurType(final String value) {
        this.value = value;
    }

    /**
     * Exact lookup: "muchBlur" gives MUCHBLUR, while "muchblur" or null throws
     * IllegalArgumentException.
     */
    public static DropShadowShadowBlurType fromValue(String value) {
        DropShadowShadowBlurType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the camel-case string rather than the constant name.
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
