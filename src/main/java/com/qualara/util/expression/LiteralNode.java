package com.qualara.util.expression;

/** A constant of an expression. */
public abstract class LiteralNode extends Node {
    /** The constant as text. */
    public abstract String getValue();

    /** The constant as a number (NaN when it is not one). */
    public abstract double getNumericValue();

    @Override
    public String toString() {
        // A literal prints as its text form.
        return getValue();
    }
}
