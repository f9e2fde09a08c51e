package com.ibm.vis.internal.accessibility;

import java.util.ArrayList;

/**
 * A node of the accessibility tree of a scene: its accessibility information (label, role,
 * hint, ...), the scene nodes it stands for, its children, and the links (such as those of a
 * chord diagram) it takes part in.
 */
public class AccessibleNode {
    private final AccessibleInfo info;
    private final String sceneId;
    private final ArrayList<String> mergedIds = new ArrayList<String>();
    private final ArrayList<AccessibleNode> children = new ArrayList<AccessibleNode>();
    private ArrayList<AtLink> links;

    public AccessibleNode(AccessibleInfo info, String sceneId) {
        // A null info is replaced by an empty one, so getAccessible never returns null.
        this.info = info == null ? new AccessibleInfo() : info;
        this.sceneId = sceneId;
        // A group has no scene id and starts with an empty list, so getSceneIds gathers its
        // children's ids.
        if (sceneId != null)
            mergedIds.add(sceneId);
    }

    public AccessibleInfo getAccessible() {
        return info;
    }

    /** The id of the scene node this node stands for, or null for a group. */
    public String getSceneId() {
        return sceneId;
    }

    /** The ids of the scene nodes this node stands for; for a group, those of its descendants. */
    public ArrayList<String> getSceneIds() {
        // Returns the live list; a group that has merged ids reports those and no longer its
        // children's.
        if (!mergedIds.isEmpty())
            return mergedIds;
        ArrayList<String> ids = new ArrayList<String>();
        for (AccessibleNode c : children)
            ids.addAll(c.getSceneIds());
        // Built afresh on each call, so changing it changes nothing here.
        return ids;
    }

    public ArrayList<AccessibleNode> getChildren() {
        return children;
    }

    public void addChild(AccessibleNode child) {
        children.add(child);
    }

    public void addLink(AtLink link) {
        if (links == null)
            links = new ArrayList<AtLink>();
        links.add(link);
    }

    /** The links of this node, or null when it has none. */
    public ArrayList<AtLink> getAtLinks() {
        return links;
    }

    /** Takes in another node for the same item: its label is appended after the separator, its scene ids and links added. */
    public void mergeLabel(AccessibleNode other, String separator) {
        String mine = info.getStringProperty("label");
        String theirs = other.info.getStringProperty("label");
        // Labels join as mine + separator + theirs; a missing own label takes theirs, and a
        // missing other label leaves ours.
        if (theirs != null)
            info.setStringProperty("label", mine == null ? theirs : mine + separator + theirs);
        // Ids already present are skipped, so merging the same node twice adds no duplicate ids;
        // links are added every time.
        for (String id : other.getSceneIds())
            if (!mergedIds.contains(id))
                mergedIds.add(id);
        if (other.links != null)
            for (AtLink l : other.links)
                addLink(l);
    }
}
