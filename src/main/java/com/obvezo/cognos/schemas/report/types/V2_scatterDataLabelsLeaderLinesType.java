package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for scatterDataLabelsLeaderLinesType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="scatterDataLabelsLeaderLinesType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="show"/&gt;
 *     &lt;enumeration value="hide"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_scatterDataLabelsLeaderLinesType {

    /**
     * Only "show" and "hide" are accepted, and value() and toString() return these lower-case
     * forms.
     */
    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_scatterDataLabelsLeaderLinesType> enumConstants = new HashMap<String, V2_scatterDataLabelsLeaderLinesType>();

    static {
        // Filled in the static block because the map field is created after the constants.
        for (V2_scatterDataLabelsLeaderLinesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_scatterDataLabelsLeaderLinesType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The match is case-sensitive, so "SHOW", "" and null all throw IllegalArgumentException.
     */
    public static V2_scatterDataLabelsLeaderLinesType fromValue(String value) {
        V2_scatterDataLabelsLeaderLinesType constant = enumConstants.get(value);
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
