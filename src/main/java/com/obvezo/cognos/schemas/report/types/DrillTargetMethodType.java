/*
 * Three target methods, edit, execute and view, each carried as a lowercase string. A map filled
 * when the class loads lets fromValue turn that string back into its constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillTargetMethodType {

    EDIT("edit"),
    EXECUTE("execute"),
    VIEW("view");
    private final String value;
    private final static Map<String, DrillTargetMethodType> enumConstants = new HashMap<String, DrillTargetMethodType>();

    static {
        for (DrillTargetMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillTargetMethodType(final String value) {
        this.value = value;
    }

    /**
     * Returns the match or throws IllegalArgumentException; "run" or null, for example, are
     * rejected.
     */
    public static DrillTargetMethodType fromValue(String value) {
        DrillTargetMethodType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * String form, e.g. "execute" for EXECUTE.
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
