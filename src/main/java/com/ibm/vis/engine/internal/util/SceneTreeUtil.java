package com.ibm.vis.engine.internal.util;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************
 *
 * Utility methods for finding nodes in a SceneTree
 *
 *************************************************************************/
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class SceneTreeUtil {

    private final List<SceneNode> scene;

    public SceneTreeUtil(List<SceneNode> sceneList) {
        this.scene = sceneList;
    }

    /**
     * Collects the children of every ELEMENT node in the scene, including nested ones. Each child list forms one group.
     */
    public List<List<SceneNode>> getElementGroups() {
        List<List<SceneNode>> groupList = new ArrayList<List<SceneNode>>();
        addGroups(scene, SceneNodeType.ELEMENT, groupList);
        return groupList;
    }

    private void addGroups(List<SceneNode> nodes, SceneNodeType addType, List<List<SceneNode>> groupList) {
        for (SceneNode node : nodes) {
            List<SceneNode> children = node.getChildren();
            // A node is checked against the type before its children are walked, so an outer group
            // always comes before the groups nested inside it.
            if (addType == node.getType()) {
                // The node's own child list is added, not a copy, so changing a group changes the
                // scene.
                groupList.add(children);
            }
            // check for nested groups
            addGroups(children, addType, groupList);
        }
    }

    /**
     * Returns the top-level scene nodes whose ids are coordinate ids.
     */
    public SceneNode[] getGrammarInnerShapes() {
        List<SceneNode> shapes = new ArrayList<SceneNode>();

        // Only the top level of the scene is searched; coordinate nodes nested deeper are not
        // returned.
        int size = scene.size();
        for (int i = 0; i < size; i++) {
            SceneNode shapeInfo = scene.get(i);
            if (SceneIdUtil.isCoordsId(shapeInfo.getId())) {
                shapes.add(shapeInfo);
            }
        }

        return shapes.toArray(new SceneNode[shapes.size()]);
    }

    /**
     * Returns this shape's bounding Rectangle, which includes any stroke width.
     */
    public static Rect getBounds(SceneNode sceneNode) {
        // A null node or a node without a shape yields null, not an empty Rect, so callers must
        // check.
        if (sceneNode != null && sceneNode.getShape() != null) {
            ShapeInfo shape = sceneNode.getShape();
            Rect shapeBounds = shape.getNodeBounds();
            // The cast requires the ShapeInfo to be a Shape; any other implementation throws
            // ClassCastException.
            double strokeWidth = ((Shape) shape).getStrokeWidth();
            double adjustment = strokeWidth / 2;

            // Each side grows by half the stroke width, so the stroke is fully enclosed. For
            // example, bounds (10, 20, 100, 50) with stroke width 4 become (8, 18, 104, 54).
            return new Rect(shapeBounds.getX() - adjustment, shapeBounds.getY() - adjustment, shapeBounds.getWidth() + strokeWidth,
                    shapeBounds.getHeight() + strokeWidth);
        }
        return null;
    }

    /**
     * Split the scene for use with a custom panel. Copies the background, outer and coordinate nodes of the root into a new tree, and
     * makes the shapes of the original nodes transparent.
     */
    public static SceneTree splitSceneForCustomPanel(SceneTree tree) {
        SceneTree replayPanelTree = new SceneTree();
        // Tree-level info is copied first, so the new tree matches the source apart from its
        // nodes.
        replayPanelTree.copyInfoFrom(tree);

        SceneNode original = tree.getRoot();
        List<SceneNode> children = original.getChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SceneNode origNode = children.get(i);
            String origId = origNode.getId();
            // Nodes with a null id are skipped. Only direct children of the root are examined,
            // never deeper levels.
            if (origId != null && (SceneIdUtil.isBackId(origId) || SceneIdUtil.isOutId(origId) || SceneIdUtil.isCoordsId(origId))) {
                // The cast requires every matching node to be a SceneNodeImpl.
                SceneNodeImpl clone = SceneNodeFactory.cloneNode((SceneNodeImpl) origNode);
                replayPanelTree.getRoot().addChild(clone);

                // If the node is a shape, set transparent color and outlines for the original SceneTree.
                Shape shape = (Shape) origNode.getShape();
                if (shape != null) {
                    // This runs only after the clone is made, so the copy in the new tree keeps
                    // the original fill and outline while the source node is hidden.
                    shape.setFill(Fill.createFill(ColorUtil.TRANSPARENT, null));
                    shape.setOutline(ColorUtil.TRANSPARENT);
                    // Since we've modified the source shape (setting the fill and outline to
                    // transparent) we need to ensure the renderInfo is recomputed.
                    ((SceneNodeImpl) origNode).invalidateRenderInfo();
                }
            }
        }
        // The new tree is finalized only after every clone has been added.
        replayPanelTree.finalizeTree();
        return replayPanelTree;
    }

    /**
     * Returns the offset of the specified node.
     */
    public static Point getTransformOffset(SceneNode node) {
        TransformInfoImpl transInfo = (TransformInfoImpl) node.getTransform();
        if (transInfo == null) {
            return new Point(0.0, 0.0);
        }
        Affine affine = transInfo.getAffine();
        if (affine == null) {
            return new Point(0.0, 0.0);
        }
        // Mapping the origin through the affine gives its translation part; a missing transform or
        // affine means no offset.
        return affine.transform(0.0, 0.0);
    }

    /**
     * Scales the specified tree. Sets the scale into an Affine in the TransformInfo of the root node. Creates a transform if the root
     * node has none.
     */
    public static void scaleBy(SceneTree sceneTree, double scale) {
        // A null tree is ignored silently.
        if (sceneTree == null) {
            return;
        }
        SceneNodeImpl root = sceneTree.getRoot();
        TransformInfoImpl transInfo = (TransformInfoImpl) root.getTransform();
        if (transInfo == null) {
            transInfo = new TransformInfoImpl();
            root.setTransform(transInfo);
        }
        Affine affine = transInfo.getAffine();
        // A transform with no affine starts from identity, so it is scaled from an unscaled state.
        if (affine == null) {
            affine = Affine.identity();
        }
        // The new scale is composed onto any existing affine, so repeated calls multiply. For
        // example, scaleBy(2) and then scaleBy(3) gives an overall factor of 6.
        transInfo.setAffine(affine.scale(scale));
    }
}
