package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * A geometry described by other means than points and sizes (a rounded rectangle, a wedge, a
 * curve). It is measured through its simplified form, which subclasses make on demand and which
 * is kept until a change calls {@link #invalidate()}.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class NonBasicGeom extends Geom {

    /**
     * Cache for simplify(). null means it has not been made yet or was dropped by invalidate.
     */
    private Geom simple;

    /** The geometry expressed by simpler ones (basic geometries or a composite of them). */
    protected abstract Geom simplify();

    /** Drops the simplified form after a change of the geometry. */
    protected void invalidate() {
        simple = null;
    }

    /** The simplified form, made once per change. */
    public Geom asSimple() {
        // Subclasses must call invalidate after changing their defining values, or every query
        // answers for the old shape.
        if (simple == null)
            simple = simplify();
        return simple;
    }

    @Override
    public boolean isBasic() {
        return false;
    }

    @Override
    public BasicGeom asBasic() {
        return asSimple().asBasic();
    }

    @Override
    public Rect getBounds() {
        return asSimple().getBounds();
    }

    @Override
    public Circle getEnclosingCircle() {
        return asSimple().getEnclosingCircle();
    }

    @Override
    public Point getCenter() {
        return asSimple().getCenter();
    }

    @Override
    public boolean containsGeom(Geom other) {
        return asSimple().containsGeom(other);
    }

    @Override
    public double distanceToGeom(Geom other) {
        return asSimple().distanceToGeom(other);
    }

    @Override
    public double area() {
        return asSimple().area();
    }

    @Override
    public boolean containsPt(double x, double y) {
        return asSimple().containsPt(x, y);
    }

    @Override
    public double distanceToPt(double x, double y) {
        return asSimple().distanceToPt(x, y);
    }

    /** Maps a copy of the simplified form; this geometry is left as it is. */
    @Override
    public Geom applyPointTransform(PointTransform map) {
        // The cached simplified form must not be mapped in place, because later queries still read
        // it.
        return asSimple().copy().applyPointTransform(map);
    }
}
