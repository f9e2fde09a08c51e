package com.ibm.vis.engine.internal.interaction.effect;

import com.ibm.vis.scenetree.provisional.SceneNode;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps which nodes of a shown scene changed since it was last drawn, so that a render over the
 * previous image redraws only those; when the whole scene is dirty (a new scene, a new image
 * size) everything is drawn.
 */
public class DirtyNodeManager {
    /**
     * Marks are kept by id, so a node without an id can only be redrawn when the whole scene is
     * dirty.
     */
    private final Set<String> dirtyIds = new LinkedHashSet<String>();
    /**
     * Starts as true, so the first draw is a full one.
     */
    private boolean globallyDirty = true;

    /** A scene is set: a different scene is all dirty; the same one again keeps what was marked. */
    public synchronized void reset(boolean sameScene) {
        // When the scene is the same, both the marks and the global flag are kept as they were.
        if (!sameScene) {
            dirtyIds.clear();
            globallyDirty = true;
        }
    }

    public synchronized void makeGloballyDirty() {
        globallyDirty = true;
    }

    public synchronized boolean isGloballyDirty() {
        return globallyDirty;
    }

    public synchronized void addDirtyNode(SceneNode node) {
        if (node != null && node.getId() != null)
            dirtyIds.add(node.getId());
    }

    public synchronized void addDirtyNodes(Collection<? extends SceneNode> nodes) {
        if (nodes != null)
            for (SceneNode n : nodes)
                addDirtyNode(n);
    }

    /** True when the node has to be drawn: all is dirty, or it (by id) was marked. */
    public synchronized boolean isDirty(SceneNode node) {
        return globallyDirty || (node != null && node.getId() != null && dirtyIds.contains(node.getId()));
    }

    public synchronized Set<String> getDirtyIds() {
        // Returns a snapshot, so callers can iterate over it while other threads mark nodes.
        return Collections.unmodifiableSet(new LinkedHashSet<String>(dirtyIds));
    }

    /** The scene was drawn: nothing is dirty any more. */
    public synchronized void clean() {
        dirtyIds.clear();
        globallyDirty = false;
    }
}
