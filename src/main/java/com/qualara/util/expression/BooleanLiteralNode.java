package com.qualara.util.expression;

/** A truth value: "true" or "false", 1 or 0 as a number. */
public class BooleanLiteralNode extends LiteralNode {
    private final boolean value;

    public BooleanLiteralNode(boolean value) {
        this.value = value;
    }

    public boolean getBooleanValue() {
        return value;
    }

    @Override
    public String getValue() {
        return Boolean.toString(value);
    }

    @Override
    public double getNumericValue() {
        // As a number, true is 1 and false is 0.
        return value ? 1 : 0;
    }
}
