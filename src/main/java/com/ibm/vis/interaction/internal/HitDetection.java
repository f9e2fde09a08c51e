package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.internal.hitdetection.HitDetectionFilter;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the items of a scene: the visible nodes that have an id and a shape, in scene (pixel)
 * coordinates. Items at a point or in a polygon come topmost (last drawn) first; filtered items
 * come in drawing order.
 */
public class HitDetection {
    private final Vis vis;
    private final SceneTree sceneTree;

    public HitDetection(Vis vis, SceneTree sceneTree) {
        this.vis = vis;
        this.sceneTree = sceneTree;
    }

    public Vis getVis() {
        return vis;
    }

    /** The items whose nodes the filter accepts, in drawing order. */
    public SceneItem[] getFilteredItems(HitDetectionFilter filter) {
        List<SceneNodeImpl> nodes = new ArrayList<SceneNodeImpl>();
        // A missing tree gives an empty array, because collect ignores a null node.
        collect(sceneTree == null ? null : sceneTree.getRoot(), filter, nodes);
        return toItems(nodes);
    }

    /** The items of the given type (null for any) whose shape holds the point, topmost first. */
    public SceneItem[] getItemsAtPoint(final double x, final double y, final String type) {
        List<SceneNodeImpl> nodes = new ArrayList<SceneNodeImpl>();
        collect(sceneTree == null ? null : sceneTree.getRoot(), new HitDetectionFilter() {
            @Override
            public boolean matches(SceneNode node) {
                if (!isElementOfType(node, type))
                    return false;
                // The shape is tested in its own untransformed coordinates, so the scene point is
                // mapped into them first.
                Point local = toLocal((SceneNodeImpl) node, x, y);
                // A null point means the transform is singular, and the node counts as no hit.
                return local != null && ((Shape) node.getShape()).contains(local.getX(), local.getY());
            }
        }, nodes);
        // Collection runs in drawing order (parents before children), so reversing puts the
        // topmost item first.
        Collections.reverse(nodes);
        return toItems(nodes);
    }

    /** The items of the given type (null for any) whose centre lies in the polygon, topmost first. */
    public SceneItem[] getItemsInPolygon(double[] xs, double[] ys, final String type) {
        final Poly poly = new Poly(xs, ys, true);
        List<SceneNodeImpl> nodes = new ArrayList<SceneNodeImpl>();
        collect(sceneTree == null ? null : sceneTree.getRoot(), new HitDetectionFilter() {
            @Override
            public boolean matches(SceneNode node) {
                if (!isElementOfType(node, type))
                    return false;
                Rect b = sceneBounds((SceneNodeImpl) node);
                // Only the centre counts, so an item partly inside the polygon is chosen only if
                // its centre is.
                return b != null && poly.containsPt(b.getCenterX(), b.getCenterY());
            }
        }, nodes);
        Collections.reverse(nodes);
        return toItems(nodes);
    }

    /** The bounds of the node's shape in scene coordinates. */
    public static Rect sceneBounds(SceneNodeImpl node) {
        if (!(node.getShape() instanceof Shape))
            return null;
        Rect b = ((Shape) node.getShape()).getBounds();
        Affine t = node.getNetTransform();
        // Without a transform, the local bounds already are the scene bounds.
        return b == null || t == null ? b : t.transformBoundingBox(b);
    }

    /** The point in the node's own coordinates, or null when its transform cannot be inverted. */
    static Point toLocal(SceneNodeImpl node, double x, double y) {
        Affine t = node.getNetTransform();
        if (t == null)
            return new Point(x, y);
        // Only the 2x2 linear part decides invertibility; the translation m02, m12 is removed
        // before solving.
        double det = t.m00 * t.m11 - t.m01 * t.m10;
        if (det == 0)
            return null;
        double dx = x - t.m02, dy = y - t.m12;
        // Inverse of [m00 m01; m10 m11]: with m00 = m11 = 2 (det 4) and no offset, scene (10, 6)
        // gives (5, 3).
        return new Point((t.m11 * dx - t.m01 * dy) / det, (t.m00 * dy - t.m10 * dx) / det);
    }

    /** An item: an id that is no frame part (background, outer area, coordinates and their outline), and a type matching the one asked for (if any). */
    static boolean isElementOfType(SceneNode node, String type) {
        String id = node.getId();
        // Empty ids, effect nodes and frame parts are never items.
        if (id == null || id.isEmpty() || ((SceneNodeImpl) node).isEffect() || SceneIdUtil.isBackId(id)
                || SceneIdUtil.isOutId(id) || SceneIdUtil.isCoordsId(id) || SceneIdUtil.isStrokeId(id))
            return false;
        return type == null || type.equals(SceneItemImpl.getSceneType(id));
    }

    private static void collect(SceneNode node, HitDetectionFilter filter, List<SceneNodeImpl> out) {
        // An invisible node hides its whole subtree, because its children are never visited.
        if (!(node instanceof SceneNodeImpl) || !((SceneNodeImpl) node).isVisible())
            return;
        SceneNodeImpl impl = (SceneNodeImpl) node;
        // A node is checked before its children, which gives drawing order.
        if (impl.getShape() instanceof Shape && impl.getId() != null && filter.matches(impl))
            out.add(impl);
        if (node.getChildren() != null)
            for (SceneNode child : node.getChildren())
                collect(child, filter, out);
    }

    private static SceneItem[] toItems(List<SceneNodeImpl> nodes) {
        SceneItem[] items = new SceneItem[nodes.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = SceneItemImpl.createItem(nodes.get(i));
        return items;
    }
}
