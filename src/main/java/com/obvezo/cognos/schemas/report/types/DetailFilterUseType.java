/*
 * Three usage levels, required, optional and prohibited, each kept as a lowercase string and
 * looked up from that string through a static map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DetailFilterUseType {

    REQUIRED("required"),
    OPTIONAL("optional"),
    PROHIBITED("prohibited");
    private final String value;
    private final static Map<String, DetailFilterUseType> enumConstants = new HashMap<String, DetailFilterUseType>();

    static {
        for (DetailFilterUseType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DetailFilterUseType(final String value) {
        this.value = value;
    }

    /**
     * Unknown or null input fails fast with IllegalArgumentException rather than returning null,
     * so callers need no null check on the result.
     */
    public static DetailFilterUseType fromValue(String value) {
        DetailFilterUseType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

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
