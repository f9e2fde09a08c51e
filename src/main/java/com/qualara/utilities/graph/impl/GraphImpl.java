/*
 * Stores a directed graph as a vertex set plus adjacency lists kept both by source and by target,
 * so outgoing and incoming neighbours each take a single map lookup. connect never changes the
 * receiver: it gets a copy from the subclass's build(), adds both vertices to it and records the
 * edge in both maps. Copies duplicate the set and the lists but share the vertex and edge objects.
 */
package com.qualara.utilities.graph.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.qualara.utilities.graph.Graph;

/**
 * A graph held as adjacency lists in both directions. connect() leaves this graph unchanged and
 * returns a copy (made by build()) with the edge added.
 */
public abstract class GraphImpl<V, E> implements Graph<V, E> {

    /** The vertex at the other end of an edge, with the edge's value. */
    public static class VertEdge<V, E> {
        private final V vertex;
        private final E edge;

        public VertEdge(V vertex, E edge) {
            this.vertex = vertex;
            this.edge = edge;
        }

        public V getVertex() {
            return vertex;
        }

        public E getEdge() {
            return edge;
        }
    }

    protected final Set<V> vertices = new LinkedHashSet<V>();
    /**
     * Keyed by source vertex; each list holds the target and edge value in the order the edges
     * were added, duplicates included.
     */
    protected final Map<V, List<VertEdge<V, E>>> outgoing = new LinkedHashMap<V, List<VertEdge<V, E>>>();
    /**
     * Mirror of outgoing, keyed by target and holding the source; connect updates both maps so
     * they stay in step.
     */
    protected final Map<V, List<VertEdge<V, E>>> incoming = new LinkedHashMap<V, List<VertEdge<V, E>>>();

    protected GraphImpl() {
    }

    /** A copy of the given graph. */
    protected GraphImpl(GraphImpl<V, E> g) {
        vertices.addAll(g.vertices);
        copy(g.outgoing, outgoing);
        copy(g.incoming, incoming);
    }

    private static <V, E> void copy(Map<V, List<VertEdge<V, E>>> from, Map<V, List<VertEdge<V, E>>> to) {
        for (Map.Entry<V, List<VertEdge<V, E>>> e : from.entrySet()) {
            // Each vertex gets a new list, so adding an edge to the copy leaves the original's
            // lists unchanged; the VertEdge objects are shared, and their fields are final.
            to.put(e.getKey(), new ArrayList<VertEdge<V, E>>(e.getValue()));
        }
    }

    /** A copy of this graph, of the concrete class. */
    protected abstract GraphImpl<V, E> build();

    @Override
    public GraphImpl<V, E> connect(V from, V to, E edge) {
        // build() must return a fresh copy; if it returned this graph, connect would change the
        // receiver.
        GraphImpl<V, E> g = build();
        g.vertices.add(from);
        g.vertices.add(to);
        // Connecting a to b twice adds two entries to each list, and getEdge then returns the
        // first edge value.
        add(g.outgoing, from, new VertEdge<V, E>(to, edge));
        add(g.incoming, to, new VertEdge<V, E>(from, edge));
        return g;
    }

    private static <V, E> void add(Map<V, List<VertEdge<V, E>>> m, V key, VertEdge<V, E> ve) {
        List<VertEdge<V, E>> l = m.get(key);
        if (l == null) {
            m.put(key, l = new ArrayList<VertEdge<V, E>>());
        }
        l.add(ve);
    }

    @Override
    public Iterable<V> getVertices() {
        // Returns the stored set itself, not a copy.
        return vertices;
    }

    @Override
    public int getVertexCount() {
        return vertices.size();
    }

    @Override
    public Iterable<V> getOutgoingVertices(V vertex) {
        return ends(outgoing.get(vertex));
    }

    @Override
    public Iterable<V> getIncomingVertices(V vertex) {
        return ends(incoming.get(vertex));
    }

    /**
     * A vertex that has no edges in that direction, or is not in the graph, has no list and gives
     * an empty result.
     */
    private List<V> ends(List<VertEdge<V, E>> l) {
        List<V> r = new ArrayList<V>();
        if (l != null) {
            for (VertEdge<V, E> ve : l) {
                r.add(ve.getVertex());
            }
        }
        return r;
    }

    @Override
    public E getEdge(V from, V to) {
        List<VertEdge<V, E>> l = outgoing.get(from);
        if (l != null) {
            for (VertEdge<V, E> ve : l) {
                // Stops at the first edge whose target equals the one asked for, so with parallel
                // edges the earliest one added wins.
                if (ve.getVertex().equals(to)) {
                    return ve.getEdge();
                }
            }
        }
        return null;
    }
}
