package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vcSlotDsColumnRollupMethodType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vcSlotDsColumnRollupMethodType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="total"/&gt;
 *     &lt;enumeration value="minimum"/&gt;
 *     &lt;enumeration value="maximum"/&gt;
 *     &lt;enumeration value="average"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VcSlotDsColumnRollupMethodType {

    /**
     * There are four rollup strings, and value() and toString() return these lower-case forms, not
     * the constant names.
     */
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average");
    private final String value;

    private final static Map<String, VcSlotDsColumnRollupMethodType> enumConstants = new HashMap<String, VcSlotDsColumnRollupMethodType>();

    static {
        // The map must be filled here, since the constants are built before enumConstants is
        // initialized.
        for (VcSlotDsColumnRollupMethodType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VcSlotDsColumnRollupMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "average" returns AVERAGE, while "avg", "Average" or null throw IllegalArgumentException
     * carrying the input as its message.
     */
    public static VcSlotDsColumnRollupMethodType fromValue(String value) {
        VcSlotDsColumnRollupMethodType constant = enumConstants.get(value);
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
