package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vcBaselineCaptionOrientationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vcBaselineCaptionOrientationType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="horizontal"/&gt;
 *     &lt;enumeration value="vertical"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VcBaselineCaptionOrientationType {

    /**
     * The lower-case strings are the serialized form, and fromValue and value() convert between
     * them and the constants.
     */
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    private final static Map<String, VcBaselineCaptionOrientationType> enumConstants = new HashMap<String, VcBaselineCaptionOrientationType>();

    static {
        // Registering in the constructor is not possible, as enumConstants is assigned only after
        // the constants exist.
        for (VcBaselineCaptionOrientationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VcBaselineCaptionOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "Horizontal" or null throws IllegalArgumentException, because only the exact lower-case
     * strings match.
     */
    public static VcBaselineCaptionOrientationType fromValue(String value) {
        VcBaselineCaptionOrientationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    @Override
    public String toString() {
        return this.value;
    }

}
