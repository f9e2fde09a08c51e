/*
 * Names four gradient directions and their text forms. value() and toString() return the text, and
 * fromValue reverses it through a map keyed by that text.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PageGradientDirectionType {

    UP("up"),
    DOWN("down"),
    LEFT("left"),
    RIGHT("right");
    private final String value;
    private final static Map<String, PageGradientDirectionType> enumConstants = new HashMap<String, PageGradientDirectionType>();
    public void setValue(String value){ }

    static {
        // values() yields the constants in declaration order, and since every text is distinct,
        // each of the four gets its own key.
        for (PageGradientDirectionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PageGradientDirectionType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PageGradientDirectionType fromValue(String value) {
        PageGradientDirectionType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
