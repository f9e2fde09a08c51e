package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Poly;

/** A shape given by a list of points: a polygon, polyline or path. */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class PolyShape extends Shape {

    protected double[] x;
    protected double[] y;

    protected PolyShape(double[] x, double[] y, boolean filled) {
        super(-1);
        this.x = x;
        this.y = y;
        // The geometry shares the x and y arrays with this shape, so changes made in place show in
        // both. filled becomes the polygon's closed flag.
        this.geom = new Poly(x, y, filled);
    }

    /** The path command of each point ('M', 'L', 'Q', 'C', 'Z'), or null for straight lines. */
    public char[] getTypes() {
        // Straight segments by default; subclasses with curves override this.
        return null;
    }

    public final double[] getXArray() {
        return x;
    }

    public final double[] getYArray() {
        return y;
    }

    public final int length() {
        return x == null ? 0 : x.length;
    }

    /** The centroid of the polygon of the points (their mean for a degenerate polygon). */
    public Point centroid() {
        Poly p = new Poly(x, y, true);
        // With an area of 1e-9 or less (collinear points, or fewer than three), the mean of the
        // points is used instead.
        if (p.area() > 1e-9)
            return p.getCenter();
        double sx = 0, sy = 0;
        for (int i = 0; i < length(); i++) {
            sx += x[i];
            sy += y[i];
        }
        // No points give (0, 0).
        return length() == 0 ? new Point(0, 0) : new Point(sx / length(), sy / length());
    }
}
