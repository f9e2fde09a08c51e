/*
 * Maps the six blur presets, from "none" through "maximumBlur", to constants and back via a static
 * text-keyed map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_dropShadowBlurPresetType {

    NONE("none"),
    MINIMUMBLUR("minimumBlur"),
    LITTLEBLUR("littleBlur"),
    AVERAGEBLUR("averageBlur"),
    MUCHBLUR("muchBlur"),
    MAXIMUMBLUR("maximumBlur");
    private final String value;
    private final static Map<String, V2_dropShadowBlurPresetType> enumConstants = new HashMap<String, V2_dropShadowBlurPresetType>();

    static {
        for (V2_dropShadowBlurPresetType c : V2_dropShadowBlurPresetType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_dropShadowBlurPresetType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "averageBlur" returns AVERAGEBLUR; null or unknown text throws IllegalArgumentException.
     */
    public static V2_dropShadowBlurPresetType fromValue(String value) {
        V2_dropShadowBlurPresetType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
