/*
 * Turns three fixed lowercase strings into enum constants and back, with fromValue reading a map
 * built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BurstRecipientTypeType {
    AUTO("auto"),
    EMAIL("email"),
    DIRECTORY("directory");
    private final String value;
    /**
     * Only the static block writes this private map, so its three entries are fixed after class
     * initialization.
     */
    private final static Map<String, BurstRecipientTypeType> enumConstants = new HashMap<String, BurstRecipientTypeType>();

    static {
        BurstRecipientTypeType[] enumTypes = BurstRecipientTypeType.values();
        for (BurstRecipientTypeType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private BurstRecipientTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BurstRecipientTypeType fromValue(String v) {
        BurstRecipientTypeType constant = enumConstants.get(v);
        if (constant == null) {
            // fromValue("email") returns EMAIL, but "Email" or null reaches this throw.
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        // Prints the lowercase string, not the constant name.
        return value;
    }

}
