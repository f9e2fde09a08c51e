/*
 * Mirrors a scene by giving each direct child of the root a transform built from a horizontal flip
 * offset by width. Call setWidth before modifyScene, since width otherwise stays 0.
 */
package com.ibm.vis.engine.internal.scenemodifier;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.TransformInfo;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

/** Mirrors the scene left to right about the middle of the given width (for right-to-left locales). */
public class MirrorSceneModifier extends SceneModifier {
    private double width;

    public void setWidth(double width) {
        this.width = width;
    }

    @Override
    public void modifyScene(SceneTree sceneTree) {
        if (sceneTree == null)
            return;
        // The same flip is used for every child. Where a child already has an affine, the two are
        // combined through flip.multiply. A missing transform or affine gets the flip alone.
        Affine flip = new Affine(-1, 0, width, 0, 1, 0);
        for (SceneNode node : sceneTree.getRoot().getChildren()) {
            // Only SceneNodeImpl children can be given a new transform, so other children stay
            // unmirrored.
            if (!(node instanceof SceneNodeImpl))
                continue;
            TransformInfo t = node.getTransform();
            TransformInfoImpl mirrored = new TransformInfoImpl();
            mirrored.setAffine(t == null || t.getAffine() == null ? flip : flip.multiply(t.getAffine()));
            ((SceneNodeImpl) node).setTransform(mirrored);
        }
    }
}
