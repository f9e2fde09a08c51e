/*
 * Ties portrait and landscape to their lowercase strings, so a page setting can be written with
 * value() and read back with fromValue via a map filled when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PageSetupOrientationType {

    PORTRAIT("portrait"),
    LANDSCAPE("landscape");
    private final String value;
    private final static Map<String, PageSetupOrientationType> enumConstants = new HashMap<String, PageSetupOrientationType>();
    public void setValue(String value){ }

    static {
        // This is done in the static block because the constructor runs before the map field is
        // assigned.
        for (PageSetupOrientationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PageSetupOrientationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PageSetupOrientationType fromValue(String value) {
        PageSetupOrientationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
