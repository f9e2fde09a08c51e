package com.ibm.vis.engine.internal.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.CompositeGeom;
import com.ibm.vis.geom.Curve;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Poly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a geometry from path commands (move, line, quadratic and cubic curve, arc, close). A
 * sub-path of straight lines becomes a {@link Poly}, one with curves a {@link Curve} (cubic
 * Bezier segments: two control points between vertices); several sub-paths make an even-odd
 * {@link CompositeGeom}.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class GeomBuilder {

    /**
     * Points closer than this on both axes count as the same point.
     */
    private static final double EPS = 1e-9;

    private final List<Geom> parts = new ArrayList<Geom>();
    private double[] xs = new double[16];
    private double[] ys = new double[16];
    private boolean[] ctrl = new boolean[16];
    private int count;
    private boolean curved;

    /**
     * The three arrays grow together so that one index refers to the same point in each.
     */
    private void add(double x, double y, boolean control) {
        if (count == xs.length) {
            xs = Arrays.copyOf(xs, count * 2);
            ys = Arrays.copyOf(ys, count * 2);
            ctrl = Arrays.copyOf(ctrl, count * 2);
        }
        xs[count] = x;
        ys[count] = y;
        ctrl[count++] = control;
        // Stays true until finish, so a single control point makes the whole sub-path a Curve.
        curved |= control;
    }

    private void finish(boolean closed) {
        if (count > 0) {
            int n = count;
            // Only a straight path drops its repeated end point. Dropping the last point of a
            // curve would leave its last controls without an end vertex.
            if (closed && !curved && n > 1 && Math.abs(xs[n - 1] - xs[0]) < EPS && Math.abs(ys[n - 1] - ys[0]) < EPS)
                n--; // a closed polygon joins its ends itself
            double[] x = Arrays.copyOf(xs, n), y = Arrays.copyOf(ys, n);
            // The parts get trimmed copies, so reusing the buffers for the next sub-path does not
            // change them.
            parts.add(curved ? new Curve(x, y, Arrays.copyOf(ctrl, n), closed) : new Poly(x, y, closed));
        }
        count = 0;
        curved = false;
    }

    public void moveTo(double x, double y) {
        // Any sub-path in progress ends open.
        finish(false);
        add(x, y, false);
    }

    public void lineTo(double x, double y) {
        add(x, y, false);
    }

    /** Quadratic curve, stored as the equivalent cubic one. */
    public void quadTo(double cx, double cy, double x, double y) {
        // With no current point, the control point becomes the start.
        if (count == 0)
            add(cx, cy, false);
        double x0 = xs[count - 1], y0 = ys[count - 1];
        // Degree elevation places each cubic control 2/3 of the way from an end towards the
        // quadratic control. For example, (0,0), control (3,0) and end (3,3) give controls (2,0)
        // and (3,1).
        curveTo(x0 + 2.0 / 3 * (cx - x0), y0 + 2.0 / 3 * (cy - y0), x + 2.0 / 3 * (cx - x), y + 2.0 / 3 * (cy - y), x, y);
    }

    public void curveTo(double c1x, double c1y, double c2x, double c2y, double x, double y) {
        // With no current point, the first control point becomes the start.
        if (count == 0)
            add(c1x, c1y, false);
        add(c1x, c1y, true);
        add(c2x, c2y, true);
        add(x, y, false);
    }

    /**
     * Circular arc about (cx, cy) from angle a1 to a2 (radians, either direction), joined by a
     * line to the current point; it starts the path when there is none.
     */
    public void arcTo(double cx, double cy, double r, double a1, double a2) {
        double sx = cx + r * Math.cos(a1), sy = cy + r * Math.sin(a1);
        // A connecting line is added only when the arc's start is more than EPS from the current
        // point, so no duplicate point appears.
        if (count == 0)
            add(sx, sy, false);
        else if (Math.abs(xs[count - 1] - sx) > EPS || Math.abs(ys[count - 1] - sy) > EPS)
            add(sx, sy, false);
        // Each segment covers at most a quarter turn, and the 1e-9 keeps an exact multiple from
        // adding one more. For example, pi gives 2 segments and 2 * pi gives 4. A zero sweep still
        // makes one segment.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(a2 - a1) / (Math.PI / 2) - 1e-9));
        double step = (a2 - a1) / segments;
        // The handle length of a cubic that follows a circular arc. A quarter turn gives about
        // 0.5523 times r. The sign of step turns the handles for an arc running backwards.
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < segments; i++) {
            double t0 = a1 + i * step, t1 = t0 + step;
            double x0 = cx + r * Math.cos(t0), y0 = cy + r * Math.sin(t0);
            double x1 = cx + r * Math.cos(t1), y1 = cy + r * Math.sin(t1);
            curveTo(x0 - k * r * Math.sin(t0), y0 + k * r * Math.cos(t0),
                    x1 + k * r * Math.sin(t1), y1 - k * r * Math.cos(t1), x1, y1);
        }
    }

    public void closePath() {
        finish(true);
    }

    /** An open arc path. */
    public void makeArcPath(double cx, double cy, double r, double a1, double a2) {
        finish(false);
        arcTo(cx, cy, r, a1, a2);
    }

    /**
     * A closed ring segment between radii r1 and r2 from angle a1 to a2: a pie slice when r1 is
     * 0, a ring of two sub-paths when it goes all round.
     */
    public void makeToroidPath(double cx, double cy, double r1, double r2, double a1, double a2) {
        finish(false);
        // A sweep within 1e-6 of a full turn counts as a full turn, to allow for rounding.
        boolean full = Math.abs(a2 - a1) >= 2 * Math.PI - 1e-6;
        // An inner radius up to 0.001 counts as none, which makes a pie slice.
        boolean hole = r1 > 0.001;
        arcTo(cx, cy, r2, a1, a2);
        if (full) {
            // The outer circle is one closed sub-path. The inner circle, drawn the other way
            // round, is a second sub-path that the even-odd composite makes a hole.
            closePath();
            if (hole) {
                arcTo(cx, cy, r1, a2, a1);
                closePath();
            }
        } else {
            if (hole)
                arcTo(cx, cy, r1, a2, a1);
            else
                lineTo(cx, cy);
            closePath();
        }
    }

    /**
     * The ring segment of {@link #makeToroidPath} with every side moved inward by distance: the
     * radii move towards each other and each arc is shortened at both ends by that length.
     */
    public void makeInsetToroidPath(double cx, double cy, double r1, double r2, double a1, double a2, double distance) {
        // The inner radius moves out only when there is a hole. A slice keeps its point at the
        // centre.
        double nr1 = r1 > 0.001 ? r1 + distance : r1;
        double nr2 = r2 - distance;
        // When the inset closes the band, both radii collapse to the middle radius. For example,
        // r1 10, r2 14 and distance 3 give 13 and 11, so both become 12.
        if (nr2 <= Math.max(nr1, 0)) {
            double r = Math.max((r1 + r2) / 2, 0);
            nr1 = r;
            nr2 = r;
        }
        boolean full = Math.abs(a2 - a1) >= 2 * Math.PI - 1e-6;
        if (full) {
            makeToroidPath(cx, cy, nr1, nr2, a1, a2);
            return;
        }
        double dir = a2 >= a1 ? 1 : -1;
        double half = Math.abs(a2 - a1) / 2, mid = (a1 + a2) / 2;
        // The angle whose arc on the outer radius is as long as distance, capped at half the sweep
        // so the ends do not cross. For example, distance 2 at radius 40 gives 0.05 radians.
        double d2 = nr2 > 0 ? Math.min(distance / nr2, half) : half;
        finish(false);
        arcTo(cx, cy, nr2, a1 + dir * d2, a2 - dir * d2);
        if (nr1 > 0.001) {
            double d1 = Math.min(distance / nr1, half);
            arcTo(cx, cy, nr1, a2 - dir * d1, a1 + dir * d1);
        } else {
            // the point of the slice moves out along the middle so both straight sides move by distance
            double s = Math.sin(half);
            // For example, a 60 degree slice (half = pi / 6) with distance 2 moves the point out
            // by 2 / 0.5 = 4, capped at the outer radius.
            double off = s > 1e-6 ? Math.min(distance / s, nr2) : 0;
            lineTo(cx + off * Math.cos(mid), cy + off * Math.sin(mid));
        }
        closePath();
    }

    /** The geometry built so far, or null when nothing was drawn. */
    public Geom getGeom() {
        // Ends any pending sub-path as open. The parts are kept, so a later call returns them
        // again.
        finish(false);
        if (parts.isEmpty())
            return null;
        if (parts.size() == 1)
            return parts.get(0);
        return new CompositeGeom(parts.toArray(new Geom[parts.size()]), true);
    }
}
