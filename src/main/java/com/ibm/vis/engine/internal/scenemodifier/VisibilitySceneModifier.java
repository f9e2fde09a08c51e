/*
 * Removes invisible nodes from the whole scene tree with a depth-first walk from the root. An
 * invisible node is removed together with everything below it, and visible composite nodes are
 * searched in turn.
 */
package com.ibm.vis.engine.internal.scenemodifier;

import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

/** Takes the nodes whose shapes are not visible out of the scene. */
public class VisibilitySceneModifier extends SceneModifier {

    @Override
    public void modifyScene(SceneTree sceneTree) {
        if (sceneTree != null)
            prune(sceneTree.getRoot());
    }

    private static void prune(CompositeSceneNode node) {
        // Walks the children backwards so that removing index i does not shift the indices still
        // to be visited.
        for (int i = node.getChildrenCount() - 1; i >= 0; i--) {
            SceneNode child = node.getChild(i);
            if (child instanceof SceneNodeImpl && !((SceneNodeImpl) child).isVisible()) {
                node.removeChildAt(i);
            } else if (child instanceof CompositeSceneNode) {
                prune((CompositeSceneNode) child);
            }
        }
    }
}
