package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;

import java.util.Arrays;

/**
 * Points with a path command each ('M' move, 'L' line, 'Q' quadratic and 'C' cubic curve
 * points, 'Z' close), as read from a path string such as "M 0 0 L 10 0 L 5 8 Z", or flattened
 * into straight segments.
 */
public final class PolyGeom {

    private final double[] x;
    private final double[] y;
    private final char[] types;
    private final boolean closed;

    private PolyGeom(double[] x, double[] y, char[] types, boolean closed) {
        this.x = x;
        this.y = y;
        this.types = types;
        this.closed = closed;
    }

    public double[] getX() {
        return x;
    }

    public double[] getY() {
        return y;
    }

    public char[] getTypes() {
        return types;
    }

    public boolean isClosed() {
        return closed;
    }

    public Rect getBounds() {
        return new Poly(x, y, closed).getBounds();
    }

    /**
     * Reads a path string of commands M, L, Q, C and Z (upper case: absolute coordinates) each
     * followed by its coordinate pairs; numbers may be separated by spaces or commas.
     */
    public static PolyGeom makePolyGeom(String path) {
        // Each command letter is padded with spaces and commas become spaces, so "M0,0L10 0"
        // splits into M, 0, 0, L, 10, 0.
        String[] tok = path.trim().replaceAll("([MLQCZmlqcz])", " $1 ").replace(',', ' ').trim().split("\\s+");
        // Sized by token count: each point takes at least one token, and each Z adds one point, so
        // n never exceeds tok.length.
        double[] px = new double[tok.length], py = new double[tok.length];
        char[] pt = new char[tok.length];
        int n = 0;
        char cmd = 0;
        boolean closed = false;
        boolean rel = false;
        int k = 0;
        double cx = 0, cy = 0, bx = 0, by = 0, sx = 0, sy = 0;
        for (int i = 0; i < tok.length; i++) {
            String t = tok[i];
            if (t.isEmpty())
                continue;
            char c = Character.toUpperCase(t.charAt(0));
            if (t.length() == 1 && "MLQCZ".indexOf(c) >= 0) {
                cmd = c;
                // A lower-case command means its coordinates are relative.
                rel = c != t.charAt(0);
                k = 0;
                // Z moves the current point back to the subpath start and repeats the last point
                // tagged 'Z', so makeSegmented can close the path there.
                if (c == 'Z') {
                    closed = true;
                    cx = sx;
                    cy = sy;
                    if (n > 0) {
                        px[n] = px[n - 1];
                        py[n] = py[n - 1];
                        pt[n++] = 'Z';
                    }
                }
                continue;
            }
            // A number before any command, a number after Z, or a final number without its partner
            // raises EngineException.
            if (cmd == 0 || cmd == 'Z' || i + 1 >= tok.length)
                throw new EngineException("Invalid path '" + path + "'", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
            try {
                px[n] = Double.parseDouble(t);
                py[n] = Double.parseDouble(tok[++i]);
            } catch (NumberFormatException e) {
                throw new EngineException("Invalid path '" + path + "'", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
            }
            // All pairs of one segment are relative to the point where the segment started, so a
            // relative Q or C offsets its control points and end point from the same base.
            if (k == 0) {
                bx = cx;
                by = cy;
            }
            if (rel) {
                px[n] += bx;
                py[n] += by;
            }
            // k counts the pairs within a segment: Q takes 2, C takes 3 and the others take 1. The
            // current point moves only when a segment is complete.
            k = (k + 1) % (cmd == 'Q' ? 2 : cmd == 'C' ? 3 : 1);
            if (k == 0) {
                cx = px[n];
                cy = py[n];
            }
            // The start of the subpath is kept for Z. Example: "m 10 10 20 0" gives (10, 10), then
            // a relative line to (30, 10).
            if (cmd == 'M') {
                sx = px[n];
                sy = py[n];
            }
            pt[n++] = cmd;
            if (cmd == 'M')
                cmd = 'L'; // further pairs after a move are lines
        }
        // Arrays are cut to the n points actually read.
        return new PolyGeom(Arrays.copyOf(px, n), Arrays.copyOf(py, n), Arrays.copyOf(pt, n), closed);
    }

    /** The points flattened into straight segments (curves replaced by lines close to them). */
    public static PolyGeom makeSegmented(double[] x, double[] y, char[] types, boolean closed) {
        // Without types, all points are joined by straight lines and the arrays are kept as
        // passed.
        if (types == null)
            return new PolyGeom(x, y, null, closed);
        GeomBuilder b = new GeomBuilder();
        for (int i = 0; i < x.length;) {
            switch (types[i]) {
            case 'M': b.moveTo(x[i], y[i]); i++; break;
            // A Q entry uses two points and a C entry uses three, so types must list each curve's
            // points in full.
            case 'Q': b.quadTo(x[i], y[i], x[i + 1], y[i + 1]); i += 2; break;
            case 'C': b.curveTo(x[i], y[i], x[i + 1], y[i + 1], x[i + 2], y[i + 2]); i += 3; break;
            case 'Z': b.closePath(); i++; break;
            default: b.lineTo(x[i], y[i]); i++; break;
            }
        }
        Geom g = b.getGeom();
        // An empty builder result gives a PolyGeom with no points.
        if (g == null)
            return new PolyGeom(new double[0], new double[0], null, closed);
        // a path of several parts is reduced to its first (outer) part
        Geom outer = g.type() == 1007 ? ((com.ibm.vis.geom.CompositeGeom) g).getParts()[0] : g;
        // A result is closed if the caller asked for it or if the flattened outline is closed.
        Poly p = outer.asBasic().asPoly();
        return new PolyGeom(p.getX(), p.getY(), null, closed || p.isClosed());
    }
}
