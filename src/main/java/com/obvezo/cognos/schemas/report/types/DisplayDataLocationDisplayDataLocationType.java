/*
 * Names five label positions, four that combine inside or outside with top or bottom, plus
 * centered. It converts between each constant and its camel-case string, with a map built in the
 * static block backing fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DisplayDataLocationDisplayDataLocationType {

    INSIDEATTOP("insideAtTop"),
    OUTSIDEATTOP("outsideAtTop"),
    INSIDEATBOTTOM("insideAtBottom"),
    OUTSIDEATBOTTOM("outsideAtBottom"),
    CENTERED("centered");
    private final String value;
    private final static Map<String, DisplayDataLocationDisplayDataLocationType> enumConstants = new HashMap<String, DisplayDataLocationDisplayDataLocationType>();

    static {
        for (DisplayDataLocationDisplayDataLocationType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DisplayDataLocationDisplayDataLocationType(final String value) {
        this.value = value;
    }

    /**
     * For instance "outsideAtBottom" returns OUTSIDEATBOTTOM; any string not among the five keys
     * throws IllegalArgumentException.
     */
    public static DisplayDataLocationDisplayDataLocationType fromValue(String value) {
        DisplayDataLocationDisplayDataLocationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the camel-case value, not name(), so passing this text to valueOf instead of
     * fromValue would fail.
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
