package com.qualara.util.expression;

/** A name in an expression, such as a variable. */
public abstract class IdentifierNode extends Node {
    public abstract String getName();

    @Override
    public String toString() {
        // The text is the name alone, without quoting.
        return getName();
    }
}
