package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.geom.Rect;

import java.util.List;

/**
 * A node of the scene tree that the engine builds from a specification: a shape, text, or a
 * group of nodes, with its transform, clip and the data it shows.
 */
public interface SceneNode {

    String getId();

    /** The kind of node (shape, group, coordinates...). */
    SceneNodeClassId getClassId();

    /** The role of the node in the chart (element, axis label, title...), or null. */
    SceneNodeType getType();

    /** The shape drawn for this node, or null for a group. */
    ShapeInfo getShape();

    List<SceneNode> getChildren();

    TransformInfo getTransform();

    Rect getClipBounds();

    /** Restricts drawing of the node to the rectangle. */
    void clipTo(Rect r);

    /** The bounds of the node in the coordinates of the whole scene. */
    Rect getPhysicalBounds();

    void translate(double dx, double dy);

    /** The id of the data field the node shows a value of, or null. */
    String getField();

    /** The data value the node shows, or null. */
    Object getValue();
}
