package com.ibm.vis.engine.internal.grammar;

import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapePoly;
import com.ibm.vis.engine.internal.util.Branch;
import com.ibm.vis.geom.Point;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Rect;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shapes an element makes: the shapes standing for data items, the other shapes (axes,
 * backgrounds) and the labels of the items, each label with the shape it belongs to, an optional
 * plaque behind it and an optional leader line. Labels are kept by level: 0 for the item labels,
 * 1 for secondary labels.
 */
public class ShapeList {

    private final List<Shape> elementShapes = new ArrayList<Shape>();
    private final List<Shape> nonElementShapes = new ArrayList<Shape>();
    private final List<List<Text>> labels = new ArrayList<List<Text>>();
    /**
     * Identity maps key each label by the object, so two equal labels keep separate owners,
     * plaques and leaders.
     */
    private final Map<Text, Shape> owners = new IdentityHashMap<Text, Shape>();
    private final Map<Text, Shape> plaques = new IdentityHashMap<Text, Shape>();
    private final Map<Text, Shape> leaders = new IdentityHashMap<Text, Shape>();

    public void addElementShape(Shape shape) {
        elementShapes.add(shape);
    }

    public void addNonElementShape(Shape shape) {
        nonElementShapes.add(shape);
    }

    /** Adds a label of the shape, with its plaque and leader line (either may be null). */
    public void addPlaqueAndLabelForShape(Shape shape, Text label, Shape plaque, boolean secondary, Shape leaderLine) {
        int level = secondary ? 1 : 0;
        // Levels are created on demand, so a secondary label added first leaves level 0 empty.
        while (labels.size() <= level)
            labels.add(new ArrayList<Text>());
        labels.get(level).add(label);
        owners.put(label, shape);
        if (plaque != null)
            plaques.put(label, plaque);
        if (leaderLine != null)
            leaders.put(label, leaderLine);
    }

    /** The labels of the given level. */
    public ShapeIterator elementLabelIterator(int level) {
        // A level with no labels gives an empty walk, not null.
        return new ShapeIterator(level < labels.size() ? labels.get(level) : new ArrayList<Text>());
    }

    /** The shape the label belongs to, or null. */
    public Shape getShapeForLabel(Text label) {
        return owners.get(label);
    }

    /** The bounds of the label together with its plaque. */
    public Rect getBoundsForLabel(Text label) {
        // Works on a copy so that extending it leaves the label's own bounds alone.
        Rect r = label.getBounds().copy();
        Shape plaque = plaques.get(label);
        if (plaque != null)
            r.extendToRect(plaque.getBounds());
        return r;
    }

    /** Moves the label and its plaque. */
    public void moveLabel(Text label, double dx, double dy) {
        // The leader line stays where it is. addLabelLines adds one only for labels without one.
        label.affine(1, dx, 1, dy, true);
        Shape plaque = plaques.get(label);
        if (plaque != null)
            plaque.affine(1, dx, 1, dy, true);
    }

    /** All shapes in drawing order: other shapes, item shapes, then plaques, leader lines and labels. */
    public List<Shape> getAllShapes() {
        // Other shapes go first so item shapes draw over them. For each label the plaque comes
        // before its leader and the label is last, on top. Level 0 comes before secondary labels.
        List<Shape> all = new ArrayList<Shape>(nonElementShapes);
        all.addAll(elementShapes);
        for (List<Text> level : labels) {
            for (Text t : level) {
                if (plaques.containsKey(t))
                    all.add(plaques.get(t));
                if (leaders.containsKey(t))
                    all.add(leaders.get(t));
                all.add(t);
            }
        }
        return all;
    }

    /**
     * Joins each visible label that was moved off its shape to the shape with a leader line
     * (from the shape's center to the nearest point of the label), unless it has one already.
     */
    public void addLabelLines() {
        for (List<Text> level : labels) {
            for (Text t : level) {
                Shape owner = owners.get(t);
                // Skips labels without an owner, with a leader already, or hidden.
                if (owner == null || leaders.containsKey(t) || !t.isVisible())
                    continue;
                Rect lb = getBoundsForLabel(t), sb = owner.getBounds();
                // A label, with its plaque, that touches its shape needs no line.
                if (lb.intersectsRect(sb))
                    continue;
                Point c = owner.getCenter();
                // Clamping the centre into the label box gives the box's nearest point. For
                // example, a box from x 10 to 20 and a centre at 30 give 20.
                double x = Math.max(lb.getX(), Math.min(c.getX(), lb.getMaxX()));
                double y = Math.max(lb.getY(), Math.min(c.getY(), lb.getMaxY()));
                Shape line = new ShapePoly(new double[] { c.getX(), x }, new double[] { c.getY(), y }, false, null);
                line.setOutline(ColorUtil.getDefaultStrokeColor());
                line.setID(t.getID() + "Leader");
                leaders.put(t, line);
            }
        }
    }

    /**
     * The element shapes grouped by cluster and stack: a shape's group is named by its "cluster"
     * meta value, and within that by its "stack" meta value; shapes with neither stay at the root.
     */
    public Branch createClusterAndStackGroups() {
        Branch root = new Branch();
        root.list = new ArrayList<Shape>();
        for (Shape s : elementShapes) {
            Branch b = root;
            // The cluster value is looked up before the stack value. A shape with only a stack
            // value is grouped by it directly under the root.
            for (String key : new String[] { "cluster", "stack" }) {
                String v = s.getMeta(key);
                if (v != null)
                    b = b.child(v);
            }
            // Lists are made only where shapes land, so a branch that only holds children keeps a
            // null list.
            if (b.list == null)
                b.list = new ArrayList<Shape>();
            b.list.add(s);
        }
        return root;
    }
}
