package com.ibm.vis.engine.internal.scenemodifier;

import com.ibm.vis.scenetree.provisional.SceneTree;

/** A pass over a finished scene tree that changes it in place (localization, mirroring, ...). */
public abstract class SceneModifier {

    /**
     * Changes the given tree in place and returns nothing, so the caller keeps using the same
     * tree.
     */
    public abstract void modifyScene(SceneTree sceneTree);
}
