package com.ibm.vis.engine.internal;

import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene nodes of one grammar cell, gathered by layer and then added to the scene in their
 * stacking order: background, elements under the axes, axes, elements over the axes, the rest.
 */
public class SceneParts {
    public final List<SceneNode> beforeAxis = new ArrayList<SceneNode>();
    public final List<SceneNode> axis = new ArrayList<SceneNode>();
    public final List<SceneNode> elementsBeforeAxis = new ArrayList<SceneNode>();
    public final List<SceneNode> elementsAfterAxis = new ArrayList<SceneNode>();
    public final List<SceneNode> afterAxis = new ArrayList<SceneNode>();
    /** The clip area of the whole grammar, in cell coordinates. */
    public Rect outerClipBounds;
    /**
     * The shared output list. Nodes are appended in call order, so callers must call the add
     * methods in stacking order.
     */
    private final List<SceneNode> target;

    public SceneParts(List<SceneNode> target) {
        this.target = target;
    }

    /**
     * The source lists are not cleared, so adding the same list twice adds its nodes twice.
     */
    public void addItems(List<SceneNode> items) {
        target.addAll(items);
    }

    public void addBeforeAxesItems() {
        addItems(beforeAxis);
    }

    public void addAxesItems() {
        addItems(axis);
    }

    public void addAfterAxesItems() {
        addItems(afterAxis);
    }
}
