/*
 * Identifier whose name is fixed at construction and is also its printed text.
 */
package com.qualara.util.expression;

/** A plain name. */
public class SimpleIdentifierNode extends IdentifierNode {
    private final String name;

    public SimpleIdentifierNode(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
