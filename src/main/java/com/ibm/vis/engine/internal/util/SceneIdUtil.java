package com.ibm.vis.engine.internal.util;

import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.ElementGroupSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;

/**
 * Reads the ids the engine gives scene nodes. An id is made of a letter-and-number part for each
 * level (G graph, E element, A axis ... e.g. "G0E1"), or names a part of the frame: "Back" for
 * the background, "Out" for the outer area and "...Coords" for a coordinate system.
 */
public final class SceneIdUtil {

    private SceneIdUtil() {
    }

    /**
     * The number written after the letter in the id (up to three digits), or null when the letter
     * is not followed by a number.
     */
    public static Integer getIndexFromID(String id, char letter) {
        if (id == null)
            return null;
        // Each occurrence of the letter is tried in turn: "G0AxisA2" with 'A' skips "Ax" and gives
        // 2.
        for (int i = id.indexOf(letter); i >= 0; i = id.indexOf(letter, i + 1)) {
            int j = i + 1;
            // At most three digits are read: "E12345" gives 123.
            while (j < id.length() && j - i <= 3 && Character.isDigit(id.charAt(j)))
                j++;
            if (j > i + 1)
                return Integer.valueOf(id.substring(i + 1, j));
        }
        return null;
    }

    public static boolean isBackId(String id) {
        // Any id that ends with the suffix qualifies, including the bare suffix.
        return id != null && id.endsWith("Back");
    }

    public static boolean isOutId(String id) {
        return id != null && id.endsWith("Out");
    }

    public static boolean isCoordsId(String id) {
        return id != null && id.endsWith("Coords");
    }

    /** The drawn outline of a coordinate system ("...InStroke", "...OutStroke"). */
    public static boolean isStrokeId(String id) {
        return id != null && id.endsWith("Stroke");
    }

    /** A node of a facet: its id has a facet part ('F' and its number). */
    public static boolean isFaceted(String id) {
        return getIndexFromID(id, 'F') != null;
    }

    /** A node of an axis: an axis part ('A' and its number) and no element part. */
    public static boolean isAxisID(String id) {
        // A node with both an axis part and an element part is not counted as an axis node.
        return id != null && getIndexFromID(id, 'A') != null && getIndexFromID(id, 'E') == null;
    }

    /** The graph part of the id ("G0" of "G0E1R4"), or null when it has none. */
    public static String getGraphIndex(String id) {
        Integer g = getIndexFromID(id, 'G');
        return g == null ? null : "G" + g;
    }

    /** The key of a coordinate system's node: its graph. */
    public static String getCoordinateKey(String id) {
        return getGraphIndex(id);
    }

    /** The id without the row part of a shape ("G0E1R4L0" gives "G0E1"). */
    private static String stripRow(String id) {
        // Removes R, its digits and everything after them, so label and other trailing parts go
        // too.
        return id == null ? null : id.replaceFirst("R\\d+.*$", "");
    }

    /**
     * The key of the element member (one row's shape) an id belongs to: the id up to its row part,
     * so a shape "G0E1R4" and its label "G0E1R4L0" share "G0E1R4"; null for ids without a row.
     */
    public static String getElementMemberKeyFromId(String id) {
        if (id == null)
            return null;
        // The lazy .*? stops at the first R followed by digits: "G0E1R4L0R2" gives "G0E1R4".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?R\\d+)").matcher(id);
        return m.find() ? m.group(1) : null;
    }

    /** The id the node stands for: its own (less any row part), else that of its first child with one. */
    public static String getBaseIdForSceneNode(SceneNode node) {
        if (node == null)
            return null;
        // An empty id counts as none, and the search moves on to the children.
        if (node.getId() != null && !node.getId().isEmpty())
            return stripRow(node.getId());
        // Children are searched depth-first in order; the first id found wins.
        if (node.getChildren() != null)
            for (SceneNode c : node.getChildren()) {
                String id = getBaseIdForSceneNode(c);
                if (id != null)
                    return id;
            }
        return null;
    }

    public static String getBaseIdForSceneNode(CompositeSceneNode node) {
        // The cast selects the SceneNode overload; without it this method would call itself.
        return getBaseIdForSceneNode((SceneNode) node);
    }

    public static String getBaseIdForSceneNode(ElementGroupSceneNode node) {
        // The cast selects the SceneNode overload; without it this method would call itself.
        return getBaseIdForSceneNode((SceneNode) node);
    }

    /** Names a nested element group after its parent and its place there ("G0E1N2"). */
    public static void addGroupId(ElementGroupSceneNode node) {
        SceneNodeImpl parent = node.getParent();
        if (parent instanceof CompositeSceneNode)
            node.setId(getBaseIdForSceneNode((SceneNode) parent) + "N" + ((CompositeSceneNode) parent).getChildren().indexOf(node));
    }

    public static boolean isHighlightShape(String id) {
        return id != null && id.endsWith("Highlight");
    }

    /** The plaque behind a label ("...L0Plaque"). */
    public static boolean isLabelPlaque(String id) {
        // matches needs the whole id to fit, so the suffix must end the id.
        return id != null && id.matches(".*L\\d+Plaque$");
    }

    /** The line from a label to its shape ("...L0Leader"). */
    public static boolean isLeaderLine(String id) {
        return id != null && id.matches(".*L\\d+Leader$");
    }

    /** A band between grid lines ("...A0Band3"). */
    public static boolean isGridBandId(String id) {
        // The digits after Band are optional, so "A0Band" also counts.
        return id != null && id.matches(".*A\\d+Band\\d*$");
    }
}
