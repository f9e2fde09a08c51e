package com.ibm.vis.interaction.internal.hitdetection;

import com.ibm.vis.scenetree.provisional.SceneNode;

/** Chooses which scene nodes a hit detection reports as items. */
public interface HitDetectionFilter {
    /**
     * Returns true when the node should be reported as a hit item.
     */
    boolean matches(SceneNode sceneNode);
}
