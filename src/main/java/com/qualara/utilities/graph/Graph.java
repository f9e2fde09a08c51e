package com.qualara.utilities.graph;

/** A directed graph with vertices of type V and edge values of type E (several edges may join two vertices). */
public interface Graph<V, E> {

    /** A graph with an edge added from one vertex to another. */
    Graph<V, E> connect(V from, V to, E edge);

    /**
     * Each vertex appears once.
     */
    Iterable<V> getVertices();

    /**
     * Counts distinct vertices, not edges.
     */
    int getVertexCount();

    /** The vertices that edges from the vertex lead to (empty for none). */
    Iterable<V> getOutgoingVertices(V vertex);

    /** The vertices whose edges lead to the vertex (empty for none). */
    Iterable<V> getIncomingVertices(V vertex);

    /** The value of the first edge from one vertex to the other, or null. */
    E getEdge(V from, V to);
}
