/*
 * Computes the geometry lying between a start and an end Geom at a time fraction from 0 to 1. When
 * one side is null, the constructor uses a copy of the other side, transformed about its own
 * center. Optionally, polygons are converted to clockwise order. doInterpolate returns the exact
 * endpoints at 0 and 1. Otherwise it sends composites part by part, blends same-typed rectangles,
 * circles, lines and curves field by field, and resamples everything else as polygons.
 */
package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.CompositeGeom;
import com.ibm.vis.geom.Curve;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Line;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;

@Copyright("\r\n\r\n" + "Licensed Materials - Property of IBM\r\n\r\n" + //$NON-NLS-1$
        "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2013\r\n\r\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\r\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n"//$NON-NLS-1$
)
public class GeomInterpolator extends Interpolator {
    private final Geom start;
    private final Geom end;

    protected GeomInterpolator(InterpolatorTime timer, double start_time, double end_time, Geom start_geom, Geom end_geom, boolean makeClockwise) {
        super(timer, start_time, end_time);
        if (makeClockwise) {
            // The null substitution has to happen before clockwise(), so that a substituted
            // polygon is reoriented as well.
            this.start = clockwise(ensureValid(start_geom, end_geom));
            this.end = clockwise(ensureValid(end_geom, start_geom));
        } else {
            this.start = ensureValid(start_geom, end_geom);
            this.end = ensureValid(end_geom, start_geom);
        }
    }

    // 1003: polygon
    private static Geom clockwise(Geom geo) {
        return (geo == null || geo.type() != 1003) ? geo : ((Poly) geo).asClockwise();
    }

    /**
     * Returns start_geom when it is present, null when both are null, and otherwise a transformed
     * copy of end_geom; end_geom itself is left unchanged.
     */
    private final static Geom ensureValid(final Geom start_geom, final Geom end_geom) {
        if (start_geom != null) {
            return start_geom;
        }
        if (end_geom == null) {
            return null;
        }
        Point center = end_geom.getCenter();
        Geom copy = end_geom.copy();
        copy.transform(0, center.getX(), 0, center.getY());
        return copy;
    }

    @Override
    protected Object doInterpolate(double time) {
        if (time == 0) {
            return start;
        }
        if (time == 1) {
            return end;
        }
        // Reached only when both geoms were null, since ensureValid fills a single missing side;
        // the result switches at 0.5.
        if (start == null || end == null) {
            if (time < 0.5) {
                return start;
            } else {
                return end;
            }
        }
        return interpolateGeoms(start, end, time);
    }

    // Type codes: 1000 line, 1001 circle, 1002 rect, 1004 curve, 1007 composite
    private static Geom interpolateGeoms(Geom start, Geom end, double time) {
        // Composite handling is checked first, so a composite paired with any other type is split
        // into parts instead of being made into a polygon.
        if (start.type() == 1007 || end.type() == 1007) {
            return interpolateCompositeGeom(time, start, end);
        }
        if (start.type() == end.type()) {
            if (start.type() == 1002) {
                return morphRectangle((Rect) start, (Rect) end, time);
            }
            if (start.type() == 1001) {
                return morphCircle((Circle) start, (Circle) end, time);
            }
            if (start.type() == 1000) {
                return morphLine((Line) start, (Line) end, time);
            }
            if (start.type() == 1004) {
                return morphCurve((Curve) start, (Curve) end, time);
            }
        }
        // Mismatched types, and types without a dedicated morph, are reduced to basic polygons and
        // resampled.
        return interpolatePoly(start.asBasic().asPoly(), end.asBasic().asPoly(), time);
    }

    private static Geom morphCurve(Curve start, Curve end, double time) {
        // Coordinates are blended index by index only when both curves share the same structure;
        // the controls and the closed flag come from start.
        if (start.sameStructure(end)) {
            double[] newX = new double[start.getX().length];
            double[] newY = new double[start.getX().length];
            for (int i = 0; i < newX.length; i++) {
                newX[i] = interpolateDouble(start.getX()[i], end.getX()[i], time);
                newY[i] = interpolateDouble(start.getY()[i], end.getY()[i], time);
            }
            return new Curve(newX, newY, start.getControls(), start.isClosed());
        }
        return interpolatePoly(start.asBasic().asPoly(), end.asBasic().asPoly(), time);
    }

