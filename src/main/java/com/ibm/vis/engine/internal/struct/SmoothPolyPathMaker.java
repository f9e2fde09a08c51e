package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.geom.Geom;

/**
 * Draws the points of a line as a smooth curve through them (a Catmull-Rom spline turned into
 * cubic Bezier segments).
 */
public class SmoothPolyPathMaker implements PolyPathMaker {

    @Override
    public int getType() {
        return 1000;
    }

    /** Adds the smooth curve through the points from index from to to (inclusive) to the builder. */
    static void addSmooth(GeomBuilder b, double[] x, double[] y, int from, int to, boolean move) {
        // move starts a new subpath; otherwise the curve joins the current point with a straight
        // line.
        if (move)
            b.moveTo(x[from], y[from]);
        else
            b.lineTo(x[from], y[from]);
        for (int i = from; i < to; i++) {
            // At the ends the missing neighbour is replaced by the end point itself, so no index
            // leaves from..to.
            int p = Math.max(i - 1, from), n = Math.min(i + 2, to);
            // Each control point sits a sixth of the neighbour-to-neighbour span from its end
            // point. Example: x = 0, 6, 12 gives a first control x of 0 + (6 - 0) / 6 = 1.
            double c1x = x[i] + (x[i + 1] - x[p]) / 6, c1y = y[i] + (y[i + 1] - y[p]) / 6;
            double c2x = x[i + 1] - (x[n] - x[i]) / 6, c2y = y[i + 1] - (y[n] - y[i]) / 6;
            b.curveTo(c1x, c1y, c2x, c2y, x[i + 1], y[i + 1]);
        }
    }

    @Override
    public Geom makeGeom(ShapePoly poly) {
        double[] x = poly.x, y = poly.y;
        GeomBuilder b = new GeomBuilder();
        addSmooth(b, x, y, 0, x.length - 1, true);
        // Only filled polygons are closed; lines stay open.
        if (poly.isFilled())
            b.closePath();
        return b.getGeom();
    }
}
