/*
 * Builds a JSON tree that mirrors a scene tree, one object per node written recursively through
 * serialize(SceneNode), with each node's children nested under "children".
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeTypeUtil;
import com.ibm.vis.scenetree.provisional.SceneTree;

/**
 * Writes a scene as JSON: an array with an object per top-level node, each with its "id",
 * "type", "classId", its bounds in scene coordinates ("x", "y", "width", "height"), its
 * "text", "tooltip" and "rows" where it has them, and its "children".
 */
public final class SceneNodeJSONSerializer {
    private SceneNodeJSONSerializer() {
    }

    public static JSONArray serialize(SceneTree tree) {
        JSONArray result = new JSONArray();
        // The root itself is not written, only its children; a null tree gives an empty array.
        if (tree != null)
            for (SceneNode n : tree.getRoot().getChildren())
                result.add(serialize(n));
        return result;
    }

    @SuppressWarnings("unchecked")
    public static JSONObject serialize(SceneNode node) {
        JSONObject o = new JSONObject();
        // Each key is written only when its value is present, so readers must treat every key as
        // optional.
        if (node.getId() != null)
            o.put("id", node.getId());
        if (node.getType() != null)
            o.put("type", SceneNodeTypeUtil.toString(node.getType()));
        if (node.getClassId() != null)
            o.put("classId", node.getClassId().toString());
        // Bounds come from getPhysicalBounds, in scene coordinates, written as four separate
        // numbers.
        Rect b = node.getPhysicalBounds();
        if (b != null) {
            o.put("x", b.getX());
            o.put("y", b.getY());
            o.put("width", b.getWidth());
            o.put("height", b.getHeight());
        }
        // Text, tooltip and rows are read only from engine Shape objects; other shape types give
        // none of them.
        if (node.getShape() instanceof Shape) {
            Shape s = (Shape) node.getShape();
            if (s.getTextInfo() != null && s.getTextInfo().getText() != null)
                o.put("text", s.getTextInfo().getText());
            if (s.getDisplayTooltip() != null)
                o.put("tooltip", s.getDisplayTooltip());
            if (s.getRows() != null) {
                JSONArray rows = new JSONArray();
                // Rows are copied as plain integers into a new array.
                for (int r : s.getRows())
                    rows.add(r);
                o.put("rows", rows);
            }
        }
        // A node without children gets no "children" key rather than an empty array; the recursion
        // goes as deep as the tree.
        if (node.getChildren() != null && !node.getChildren().isEmpty()) {
            JSONArray children = new JSONArray();
            for (SceneNode c : node.getChildren())
                children.add(serialize(c));
            o.put("children", children);
        }
        return o;
    }
}
