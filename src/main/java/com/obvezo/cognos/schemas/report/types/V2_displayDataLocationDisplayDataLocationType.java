/*
 * Converts the five data label locations, such as "insideAtTop" and "centered", between their
 * camel-case texts and constants using a map filled at class initialization.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_displayDataLocationDisplayDataLocationType {

    INSIDEATTOP("insideAtTop"),
    OUTSIDEATTOP("outsideAtTop"),
    INSIDEATBOTTOM("insideAtBottom"),
    OUTSIDEATBOTTOM("outsideAtBottom"),
    CENTERED("centered");
    private final String value;
    private final static Map<String, V2_displayDataLocationDisplayDataLocationType> enumConstants = new HashMap<String, V2_displayDataLocationDisplayDataLocationType>();

    static {
        for (V2_displayDataLocationDisplayDataLocationType c : V2_displayDataLocationDisplayDataLocationType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_displayDataLocationDisplayDataLocationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Keys keep their camel case, so "outsideAtBottom" returns OUTSIDEATBOTTOM, while
     * "outsideatbottom" or the constant name throws IllegalArgumentException.
     */
    public static V2_displayDataLocationDisplayDataLocationType fromValue(String value) {
        V2_displayDataLocationDisplayDataLocationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Gives the camel-case text, so fromValue(x.toString()) returns x for each of the five
     * constants.
     */
    public String toString() {
        return value();
    }
}