    private static Rect morphRectangle(Rect start, Rect end, double time) {
        double newX = interpolateDouble(start.getX(), end.getX(), time);
        double newY = interpolateDouble(start.getY(), end.getY(), time);
        double newW = interpolateDouble(start.getWidth(), end.getWidth(), time);
        double newH = interpolateDouble(start.getHeight(), end.getHeight(), time);
        return new Rect(newX, newY, newW, newH);
    }

    private static Circle morphCircle(Circle start, Circle end, double time) {
        double newR = interpolateDouble(start.getR(), end.getR(), time);
        double newX = interpolateDouble(start.getX(), end.getX(), time);
        double newY = interpolateDouble(start.getY(), end.getY(), time);
        return new Circle(newX, newY, newR);
    }

    private static Line morphLine(Line start, Line end, double time) {
        double newX1 = interpolateDouble(start.getX1(), end.getX1(), time);
        double newY1 = interpolateDouble(start.getY1(), end.getY1(), time);
        double newX2 = interpolateDouble(start.getX2(), end.getX2(), time);
        double newY2 = interpolateDouble(start.getY2(), end.getY2(), time);
        return new Line(newX1, newY1, newX2, newY2);
    }

    /**
     * A non-composite side is treated as a single part. The part count follows start up to time
     * 0.5 and end after it. Example: with 3 start parts and 2 end parts at t=0.3, parts 0 and 1
     * are blended and part 2 is copied from start; at t=0.7 only 2 parts remain.
     */
    private static Geom interpolateCompositeGeom(double time, Geom start, Geom end) {
        Geom[] startCompExtras = (start.type() == 1007) ? ((CompositeGeom) start).getParts() : new Geom[] {start};
        Geom[] endCompExtras = (end.type() == 1007) ? ((CompositeGeom) end).getParts() : new Geom[] {end};
        int count = time <= 0.5 ? startCompExtras.length : endCompExtras.length;
        Geom[] parts = new Geom[count];
        for (int i = 0; i < count; i++) {
            if (i >= startCompExtras.length) {
                parts[i] = endCompExtras[i];
            } else if (i >= endCompExtras.length) {
                parts[i] = startCompExtras[i];
            } else {
                parts[i] = interpolateGeoms(startCompExtras[i], endCompExtras[i], time);
            }
        }
        // At least one side is composite here, so the odd-even flag comes from start if it is
        // composite and from end otherwise.
        boolean oddEven = start.type() == 1007 ? ((CompositeGeom) start).getOddEven() : ((CompositeGeom) end).getOddEven();
        return new CompositeGeom(parts, oddEven);
    }

    private static Geom interpolatePoly(Poly start, Poly end, double time_fraction) {
        double[] start_x = start.getX();
        double[] end_x = end.getX();
        int startLength = start_x.length;
        int endLength = end_x.length;
        // Swaps the polygons and inverts the time, so the start polygon is always the one with
        // fewer points and the result has the point count of the longer one.
        if (endLength < startLength) {
            return interpolatePoly(end, start, 1.0 - time_fraction);
        }
        double[] start_y = start.getY();
        double[] end_y = end.getY();
        boolean isClosed = time_fraction < 0.5 ? start.isClosed() : end.isClosed();
        double[] newx = new double[end_x.length];
        double[] newy = new double[end_x.length];
        for (int linear_i = 0; linear_i < endLength; linear_i++) {
            // Maps each point of the longer polygon to round(i*startLength/endLength) in the
            // shorter one. With 3 and 5 points, indices 0 to 4 map to 0, 1, 1, 2, 2.
            int log_i = Math.round(((float) linear_i) * startLength / endLength);
            // Rounding can go past the end: with 1 and 3 points, i=2 gives round(0.667)=1, which
            // is clamped to 0.
            log_i = Math.min(log_i, startLength - 1);
            newx[linear_i] = (1 - time_fraction) * start_x[log_i] + time_fraction * end_x[linear_i];
            newy[linear_i] = (1 - time_fraction) * start_y[log_i] + time_fraction * end_y[linear_i];
        }
        return new Poly(newx, newy, isClosed);
    }
}
