/*
 * Converts between the words topLeft and bottomLeft and two enum constants; a lookup map filled
 * once at class load serves fromValue, and value and toString return the word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppTabControlAttributes.tabOrientationType.
 * 
 */
public enum AppTabControlAttributesTabOrientationType {

    TOPLEFT("topLeft"),
    BOTTOMLEFT("bottomLeft");
    private final String value;
    private final static Map<String, AppTabControlAttributesTabOrientationType> CONSTANTS = new HashMap<String, AppTabControlAttributesTabOrientationType>();

    static {
        // Filled here because enum constants are built before this map is assigned, so their
        // constructors could not register themselves.
        for (AppTabControlAttributesTabOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppTabControlAttributesTabOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppTabControlAttributesTabOrientationType fromValue(String value) {
        // "topLeft" gives TOPLEFT; "TOPLEFT" is not a key and throws.
        AppTabControlAttributesTabOrientationType constant = CONSTANTS.get(value);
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
    
    public void setValue(String value)
    {
        // constants are immutable; the argument is ignored
    }
}
