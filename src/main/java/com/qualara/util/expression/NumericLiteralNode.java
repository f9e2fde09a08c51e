/*
 * Numeric constant of an expression tree.
 */
package com.qualara.util.expression;

/** A numeric constant. */
public class NumericLiteralNode extends LiteralNode {
    private final double value;

    public NumericLiteralNode(double value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        // Whole values below 1e15 print without a fraction, so 3.0 gives "3"; 2.5, NaN and 1e20
        // keep Double's text.
        return value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15
            ? Long.toString((long) value) : Double.toString(value);
    }

    @Override
    public double getNumericValue() {
        return value;
    }
}
