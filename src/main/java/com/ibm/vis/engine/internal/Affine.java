package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

/**
 * An immutable 2D affine transform: x' = m00 x + m01 y + m02, y' = m10 x + m11 y + m12.
 * {@link #multiply(Affine)} composes so that the argument is applied first (the parent's net
 * transform times the child's); {@link #translate} moves the result, {@link #scale} scales the
 * input.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class Affine implements IRaveSerializable {

    /**
     * Row-major 2x3 matrix; the implied third row is (0, 0, 1).
     */
    public final double m00, m01, m02, m10, m11, m12;

    public Affine(double m00, double m01, double m02, double m10, double m11, double m12) {
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
    }

    public static Affine identity() {
        return new Affine(1, 0, 0, 0, 1, 0);
    }

    /** A translation by whole pixels (the offsets rounded). */
    public static Affine makeIntTransform(double dx, double dy) {
        // Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
        return new Affine(1, 0, Math.round(dx), 0, 1, Math.round(dy));
    }

    /** Rotation by angle (radians) about the point (cx, cy). */
    public static Affine makeRotation(double angle, double cx, double cy) {
        double c = Math.cos(angle), s = Math.sin(angle);
        // The offsets are the center minus the rotated center, so (cx, cy) stays fixed. Angle pi/2
        // about (1, 0) gives m02 = 1, m12 = -1, and (1, 0) maps to (1, 0). A positive angle turns
        // x toward y, which is clockwise when y points down.
        return new Affine(c, -s, cx - c * cx + s * cy, s, c, cy - s * cx - c * cy);
    }

    /** this * other: the transform that applies other, then this. */
    public Affine multiply(Affine other) {
        // A null factor counts as identity; returning this is enough because an Affine never
        // changes.
        if (other == null)
            return this;
        // Order matters: a.multiply(b) maps a point by b first. Swapping the operands generally
        // gives a different transform.
        return new Affine(m00 * other.m00 + m01 * other.m10, m00 * other.m01 + m01 * other.m11,
                m00 * other.m02 + m01 * other.m12 + m02,
                m10 * other.m00 + m11 * other.m10, m10 * other.m01 + m11 * other.m11,
                m10 * other.m02 + m11 * other.m12 + m12);
    }

    /** This transform followed by a move by (dx, dy). */
    public Affine translate(double dx, double dy) {
        // Adds to the offset only, so the move happens after this transform.
        return new Affine(m00, m01, m02 + dx, m10, m11, m12 + dy);
    }

    /** {@link #translate} by whole pixels. */
    public Affine intTranslate(double dx, double dy) {
        // Only the added offsets are rounded; a fractional existing offset stays fractional.
        return translate(Math.round(dx), Math.round(dy));
    }

    /** Scaling by the factor, then this transform. */
    public Affine scale(double factor) {
        // Scales only the linear part, so the input is scaled before this transform. For a
        // translation by (10, 0) scaled by 2, (1, 0) maps to (12, 0), not (22, 0).
        return new Affine(m00 * factor, m01 * factor, m02, m10 * factor, m11 * factor, m12);
    }

    public Point transform(double x, double y) {
        return new Point(m00 * x + m01 * y + m02, m10 * x + m11 * y + m12);
    }

    public Point transformPoint(Point p) {
        return transform(p.getX(), p.getY());
    }

    /** The bounds of the transformed corners of the rectangle. */
    public Rect transformBoundingBox(Rect r) {
        if (r == null)
            return null;
        // All four corners are needed because rotation or shear can move any corner to an extreme.
        // A unit square rotated 45 degrees gives a box about 1.414 wide.
        Point[] corners = { transform(r.getX(), r.getY()), transform(r.getX() + r.getWidth(), r.getY()),
                transform(r.getX(), r.getY() + r.getHeight()), transform(r.getX() + r.getWidth(), r.getY() + r.getHeight()) };
        double minX = corners[0].getX(), maxX = minX, minY = corners[0].getY(), maxY = minY;
        for (Point p : corners) {
            minX = Math.min(minX, p.getX());
            maxX = Math.max(maxX, p.getX());
            minY = Math.min(minY, p.getY());
            maxY = Math.max(maxY, p.getY());
        }
        return new Rect(minX, minY, maxX - minX, maxY - minY);
    }

    public boolean isIdentity() {
        // Exact comparison, so a product that should cancel out may miss by rounding and not count
        // as identity.
        return m00 == 1 && m01 == 0 && m02 == 0 && m10 == 0 && m11 == 1 && m12 == 0;
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite c = new SerializableComposite(null);
        c.addDouble("m00", m00);
        c.addDouble("m01", m01);
        c.addDouble("m02", m02);
        c.addDouble("m10", m10);
        c.addDouble("m11", m11);
        c.addDouble("m12", m12);
        return c;
    }

    /** An Affine is immutable: use {@link #createFromSerialized}. */
    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        // Returns a new object and leaves this one unchanged, so callers must use the returned
        // value.
        return createFromSerialized(composite);
    }

    private static double get(SerializableComposite c, String id) {
        return c.getNodeById(id).asPrimitive().getNumberValue().doubleValue();
    }

    public static Affine createFromSerialized(SerializableComposite c) {
        // An absent or null composite gives null, not identity.
        if (c == null || c.isNull())
            return null;
        return new Affine(get(c, "m00"), get(c, "m01"), get(c, "m02"), get(c, "m10"), get(c, "m11"), get(c, "m12"));
    }

    @Override
    public String toString() {
        // Rows are separated by ';'.
        return "[" + m00 + ", " + m01 + ", " + m02 + "; " + m10 + ", " + m11 + ", " + m12 + "]";
    }
}
