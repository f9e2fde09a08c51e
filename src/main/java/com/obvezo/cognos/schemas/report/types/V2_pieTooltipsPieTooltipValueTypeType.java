package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pieTooltipsPieTooltipValueTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pieTooltipsPieTooltipValueTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="absolute"/&gt;
 *     &lt;enumeration value="percentage"/&gt;
 *     &lt;enumeration value="both"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_pieTooltipsPieTooltipValueTypeType {

    /**
     * Schema strings must stay distinct, since the lookup map keeps only the last constant put
     * under a repeated string.
     */
    ABSOLUTE("absolute"),
    PERCENTAGE("percentage"),
    BOTH("both");
    private final String value;
    private final static Map<String, V2_pieTooltipsPieTooltipValueTypeType> enumConstants = new HashMap<String, V2_pieTooltipsPieTooltipValueTypeType>();

    static {
        // Filled in the static block because the constants exist before enumConstants does, so the
        // constructor cannot register itself.
        for (V2_pieTooltipsPieTooltipValueTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pieTooltipsPieTooltipValueTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose schema string equals the argument exactly, e.g. "both" gives
     * BOTH, while "Both" throws IllegalArgumentException.
     */
    public static V2_pieTooltipsPieTooltipValueTypeType fromValue(String value) {
        V2_pieTooltipsPieTooltipValueTypeType constant = enumConstants.get(value);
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
