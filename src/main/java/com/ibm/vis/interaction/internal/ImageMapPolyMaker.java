package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.struct.PolyShape;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;

/**
 * The outline of a scene node as a polygon in scene coordinates, for image maps and hit areas:
 * the points of a polygon shape, otherwise the corners of the node's bounds.
 */
public final class ImageMapPolyMaker {
    private ImageMapPolyMaker() {
    }

    public static Point[] nodeToPoly(SceneNode node) {
        if (node == null)
            return null;
        // Only a SceneNodeImpl carries a transform; for other nodes the points are used as they
        // are.
        Affine t = node instanceof SceneNodeImpl ? ((SceneNodeImpl) node).getNetTransform() : null;
        if (node.getShape() instanceof PolyShape) {
            PolyShape p = (PolyShape) node.getShape();
            double[] xs = p.getXArray(), ys = p.getYArray();
            Point[] pts = new Point[p.length()];
            for (int i = 0; i < pts.length; i++)
                pts[i] = t == null ? new Point(xs[i], ys[i]) : t.transform(xs[i], ys[i]);
            return pts;
        }
        // Other shapes fall back to the physical bounds, whose corners are listed from the
        // top-left going across, then down.
        Rect b = node.getPhysicalBounds();
        // Without bounds there is no outline, so null is returned.
        if (b == null)
            return null;
        return new Point[] { new Point(b.getX(), b.getY()), new Point(b.getMaxX(), b.getY()), new Point(b.getMaxX(), b.getMaxY()),
                new Point(b.getX(), b.getMaxY()) };
    }
}
