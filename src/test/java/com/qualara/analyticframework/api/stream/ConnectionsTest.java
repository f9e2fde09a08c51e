package com.qualara.analyticframework.api.stream;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The dataflow graph of node ids: connect returns a new graph and leaves the one it was called on as it was. */
class ConnectionsTest {

    @Test
    void connectFromAnExistingNodeLeavesTheOriginalGraphUnchanged() {
        Connections original = new Connections().connect("a", "b");
        Connections before = new Connections().connect("a", "b");

        // a already has an output and c an input: the new edges a->c and c->b go to the copy only
        Connections added = original.connect("a", "c").connect("c", "b");

        assertEquals(before, original);
        assertEquals("[b]", original.getOutputs("a").toString());
        assertEquals("[a]", original.getInputs("b").toString());
        assertEquals("[b, c]", added.getOutputs("a").toString());
        assertEquals("[a, c]", added.getInputs("b").toString());
    }
}
