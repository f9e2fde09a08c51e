package com.ibm.vis.engine.internal.geom;

import com.ibm.vis.geom.Curve;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Poly;

import java.util.Arrays;

/**
 * Turns a curve into a polygon that stays within {@link Curve#PIXEL_APPROXIMATION} of it. The
 * points of a curve are vertices and control points; between two vertices there are none (a
 * line), one (a quadratic) or two (a cubic Bezier segment).
 */
public final class CurveToPoly {

    private static final int MAX_STEPS = 64;

    private CurveToPoly() {
    }

    /**
     * Leading control points before the first vertex are skipped and a trailing run of controls
     * with no closing vertex is dropped. The output starts at n * 4 + 4 points and doubles when a
     * segment needs more.
     */
    public static Geom linearize(Curve curve) {
        double[] x = curve.getX(), y = curve.getY();
        boolean[] c = curve.getControls();
        int n = x.length;
        double[] ox = new double[n * 4 + 4], oy = new double[n * 4 + 4];
        int k = 0;
        int i = 0;
        while (i < n && c[i])
            i++;
        if (i < n) {
            ox[k] = x[i];
            oy[k++] = y[i];
        }
        while (i < n) {
            int j = i + 1;
            while (j < n && c[j])
                j++;
            // The controls after the last vertex have no end point, so they produce nothing.
            if (j >= n)
                break;
            int controls = j - i - 1;
            // px/py: the segment's points, vertex - controls - vertex
            double[] px = Arrays.copyOfRange(x, i, j + 1), py = Arrays.copyOfRange(y, i, j + 1);
            // A straight segment takes one step, which emits only its end vertex.
            int steps = 1;
            if (controls > 0) {
                double len = 0;
                for (int s = 1; s < px.length; s++)
                    len += Math.hypot(px[s] - px[s - 1], py[s] - py[s - 1]);
                double chord = Math.hypot(px[px.length - 1] - px[0], py[py.length - 1] - py[0]);
                // the control polygon's excess length bounds how far the curve strays from its chords
                steps = (int) Math.ceil(Math.sqrt(Math.max(len - chord, 0) / Curve.PIXEL_APPROXIMATION));
                // A curved segment gets at least 2 and at most MAX_STEPS points.
                steps = Math.max(2, Math.min(MAX_STEPS, steps));
            }
            // s starts at 1 because the segment's first vertex is already in the output, either as
            // the start point or as the previous segment's end.
            for (int s = 1; s <= steps; s++) {
                double t = (double) s / steps;
                if (k >= ox.length) {
                    ox = Arrays.copyOf(ox, ox.length * 2);
                    oy = Arrays.copyOf(oy, oy.length * 2);
                }
                ox[k] = bezier(px, t);
                oy[k++] = bezier(py, t);
            }
            i = j;
        }
        return new Poly(Arrays.copyOf(ox, k), Arrays.copyOf(oy, k), curve.isClosed());
    }

    /** Point of the Bezier curve of any degree with the given points at t (de Casteljau). */
    private static double bezier(double[] p, double t) {
        // Works on a clone because px and py are evaluated again for every step.
        double[] q = p.clone();
        for (int r = q.length - 1; r > 0; r--)
            for (int s = 0; s < r; s++)
                q[s] = q[s] + (q[s + 1] - q[s]) * t;
        return q[0];
    }
}
