/*
 * Wraps one attribute's raw text and converts it on demand to a boolean, number or length; a
 * missing value converts to null.
 */
package com.qualara.vis.specification;

/** A named attribute value of a specification element, kept as its XML text. */
public class Attribute {
    private final String name;
    private final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * Only "true" in any letter case, after trimming, gives true; any other text gives false.
     */
    public Boolean asBoolean() {
        return value == null ? null : Boolean.valueOf(value.trim());
    }

    public Double asDouble() {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parsed as a double and then truncated, so "2.7" gives 2 and "abc" gives null.
     */
    public Integer asInteger() {
        Double d = asDouble();
        return d == null ? null : Integer.valueOf(d.intValue());
    }

    public Length asLength() {
        return value == null ? null : new Length(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
