/*
 * A tree node that keeps child nodes in insertion order and writes them as a JSON object, or as a
 * JSON array once setIsArray(true) has been called.
 */
package com.qualara.ac.output.base.tree;

public class NodeImpl extends NodeBase {

    protected TreeImpl<NodeBase> childrenNode = new TreeImpl<>();

    private boolean isArray;

    public NodeImpl(String selfName) {
        super(selfName);
    }

    public void addChildren(NodeBase nodeBase){
        childrenNode.addChildren(nodeBase);
    }

    public TreeImpl<NodeBase> getChildrenNode(){
        return this.childrenNode;
    }

    /** An array node writes its children as the objects of a JSON array. */
    public void setIsArray(boolean isArray){
        this.isArray = isArray;
    }

    protected void append(StringBuilder result){
        result.append(NodeBase.Quotes).append(getSelfName()).append(NodeBase.Quotes);
        result.append(NodeBase.Colon);
        result.append(isArray ? NodeBase.LeftSquare : NodeBase.LeftBraces);

        for(NodeBase node : childrenNode.getChildrenList()){
            // In array mode each child is wrapped in braces because a child writes "key":value.
            // Two children a and b therefore give "n":[{"a":...},{"b":...}].
            if(isArray) result.append(NodeBase.LeftBraces);
            node.append(result);
            if(isArray) result.append(NodeBase.RightBraces);
            result.append(NodeBase.Comma);
        }

        // Removes the trailing comma. With no children nothing is removed, and the result is
        // "n":{} or "n":[].
        if(childrenNode.getChildrenList().size() > 0) result.deleteCharAt(result.length() - 1);

        result.append(isArray ? NodeBase.RightSquare : NodeBase.RightBraces);
    }
}
