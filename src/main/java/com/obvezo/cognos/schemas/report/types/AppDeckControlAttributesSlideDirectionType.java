/*
 * Converts between six slide direction words, four fixed directions such as topToBottom plus
 * autoVertical and autoHorizontal, and enum constants. A map built once at class load lets
 * fromValue find a constant by its word, and value and toString return the word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppDeckControlAttributes.slideDirectionType.
 * 
 */
public enum AppDeckControlAttributesSlideDirectionType {

    TOPTOBOTTOM("topToBottom"),
    RIGHTTOLEFT("rightToLeft"),
    BOTTOMTOTOP("bottomToTop"),
    LEFTTORIGHT("leftToRight"),
    AUTOVERTICAL("autoVertical"),
    AUTOHORIZONTAL("autoHorizontal");
    private final String value;
    private final static Map<String, AppDeckControlAttributesSlideDirectionType> CONSTANTS = new HashMap<String, AppDeckControlAttributesSlideDirectionType>();

    static {
        for (AppDeckControlAttributesSlideDirectionType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppDeckControlAttributesSlideDirectionType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * "leftToRight" gives LEFTTORIGHT; the constant name itself, "LEFTTORIGHT", is not a key and
     * throws IllegalArgumentException.
     */
    public static AppDeckControlAttributesSlideDirectionType fromValue(String value) {
        AppDeckControlAttributesSlideDirectionType constant = CONSTANTS.get(value);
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
