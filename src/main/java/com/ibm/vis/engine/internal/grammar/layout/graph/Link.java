package com.ibm.vis.engine.internal.grammar.layout.graph;

/** An edge of a diagram from one node to another. */
public class Link {

    /** The absence of an edge. */
    public static final Link NONE = new Link(null, null);

    private final Node from;
    private final Node to;

    /**
     * Either end may be null; NONE has both ends null and stands for no edge.
     */
    public Link(Node from, Node to) {
        this.from = from;
        this.to = to;
    }

    public Node getFrom() {
        return from;
    }

    public Node getTo() {
        return to;
    }
}
