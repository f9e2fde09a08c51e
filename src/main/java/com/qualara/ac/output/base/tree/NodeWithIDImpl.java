package com.qualara.ac.output.base.tree;

/**
 * A node that stands as an object of an array node (e.g. one target of the "targets" array):
 * its name is written as its "id", followed by its children.
 */
public class NodeWithIDImpl extends NodeImpl {

    public NodeWithIDImpl(String id) {
        super(id);
    }

    @Override
    protected void append(StringBuilder result) {
        appendJsonPair(result, "id", getSelfName());
        for (NodeBase node : childrenNode.getChildrenList()) {
            // The id always comes first, so each child gets a leading comma.
            result.append(Comma);
            node.append(result);
        }
    }
}
