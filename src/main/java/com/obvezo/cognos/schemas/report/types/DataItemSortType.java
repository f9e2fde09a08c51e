/*
 * Three sort directions, ascending, descending and none, each carried as a string that fromValue
 * maps back to its constant through a map built when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemSortType {

    ASCENDING("ascending"),
    DESCENDING("descending"),
    NONE("none");
    private final String value;
    private final static Map<String, DataItemSortType> enumConstants = new HashMap<String, DataItemSortType>();

    static {
        for (DataItemSortType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemSortType(final String value) {
        this.value = value;
    }

    /**
     * Only the three exact lowercase strings match; "Ascending" or an empty string throws
     * IllegalArgumentException.
     */
    public static DataItemSortType fromValue(String value) {
        DataItemSortType constant = enumConstants.get(value);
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
