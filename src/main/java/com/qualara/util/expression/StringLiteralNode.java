/*
 * String constant whose numeric value is its trimmed text parsed as a double, so " 42 " gives 42.0
 * and "abc" gives NaN.
 */
package com.qualara.util.expression;

/** A string constant. */
public class StringLiteralNode extends LiteralNode {
    private final String value;

    public StringLiteralNode(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public double getNumericValue() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
