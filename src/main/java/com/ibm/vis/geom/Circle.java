package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

/**
 * A circle. Because this is so useful and so special, it is used both as a geom and
 * independently.
 * <p>
 * This class is not immutable!
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class Circle extends BasicGeom {

    /**
     * Creator. Creates the circle from a center point and a radius.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param cx
     *            The x coordinate of the center.
     * @param cy
     *            The y coordinate of the center.
     * @param radius
     *            The radius of the circle.
     */
    public Circle(double cx, double cy, double radius) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }

    /**
     * Deep copy method. Makes a completely independent copy of this circle.
     * <p><p>Notable exceptions: none.</p>
     * @return A deep copy of this data structure.
     */
    public Circle copy() {
        return new Circle(cx, cy, radius);
    }

    @Override
    public final Rect getBounds() {
        return new Rect(cx - radius, cy - radius, radius * 2, radius * 2);
    }

    @Override
    public final Circle getEnclosingCircle() {
        return this;
    }

    @Override
    public final boolean containsPt(double x, double y) {
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) - radius * radius < 0.0;
    }

    @Override
    public final double distanceToPt(double px, double py) {
        return Math.sqrt((px - cx) * (px - cx) + (py - cy) * (py - cy)) - radius;
    }

    @Override
    public final Point getCenter() {
        return new Point(cx, cy);
    }

    @Override
    public final void transform(double xmult, double xadd, double ymult, double yadd) {
        this.cx = xmult * this.cx + xadd;
        this.cy = ymult * this.cy + yadd;
        // Scales the radius by the geometric mean of the two multipliers, so xmult 4 and ymult 1
        // doubles it; a negative product gives NaN.
        this.radius = radius * Math.sqrt(xmult * ymult);
    }

    @Override
    public void affine(double xmult, double xadd, double ymult, double yadd, Rect rect, int sizeMode) {
        // A target rect overrides the multipliers: the circle is centred in it and fits its
        // shorter side.
        if (rect != null) {
            setX(rect.getCenterX());
            setY(rect.getCenterY());
            setR(Math.min(rect.getWidth(), rect.getHeight()) / 2);
        } else {
            setX(cx * xmult + xadd);
            setY(cy * ymult + yadd);
            // The radius changes only in size mode 3, by the smaller multiplier; in other modes it
            // stays as it was.
            if (sizeMode == 3) {
                setR(radius
                        * Math.min(xmult, ymult));
            }
        }

    }


    @Override
    public final boolean filled() {
        return true;
    }

    @Override
    public final double area() {
        return Math.PI * radius * radius;
    }

    /**
     * Converts the circle into a Poly approximation.
     * <p><p>Notable exceptions: none.</p>
     *
     * @return A poly representing the circle.
     */
    public final Poly asPoly() {
        // Bigger circles get more sides so each edge stays within PIXEL_APPROXIMATION of the
        // curve.
        int n = getPolygonalApproximationSideCount();
        // enlarged radius so the polygon has the same area as the circle
        double altradius = radius * Math.sqrt(2 * Math.PI / n / Math.sin(2 * Math.PI / n));
        // start angle of 5*pi/4
        double theta0 = 3.9269908169872414;
        double[] x = new double[n];
        double[] y = new double[n];
        double theta;
        for (int i = 0; i < n; i++) {
            theta = theta0 + 2 * Math.PI * i / n;
            x[i] = altradius * Math.cos(theta) + cx;
            y[i] = altradius * Math.sin(theta) + cy;
        }
        // The last vertex is not a repeat of the first; the Poly is built closed instead.
        return new Poly(x, y, true);
    }

    private int getPolygonalApproximationSideCount() {
        // Below MIN_R the acos term would give too few sides, so the count is held at MIN_COUNT.
        if (radius < MIN_R) {
            return MIN_COUNT;
        } else {
            // The sides count is 2*pi over the angle of a chord whose sagitta is 0.25. For radius
            // 10 that is acos(0.975), about 0.2241 rad, so about 14 sides.
            return (int) Math.round(2 * Math.PI / (2 * Math.acos((1 - PIXEL_APPROXIMATION / radius))));
        }
    }

    private static final int MIN_COUNT = 8;
    private static final double PIXEL_APPROXIMATION = 0.25;

    /*
     * Radius below which the polygonal approximation uses MIN_COUNT sides.
     */
    private static final double MIN_R = 3.25;

    @Override
    public final boolean containsBasic(BasicGeom basicGeom) {
        // Type 1001 is Circle and 1002 is Rect (see their type methods); any other type is cast to
        // Poly and throws ClassCastException if it is not one.
        int type = basicGeom.type();
        if (type == 1001) {
            Circle circ = (Circle) basicGeom;
            // Tests that the center distance is at most the radius difference, without a square
            // root. This circle must also be at least as large as the other.
            return radius >= circ.getR() && ((cx - circ.getX()) * (cx - circ.getX()) + (cy - circ.getY()) * (cy - circ.getY())) <= ((circ.getR() - radius) * (circ.getR() - radius));
        } else if (type == 1002) {
            // A rect is contained when its farthest corner is not outside this circle.
            return getInsideDistanceRect((Rect) basicGeom) <= 0.0;
        } else {
            return getInsideDistancePoly((Poly) basicGeom) <= 0.0;
        }
    }

    @Override
    public final double distanceToBasic(BasicGeom basicGeom) {
        int type = basicGeom.type();
        if (type == 1001) {
            Circle basicCirc = (Circle) basicGeom;
            double distBetween = Math.sqrt((cx - basicCirc.getX()) * (cx - basicCirc.getX())
                    + (cy - basicCirc.getY()) * (cy - basicCirc.getY()));
            // Disjoint circles give the positive gap between them, and nested circles give the
            // negative gap between the boundaries. Crossing boundaries give 0.
            if (distBetween > basicCirc.getR() + radius) {
                return distBetween - basicCirc.getR() - radius;
            } else if (distBetween < Math.abs(basicCirc.getR() - radius)) {
                return distBetween - Math.abs(basicCirc.getR() - radius);
            }
            return 0.0;
        } else if (type == 1000) {
            // Type 1000 delegates to the other geom with the arguments swapped.
            return basicGeom.distanceToBasic(this);
        } else if (type == 1002) {
            Rect basicRect = (Rect) basicGeom;
            double insideDist = getInsideDistanceRect(basicRect);
            // A negative inside distance means the rect lies wholly within this circle.
            if (insideDist < 0) {
                return insideDist;
            }
            double distRectCenter = basicRect.distanceToPt(cx, cy);
            // The distance from the rect to the center is shifted by the radius and clamped at 0
            // on the sign it started with, so overlap gives 0.
            return (distRectCenter < 0.0) ? Math.min(distRectCenter + radius, 0.0)
                    : Math.max(distRectCenter - radius, 0.0);
        } else {
            Poly basicPoly = (Poly) basicGeom;
            double insideDist = getInsideDistancePoly(basicPoly);
            if (insideDist < 0) {
                return insideDist;
            }
            double distRectCenter = basicPoly.distanceToPt(cx, cy);
            return (distRectCenter < 0.0) ? Math.min(distRectCenter + radius, 0.0)
                    : Math.max(distRectCenter - radius, 0.0);
        }
    }

    private double getInsideDistanceRect(Rect basicRect) {
        double dist = 0;
        /*
         * inside distance is the minimum distance the basicRect could move before being outside of this circle
         */
        dist = distanceToPt(basicRect.getX(), basicRect.getY());
        if (dist >= 0) {
            return dist;
        }
        dist = Math.max(dist,
                distanceToPt(basicRect.getX() + basicRect.getWidth(), basicRect.getY()));
        if (dist >= 0) {
            return dist;
        }
        dist = Math.max(dist,
                distanceToPt(basicRect.getX(), basicRect.getY() + basicRect.getHeight()));
        if (dist >= 0) {
            return dist;
        }
        dist = Math.max(dist, distanceToPt(basicRect.getX() + basicRect.getWidth(),
                basicRect.getY() + basicRect.getHeight()));
        return dist;
    }

    private double getInsideDistancePoly(Poly basicPoly) {
        double dist = 0;
        /*
         * inside distance is the minimum distance the basicPoly could move before being outside of this circle
         */
        dist = distanceToPt(basicPoly.getX()[0], basicPoly.getY()[0]);
        // Returns at the first vertex that is not inside; otherwise returns the largest, least
        // negative, vertex distance.
        for (int i = 0; i < basicPoly.getX().length; ++i) {
            if (dist >= 0) {
                return dist;
            }
            dist = Math.max(dist,
                    distanceToPt(basicPoly.getX()[i], basicPoly.getY()[i]));
        }
        return dist;
    }

    @Override
    public final boolean similar(Geom g) {
        if (g == this) {
            return true;
        }
        if (g.type() != this.type()) {
            return false;
        }
        Circle oc = (Circle) g;
        // Each value is compared with an absolute tolerance of 0.001.
        return (Math.abs(cx - oc.getX()) < 0.001)
                && (Math.abs(cy - oc.getY()) < 0.001)
                && (Math.abs(radius - oc.getR()) < 0.001);
    }

    /**
     * Rebuilds this circle to contain the given circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param circ
     *            The circle to union this with.
     */
    public void unionWithCircle(Circle circ) {
        double dx = circ.getX() - this.getX();
        double dy = circ.getY() - this.getY();
        double distbetDist = dx * dx + dy * dy;
        // When one circle lies inside the other, the larger is kept. Equal radii leave this one
        // unchanged.
        if (distbetDist <= (circ.getR() - this.getR())
                * (circ.getR() - this.getR())) {
            if (circ.getR() > this.getR()) {
                this.cx = circ.cx;
                this.cy = circ.cy;
                this.radius = circ.radius;
            }
        } else {
            double dist = Math.sqrt(distbetDist);
            // New diameter spans both circles along the center line: r1 + r2 + d.
            double newRad = 0.5
                    * (this.getR() + circ.getR() + dist);
            // Shifts the center toward circ by the radius growth. dist is not zero here because
            // that case is caught by the containment test.
            this.cx = this.cx + (newRad - this.getR()) * dx / dist;
            this.cy = this.cy + (newRad - this.getR()) * dy / dist;
            this.radius = newRad;
        }
    }

    /**
     * The radius of the circle.
     */
    private double radius;

    /**
     * The x coordinate of the center.
     */
    private double cx;

    /**
     * The y coordinate of the center.
     */
    private double cy;

    @Override
    public final int type() {
        return 1001;
    }

    /**
     * Gets the x coordinate of the center of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The x coordinate of the center.
     */
    public final double getX() {
        return cx;
    }

    /**
     * Gets the y coordinate of the center of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The y coordinate of the center.
     */
    public final double getY() {
        return cy;
    }

    /**
     * Gets the radius of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The radius.
     */
    public final double getR() {
        return radius;
    }

    /**
     * Sets the x coordinate of the center of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param newX
     *            The new x coordinate of the center.
     */
    public final void setX(double newX) {
        this.cx = newX;
    }

    /**
     * Sets the y coordinate of the center of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param newY
     *            The new y coordinate of the center.
     */
    public final void setY(double newY) {
        this.cy = newY;
    }

    /**
     * Sets the radius of this circle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param newR
     *            The new radius of this circle.
     */
    public final void setR(double newR) {
        this.radius = newR;
    }



    @Override
    public int transpose(Dim floorDim, int anchor) {
        // Both new coordinates are computed from the old ones, so newCx is held until cy has been
        // replaced.
        double newCx = floorDim.getWidth() - floorDim.getWidth() * cy
                / floorDim.getHeight();
        cy = floorDim.getHeight() * (1 - cx / floorDim.getWidth());
        cx = newCx;
        return anchor;
    }

    @Override
    public void reflect(Dim floorDim, boolean horizontal) {
        if (horizontal) {
            cy = floorDim.getHeight() - cy;
        } else {
            cx = floorDim.getWidth() - cx;
        }
    }

    @Override
    public Geom applyPointTransform(PointTransform pt) {
        // Only transforms that preserve lines move the center alone. Any other transform turns the
        // circle into a curve first.
        if (pt.preservesLines()) {
            Point transformed = pt.transform(this.cx, this.cy);
            this.cx = transformed.getX();
            this.cy = transformed.getY();
            return this;
        } else {
            return Curve.makeFromCircle(this).applyPointTransform(pt);
        }

    }

    @Override
    public Circle inset(double cushion) {
        if (Math.abs(cushion) < 0.001) {
            return this;
        } else {
            // The radius is clamped at 0, so a large cushion gives a degenerate circle and not a
            // negative one.
            return new Circle(cx, cy, Math.max(0.0, radius - cushion));
        }
    }

    @Override
    public Point boundaryPoint(double px, double py) {
        double distanceToOuter = Point.distancePtPt(cx, cy, px, py);
        // A point equal to the center gives division by zero and NaN coordinates.
        return new Point(cx + ((px - cx) / distanceToOuter) * radius, cy + ((py - cy) / distanceToOuter) * radius);
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = super.createSerializableComposite();
        composite.addDouble("x", cx);
        composite.addDouble("y", cy);
        composite.addDouble("r", radius);
        return composite;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        // Missing numeric values fall back to 0.0.
        this.cx = composite.getNodeById("x").asPrimitive().getNumberValue(0.0).doubleValue();
        this.cy = composite.getNodeById("y").asPrimitive().getNumberValue(0.0).doubleValue();
        this.radius = composite.getNodeById("r").asPrimitive().getNumberValue(0.0).doubleValue();
        return this;
    }

    public static Geom createFromSerialized(SerializableComposite serializedItem) {
        if (serializedItem.isNull()) {
            return null;
        }
        Circle obj = new Circle(0.0, 0.0, 0.0);
        obj.populateFromSerialized(serializedItem);
        return obj;
    }

}
