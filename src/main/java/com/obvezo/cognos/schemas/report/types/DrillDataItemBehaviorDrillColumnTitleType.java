/*
 * Two column-title choices, memberCaption and levelLabel, stored as strings and resolved back to
 * constants through a lookup map that the static block fills once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillDataItemBehaviorDrillColumnTitleType {

    MEMBERCAPTION("memberCaption"),
    LEVELLABEL("levelLabel");
    private final String value;
    private final static Map<String, DrillDataItemBehaviorDrillColumnTitleType> enumConstants = new HashMap<String, DrillDataItemBehaviorDrillColumnTitleType>();

    static {
        for (DrillDataItemBehaviorDrillColumnTitleType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillDataItemBehaviorDrillColumnTitleType(final String value) {
        this.value = value;
    }

    /**
     * Exact-match lookup: "levelLabel" returns LEVELLABEL, while "levellabel", null or any other
     * text throws IllegalArgumentException naming the input.
     */
    public static DrillDataItemBehaviorDrillColumnTitleType fromValue(String value) {
        DrillDataItemBehaviorDrillColumnTitleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Yields the string form that fromValue accepts, e.g. "memberCaption".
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
