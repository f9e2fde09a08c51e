package com.ibm.vis.internal.accessibility;

/**
 * A link between two accessible nodes (a chord or edge of the scene): its ends, the id of the
 * scene node drawing it, and the accessible node of that scene node, if it has one.
 */
public class AtLink {
    private final AccessibleNode from;
    private final AccessibleNode to;
    private final String sceneId;
    private final AccessibleNode linkNode;

    public AtLink(AccessibleNode from, AccessibleNode to, String sceneId, AccessibleNode linkNode) {
        this.from = from;
        this.to = to;
        this.sceneId = sceneId;
        this.linkNode = linkNode;
    }

    public boolean isFrom(AccessibleNode node) {
        // Compares by identity, not equals.
        return node == from;
    }

    public boolean isTo(AccessibleNode node) {
        return node == to;
    }

    public String getSceneId() {
        return sceneId;
    }

    public AccessibleNode getLinkNode() {
        return linkNode;
    }

    /** Names the other end of the link, seen from the given end: its label, else its scene id. */
    public String getDescriptionForLabel(AccessibleNode base) {
        // A base that isn't the from end counts as the to end, so the from node is named.
        AccessibleNode other = base == from ? to : from;
        // Empty text when the other end is missing.
        if (other == null)
            return "";
        String label = other.getAccessible().getStringProperty("label");
        // A node with neither a label nor a scene id is named "null".
        return label != null ? label : String.valueOf(other.getSceneId());
    }
}
