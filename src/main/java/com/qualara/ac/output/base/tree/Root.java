package com.qualara.ac.output.base.tree;

/**
 * The root of a statistics JSON tree: the whole JSON object, its children the object's members.
 */
public class Root extends NodeImpl {

    public Root(String selfName) {
        super(selfName);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(LeftBraces);
        for (NodeBase node : childrenNode.getChildrenList()) {
            node.append(result);
            // Each member is followed by a comma, and the last comma is dropped after the loop. A
            // root without children gives just the braces.
            result.append(Comma);
        }
        if (childrenNode.getChildrenList().size() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        result.append(RightBraces);
        return result.toString();
    }
}
