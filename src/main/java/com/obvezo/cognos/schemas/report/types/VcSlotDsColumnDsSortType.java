package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vcSlotDsColumnDsSortType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vcSlotDsColumnDsSortType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ascending"/&gt;
 *     &lt;enumeration value="descending"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VcSlotDsColumnDsSortType {

    /**
     * Only the full words are accepted, so "asc" or "desc" will not parse.
     */
    ASCENDING("ascending"),
    DESCENDING("descending");
    private final String value;
    private final static Map<String, VcSlotDsColumnDsSortType> enumConstants = new HashMap<String, VcSlotDsColumnDsSortType>();

    static {
        // Built in the static block after both constants exist, and read-only afterwards.
        for (VcSlotDsColumnDsSortType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VcSlotDsColumnDsSortType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive lookup, and null or unknown strings throw
     * IllegalArgumentException.
     */
    public static VcSlotDsColumnDsSortType fromValue(String value) {
        VcSlotDsColumnDsSortType constant = enumConstants.get(value);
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
