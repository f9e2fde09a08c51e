package com.ibm.vis.engine.internal.grammar.layout.graph;

/** The directions an edge of a diagram can leave or enter a node in. */
public enum Direction {
    /**
     * Reordering the constants changes their ordinal values.
     */
    UP, DOWN, LEFT, RIGHT
}
