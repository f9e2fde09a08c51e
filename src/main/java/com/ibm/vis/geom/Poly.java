/*
 * Stores a polyline or polygon as two parallel coordinate arrays plus a closed flag, and answers
 * geometry queries from them: bounds, centroid and area come from vertex sums (the shoelace
 * formula), containment from even-odd ray crossing, and distance from the nearest edge segment,
 * negative inside. Polygon-to-polygon queries are built from edgesCross, containsPt and
 * distanceToPt, while distanceToBasic hands other geometries of type 1000 or 1001 their own
 * distance method. The transform, transpose and reflect methods rewrite this instance's arrays in
 * place, and applyPointTransform replaces them. Serialization writes and reads the entries "x",
 * "y" and "closed".
 */
package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableDoubleArray;

import java.util.Arrays;

/**
 * A polyline or, when closed, a polygon given by its vertices. A closed polygon is filled: it
 * contains the points inside it (even-odd rule), and the distance of an inside point is the
 * negative distance to the nearest edge.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class Poly extends BasicGeom {

    /** Longest edge mapped as a straight piece by a transform that bends lines. */
    private static final double MAX_TRANSFORM_SEGMENT = 8.0;

    /**
     * Vertex i is (x[i], y[i]); the count is taken from x alone, so y must be at least as long.
     * Both are null only in the empty instance that createFromSerialized fills, which counts as
     * zero points.
     */
    private double[] x;
    private double[] y;
    /**
     * When set, an edge joins the last vertex back to the first, and the shape is filled, has area
     * and contains points; when clear, it is an open line with none of these.
     */
    private boolean closed;

    /**
     * The arrays are kept, not copied, so the in-place transforms below also change the arrays the
     * caller passed in.
     */
    public Poly(double[] x, double[] y, boolean closed) {
        this.x = x;
        this.y = y;
        this.closed = closed;
    }

    @Override
    public final int type() {
        return 1003;
    }

    @Override
    public Poly copy() {
        // Fresh arrays let the copy be transformed without touching this polygon;
        // NonBasicGeom.applyPointTransform relies on this by mapping a copy of its simplified
        // form.
        return new Poly(Arrays.copyOf(x, x.length), Arrays.copyOf(y, y.length), closed);
    }

    /**
     * The live array is returned, so writing to it moves this polygon's vertices.
     */
    public final double[] getX() {
        return x;
    }

    public final double[] getY() {
        return y;
    }

    public final int getPointCount() {
        // A null array counts as no points, which makes every loop below run zero times.
        return x == null ? 0 : x.length;
    }

    public final boolean isClosed() {
        return closed;
    }

    @Override
    public final boolean filled() {
        return closed;
    }

    @Override
    public final Poly asPoly() {
        return this;
    }

    @Override
    public Rect getBounds() {
        // No vertices gives an empty rectangle at the origin. For (0,0), (4,0), (4,2) the loop
        // gives Rect(0, 0, 4, 2).
        int n = getPointCount();
        if (n == 0)
            return new Rect(0, 0, 0, 0);
        double minX = x[0], maxX = x[0], minY = y[0], maxY = y[0];
        for (int i = 1; i < n; i++) {
            minX = Math.min(minX, x[i]);
            maxX = Math.max(maxX, x[i]);
            minY = Math.min(minY, y[i]);
            maxY = Math.max(maxY, y[i]);
        }
        return new Rect(minX, minY, maxX - minX, maxY - minY);
    }

    /** The circle about the center of the bounds that reaches the farthest vertex. */
    @Override
    public Circle getEnclosingCircle() {
        // The centre is the bounds' centre, not the best-fitting centre, so the circle can be
        // larger than needed. For (0,0), (4,0), (4,2) the centre is (2,1) and each vertex lies √5
        // ≈ 2.24 away, so r is √5.
        Point c = getBounds().getCenter();
        double r = 0;
        for (int i = 0; i < getPointCount(); i++)
            r = Math.max(r, Point.distancePtPt(c.getX(), c.getY(), x[i], y[i]));
        return new Circle(c.getX(), c.getY(), r);
    }

    /** The centroid of a polygon with area, else the center of the bounds. */
    @Override
    public Point getCenter() {
        double a = signedArea();
        // Open lines and near-zero areas use the bounds' centre, since the formula below divides
        // by 6a.
        if (!closed || Math.abs(a) < PIXEL_EPSILON_SQ)
            return getBounds().getCenter();
        double cx = 0, cy = 0;
        int n = getPointCount();
        // j trails i by one vertex and starts at n−1, so the closing edge is included. The sign of
        // a cancels the sign of the sums, so either winding gives the same point. Square (0,0),
        // (2,0), (2,2), (0,2): a = 4, cx = cy = 24, centre 24/24 = (1,1).
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double f = x[j] * y[i] - x[i] * y[j];
            cx += (x[j] + x[i]) * f;
            cy += (y[j] + y[i]) * f;
        }
        return new Point(cx / (6 * a), cy / (6 * a));
    }

    /**
     * Signed area by the shoelace formula; positive when the vertices run clockwise on the screen
     * (y pointing down).
     */
    public final double signedArea() {
        double s = 0;
        int n = getPointCount();
        // The same square gives s = 8 and an area of 4; listing it in reverse gives −4. Zero or
        // one vertex gives 0.
        for (int i = 0, j = n - 1; i < n; j = i++)
            s += x[j] * y[i] - x[i] * y[j];
        return s / 2;
    }

    @Override
    public final double area() {
        // An open line has no area even when its ends meet.
        return closed ? Math.abs(signedArea()) : 0.0;
    }

    /** This polygon if its vertices run clockwise on the screen, else a reversed copy. */
    public final Poly asClockwise() {
        // A zero area counts as clockwise, and this instance itself is returned rather than a
        // copy.
        if (signedArea() >= 0)
            return this;
        int n = getPointCount();
        double[] rx = new double[n], ry = new double[n];
        for (int i = 0; i < n; i++) {
            rx[i] = x[n - 1 - i];
            ry[i] = y[n - 1 - i];
        }
        return new Poly(rx, ry, closed);
    }

    @Override
    public final boolean containsPt(double px, double py) {
        // A ray goes right from the point and each edge crossing it toggles the flag. Only edges
        // whose ends lie on opposite sides of py pass the first test, so y[j] − y[i] is never zero
        // in the division and horizontal edges are skipped. For the square above and (1,1), the
        // edge x = 2 lies to the right and toggles, while the edge x = 0 does not, so the point is
        // inside.
        if (!closed)
            return false;
        boolean inside = false;
        int n = getPointCount();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            if ((y[i] > py) != (y[j] > py)
                    && px < (x[j] - x[i]) * (py - y[i]) / (y[j] - y[i]) + x[i])
                inside = !inside;
        }
        return inside;
    }

    /** Distance to the nearest edge, negative for points inside a closed polygon. */
    @Override
    public double distanceToPt(double px, double py) {
        int n = getPointCount();
        // No vertices is treated as infinitely far; a single vertex has no edges and is measured
        // directly.
        if (n == 0)
            return Double.MAX_VALUE;
        if (n == 1)
            return Point.distancePtPt(px, py, x[0], y[0]);
        double d = Double.MAX_VALUE;
        // A closed shape has n edges; the % n in the loop wraps the last one back to vertex 0.
        int edges = closed ? n : n - 1;
        for (int i = 0; i < edges; i++) {
            int j = (i + 1) % n;
            d = Math.min(d, new Line(x[i], y[i], x[j], y[j]).distanceToPt(px, py));
        }
        return containsPt(px, py) ? -d : d;
    }

    private boolean edgesCross(Poly other) {
        // Every edge pair is tested, n·m segment checks in all; an early true ends the search.
        int n = getPointCount(), m = other.getPointCount();
        int e1 = closed ? n : n - 1, e2 = other.closed ? m : m - 1;
        for (int i = 0; i < e1; i++) {
            int i2 = (i + 1) % n;
            for (int k = 0; k < e2; k++) {
                int k2 = (k + 1) % m;
                if (Line.segmentsIntersect(x[i], y[i], x[i2], y[i2], other.x[k], other.y[k], other.x[k2], other.y[k2], false))
                    return true;
            }
        }
        return false;
    }

    /** Distance between the two outlines: 0 when they cross or one holds the other. */
    public final double distanceToPoly(Poly other) {
        if (getPointCount() == 0 || other.getPointCount() == 0)
            return Double.MAX_VALUE;
        // Containment is tested with only the first vertex of each outline, so it depends on the
        // edge test having caught any crossing.
        if (edgesCross(other) || containsPt(other.x[0], other.y[0]) || other.containsPt(x[0], y[0]))
            return 0.0;
        // The gap can end at a vertex of either outline, so both directions are searched. The
        // absolute value is taken because distanceToPt is signed.
        double d = Double.MAX_VALUE;
        for (int i = 0; i < other.getPointCount(); i++)
            d = Math.min(d, Math.abs(distanceToPt(other.x[i], other.y[i])));
        for (int i = 0; i < getPointCount(); i++)
            d = Math.min(d, Math.abs(other.distanceToPt(x[i], y[i])));
        return d;
    }

    @Override
    public final boolean containsBasic(BasicGeom other) {
        // An open line contains nothing.
        if (!closed)
            return false;
        // A basic geometry of type 1001 is read as a circle. It is held when its centre lies at
        // least r inside the nearest edge. In a 10×10 square, a centre at (5,5) has distance −5,
        // so r = 3 fits and r = 6 does not.
        if (other.type() == 1001) {
            Circle c = (Circle) other;
            return distanceToPt(c.getX(), c.getY()) <= -c.getR();
        }
        // Any other basic geometry is compared through its polygon form: every vertex must be
        // inside and no edges may cross.
        Poly p = other.asPoly();
        for (int i = 0; i < p.getPointCount(); i++)
            if (!containsPt(p.x[i], p.y[i]))
                return false;
        return !edgesCross(p);
    }

    @Override
    public final double distanceToBasic(BasicGeom other) {
        int t = other.type();
        // These two types work out the distance themselves, with this polygon as the argument; all
        // others use the polygon-to-polygon distance.
        if (t == 1000 || t == 1001)
            return other.distanceToBasic(this);
        return distanceToPoly(other.asPoly());
    }

    @Override
    public boolean similar(Geom other) {
        // Vertices are compared in order, so the same outline listed from a different starting
        // vertex is not similar. The type check comes before the cast to Poly.
        if (other == this)
            return true;
        if (other.type() != type())
            return false;
        Poly p = (Poly) other;
        if (p.closed != closed || p.getPointCount() != getPointCount())
            return false;
        for (int i = 0; i < getPointCount(); i++)
            if (Math.abs(x[i] - p.x[i]) >= PIXEL_EPSILON || Math.abs(y[i] - p.y[i]) >= PIXEL_EPSILON)
                return false;
        return true;
    }

    @Override
    public final void transform(double xs, double xt, double ys, double yt) {
        // Each coordinate becomes value·scale + offset; with xs = 2 and xt = 10, x = 3 becomes 16.
        for (int i = 0; i < getPointCount(); i++) {
            x[i] = x[i] * xs + xt;
            y[i] = y[i] * ys + yt;
        }
    }

    /** Scales and moves the vertices; a polygon has no size of its own to keep, so the bounds and flags do not apply. */
    @Override
    public void affine(double xs, double xt, double ys, double yt, Rect bnds, int state) {
        transform(xs, xt, ys, yt);
    }

    @Override
    public int transpose(Dim coordBounds, int state) {
        // Each vertex is transposed through a temporary Point, and the state passes through
        // unchanged.
        for (int i = 0; i < getPointCount(); i++) {
            Point p = new Point(x[i], y[i]);
            p.transpose(coordBounds);
            x[i] = p.getX();
            y[i] = p.getY();
        }
        return state;
    }

    @Override
    public void reflect(Dim coordBounds, boolean hFlip) {
        // With hFlip set, y is mirrored within the height, so with height 100, y = 30 becomes 70;
        // otherwise x is mirrored within the width.
        for (int i = 0; i < getPointCount(); i++) {
            if (hFlip)
                y[i] = coordBounds.getHeight() - y[i];
            else
                x[i] = coordBounds.getWidth() - x[i];
        }
    }

    /**
     * Maps the vertices. When the mapping bends lines, long edges are first split so that the
     * result follows the mapped edge.
     */
    @Override
    public Geom applyPointTransform(PointTransform map) {
        int n = getPointCount();
        double[] sx = x, sy = y;
        // Densifying is needed only when the mapping bends lines and there is at least one edge.
        if (!map.preservesLines() && n > 1) {
            int edges = closed ? n : n - 1;
            double[] dx = new double[n * 4], dy = new double[n * 4];
            int k = 0;
            for (int i = 0; i < n; i++) {
                // A vertex is written after this check, and the inner loop checks again because
                // one long edge can add many points.
                if (k + 2 >= dx.length) {
                    dx = Arrays.copyOf(dx, dx.length * 2);
                    dy = Arrays.copyOf(dy, dy.length * 2);
                }
                dx[k] = x[i];
                dy[k++] = y[i];
                if (i < edges) {
                    int j = (i + 1) % n;
                    // An edge of length 20 gives ceil(20/8) = 3 steps, adding points at 1/3 and
                    // 2/3 so that no piece is longer than 8. A zero-length edge gives 0 steps and
                    // adds nothing.
                    int steps = (int) Math.ceil(Point.distancePtPt(x[i], y[i], x[j], y[j]) / MAX_TRANSFORM_SEGMENT);
                    for (int s = 1; s < steps; s++) {
                        if (k >= dx.length) {
                            dx = Arrays.copyOf(dx, dx.length * 2);
                            dy = Arrays.copyOf(dy, dy.length * 2);
                        }
                        dx[k] = x[i] + (x[j] - x[i]) * s / steps;
                        dy[k++] = y[i] + (y[j] - y[i]) * s / steps;
                    }
                }
            }
            // The buffers are trimmed to the k points written; for a closed shape the closing
            // edge's points follow the last vertex, and the first vertex is not repeated.
            sx = Arrays.copyOf(dx, k);
            sy = Arrays.copyOf(dy, k);
        }
        double[] nx = new double[sx.length], ny = new double[sy.length];
        for (int i = 0; i < sx.length; i++) {
            Point p = map.transform(sx[i], sy[i]);
            nx[i] = p.getX();
            ny[i] = p.getY();
        }
        // Unlike NonBasicGeom, this instance itself is changed and returned, and its point count
        // can grow.
        x = nx;
        y = ny;
        return this;
    }

    /**
     * A polygon with every edge moved inward by the given distance (outward when negative). Open
     * polylines and negligible distances give this polygon.
     */
    @Override
    public Poly inset(double d) {
        int n = getPointCount();
        // These cases return this instance itself, not a copy.
        if (!closed || n < 3 || Math.abs(d) < PIXEL_EPSILON)
            return this;
        // inward normal of an edge: for clockwise order on the screen it is the left-hand normal
        double orient = signedArea() >= 0 ? 1 : -1;
        double[] nx = new double[n], ny = new double[n];
        for (int i = 0; i < n; i++) {
            int p = (i + n - 1) % n, q = (i + 1) % n;
            double[] n1 = normal(x[p], y[p], x[i], y[i], orient);
            double[] n2 = normal(x[i], y[i], x[q], y[q], orient);
            // The vertex moves along the sum of the two unit normals. The dot product is the
            // cosine between them, and dividing by 1 + dot moves each edge by d: for a corner of
            // the square, n1 = (1,0) and n2 = (0,1), so d = 0.5 moves (0,0) to (0.5,0.5). The 0.25
            // cap applies when dot is below −0.75.
            double bx = n1[0] + n2[0], by = n1[1] + n2[1];
            double dot = n1[0] * n2[0] + n1[1] * n2[1];
            // the vertex moves along the bisector so both edges move by d; sharp corners are capped
            double f = d / Math.max(1 + dot, 0.25);
            nx[i] = x[i] + bx * f;
            ny[i] = y[i] + by * f;
        }
        return new Poly(nx, ny, true);
    }

    /**
     * Gives the unit normal, scaled by orient. A zero-length edge gives the zero vector, so that
     * vertex moves along its other edge's normal alone.
     */
    private static double[] normal(double x1, double y1, double x2, double y2, double orient) {
        double len = Point.distancePtPt(x1, y1, x2, y2);
        if (len < PIXEL_EPSILON)
            return new double[] { 0, 0 };
        return new double[] { -(y2 - y1) / len * orient, (x2 - x1) / len * orient };
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        // The entry names written here must match those read in populateFromSerialized.
        SerializableComposite c = super.createSerializableComposite();
        c.add(new SerializableDoubleArray("x", x));
        c.add(new SerializableDoubleArray("y", y));
        c.addBoolean("closed", closed);
        return c;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        // Replaces this instance's arrays and flag with the serialized ones.
        x = composite.getNodeById("x").asPrimitiveArray().getValuesAsDouble();
        y = composite.getNodeById("y").asPrimitiveArray().getValuesAsDouble();
        closed = composite.getNodeById("closed").asPrimitive().getBooleanValue(false);
        return this;
    }

    public static Geom createFromSerialized(SerializableComposite composite) {
        // A null composite gives null; otherwise an empty Poly with no points is filled in.
        if (composite.isNull())
            return null;
        return (Poly) new Poly(null, null, false).populateFromSerialized(composite);
    }
}
