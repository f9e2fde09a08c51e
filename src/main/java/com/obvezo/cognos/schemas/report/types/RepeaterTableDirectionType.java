/*
 * Maps the two fill directions to the hyphenated strings "lr-tb" and "tb-lr" and back; the
 * constant names swap the hyphen for an underscore.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RepeaterTableDirectionType {

    LR_TB("lr-tb"),
    TB_LR("tb-lr");
    private final String value;
    private final static Map<String, RepeaterTableDirectionType> enumConstants;

    static {
        enumConstants = new HashMap<String, RepeaterTableDirectionType>();
        for (RepeaterTableDirectionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RepeaterTableDirectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RepeaterTableDirectionType fromValue(String v) {
        RepeaterTableDirectionType c = enumConstants.get(v);
        // Only the hyphenated form is a key: "lr-tb" returns LR_TB, while "LR_TB" or "lr_tb"
        // throws IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Gives the hyphenated form, so LR_TB prints as "lr-tb".
        return this.value;
    }
}
