package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.Logger;
import com.ibm.vis.spec.internal.BoundsSpec;

/**
 * A placement given in a specification ("bounds" or "location"): left, top, right and bottom
 * edges and width and height, each a length in pixels or relative to the parent ("50%"). Edges
 * are measured from the parent's left and top; what is not given takes the rest of the parent.
 */
public class Bounds {

    private final BoundsSpec spec;
    private final Logger logger;

    public Bounds(BoundsSpec spec, Logger logger) {
        this.spec = spec;
        this.logger = logger;
    }

    /** The raw value of one of the properties "left", "top", "right", "bottom", "width", "height". */
    public Object getValue(String name) {
        if (spec == null)
            return null;
        if ("left".equals(name)) return spec.left;
        if ("top".equals(name)) return spec.top;
        if ("right".equals(name)) return spec.right;
        if ("bottom".equals(name)) return spec.bottom;
        if ("width".equals(name)) return spec.width;
        if ("height".equals(name)) return spec.height;
        return null;
    }

    /** Whether the bounds place the frame: a horizontal and a vertical edge are both given. */
    public boolean isDefinedPositionalBounds() {
        // Width and height alone do not place the frame; at least one edge per axis is needed.
        return spec != null && (spec.left != null || spec.right != null) && (spec.top != null || spec.bottom != null);
    }

    private Double length(Object value, double parent, String name) {
        if (value == null)
            return null;
        // Percentages refer to this axis: "50%" of a 200-pixel-wide parent is 100. A value that is
        // not a length gives null and counts as not given.
        Double d = UnitConverter.convertLength(value, parent, parent);
        // The message is built only when someone listens.
        if (d == null && logger != null && logger.hasListeners())
            logger.warning(LogComponent.CommonGrammar, "Bounds " + name + " '" + value + "' is not a length");
        return d;
    }

    /** Start and length along one axis from the start edge, end edge and length given. */
    private static double[] axis(Double start, Double end, Double length, double parent) {
        double s, l;
        // With both edges the length is ignored: left 10 and right 50 give start 10 and length 40.
        if (start != null && end != null) {
            s = start;
            l = end - start;
        } else if (start != null) {
            s = start;
            l = length != null ? length : parent - start;
        } else if (end != null) {
            l = length != null ? length : end;
            s = end - l;
        } else {
            s = 0;
            l = length != null ? length : parent;
        }
        // A negative length, such as right before left, is clamped to an empty span.
        return new double[] { s, Math.max(0, l) };
    }

    /** The rectangle within the parent that the bounds describe; no spec gives the parent. */
    public Rect getRectWithinParent(Rect parent) {
        if (spec == null)
            return parent.copy();
        double w = parent.getWidth(), h = parent.getHeight();
        double[] x = axis(length(spec.left, w, "left"), length(spec.right, w, "right"), length(spec.width, w, "width"), w);
        double[] y = axis(length(spec.top, h, "top"), length(spec.bottom, h, "bottom"), length(spec.height, h, "height"), h);
        // Offsets are relative to the parent's origin, so they are added to it.
        return new Rect(parent.getX() + x[0], parent.getY() + y[0], x[1], y[1]);
    }
}
