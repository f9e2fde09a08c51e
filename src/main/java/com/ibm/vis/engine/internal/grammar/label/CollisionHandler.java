package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.ShapeIterator;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the labels of a grammar's elements readable, by the grammar's label collision method:
 * "none" leaves them as they are; otherwise labels are moved inside the coordinates' bounds,
 * and a label that would overlap one placed before it (primary labels first, in element order)
 * is hidden.
 */
public class CollisionHandler {
    private final String method;

    public CollisionHandler(String method) {
        this.method = method;
    }

    public boolean isNone() {
        return "none".equals(method);
    }

    public void moveLabels(ShapeList[] lists, Rect bounds, Object unused, VisContext context) {
        if (isNone() || lists == null)
            return;
        // Labels are moved into bounds before the overlap checks, so overlaps are tested at their
        // final places.
        if (bounds != null) {
            CollisionHandlerMoveLabelsIntoBounds mover = new CollisionHandlerMoveLabelsIntoBounds(
                    ShapeFactory2.CreateRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
            for (ShapeList sl : lists)
                mover.moveLabelsIntoBounds(sl);
        }
        // Shared by all lists, so labels of different elements also hide one another.
        List<Rect> placed = new ArrayList<Rect>();
        // Every level-0 label of every list is placed before any level-1 label.
        for (int level = 0; level < 2; level++) {
            for (ShapeList sl : lists) {
                for (ShapeIterator it = sl.elementLabelIterator(level); it.hasNext();) {
                    Shape s = it.next();
                    // Hidden labels neither take space nor hide others.
                    if (!(s instanceof Text) || !s.isVisible())
                        continue;
                    Rect r = sl.getBoundsForLabel((Text) s);
                    boolean clash = false;
                    // Each label is tested against every placed one, so the cost grows with the
                    // square of the label count.
                    for (Rect p : placed)
                        clash |= p.intersectsRect(r);
                    if (clash)
                        s.setVisible(false);
                    else
                        placed.add(r);
                }
            }
        }
    }
}
