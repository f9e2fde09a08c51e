package com.qualara.util.expression;

/**
 * A node of a parsed expression tree (such as the condition that maps values to a branch of a
 * tree model): identifiers, literals, operators and the expressions that join them.
 */
public abstract class Node {
    private Node parent;

    public Node getParent() {
        return parent;
    }

    /**
     * ExpressionNode sets this for its operands and operator; a root keeps null.
     */
    public void setParent(Node parent) {
        this.parent = parent;
    }
}
