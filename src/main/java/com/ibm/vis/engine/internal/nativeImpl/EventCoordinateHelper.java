package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.geom.Point;
import com.ibm.vis.scenetree.provisional.SceneTree;

/**
 * Turns the coordinates of an input event on the control into those of the scene shown (undoing
 * the zoom and offset of the scene's root), and back.
 */
public class EventCoordinateHelper {

    public Point toScene(SceneTree scene, double x, double y) {
        Affine t = rootAffine(scene);
        if (t == null)
            return new Point(x, y);
        // This inverts the 2x2 part of the transform. A transform with zero determinant, such as
        // one with zero scale, has no inverse, so the point is returned unchanged.
        double det = t.m00 * t.m11 - t.m01 * t.m10;
        if (det == 0)
            return new Point(x, y);
        double dx = x - t.m02, dy = y - t.m12;
        // For example, with scale 2 and offset (10, 0), control point (30, 4) maps to scene point
        // (10, 2).
        return new Point((t.m11 * dx - t.m01 * dy) / det, (t.m00 * dy - t.m10 * dx) / det);
    }

    public Point toControl(SceneTree scene, double x, double y) {
        Affine t = rootAffine(scene);
        return t == null ? new Point(x, y) : t.transform(x, y);
    }

    private static Affine rootAffine(SceneTree scene) {
        // No scene or no root transform is treated as the identity.
        if (scene == null || scene.getRoot().getTransform() == null)
            return null;
        return scene.getRoot().getTransform().getAffine();
    }
}
