package com.qualara.utilities.graph;

import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.impl.GraphImpl;

/** A graph of named vertices whose edges carry properties (for example a taxonomy). */
public class PropertyGraph extends GraphImpl<String, Props> {

    public PropertyGraph() {
    }

    public PropertyGraph(PropertyGraph g) {
        super(g);
    }

    @Override
    protected PropertyGraph build() {
        // connect() copies through this, so every graph it returns is a PropertyGraph.
        return new PropertyGraph(this);
    }

    @Override
    public PropertyGraph connect(String from, String to, Props edge) {
        // The cast holds because build() here always returns a PropertyGraph.
        return (PropertyGraph) super.connect(from, to, edge);
    }
}
