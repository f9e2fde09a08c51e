package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * A geometry that the engine measures directly: a line, circle, rectangle or polygon. Each can be
 * turned into a polygon, and tests containment and distance against the other basic geometries;
 * other geometries are compared through their basic form.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class BasicGeom extends Geom {

    /** The geometry as a polygon (open for a line). */
    public abstract Poly asPoly();

    /** True when the other basic geometry lies wholly within this one. */
    public abstract boolean containsBasic(BasicGeom other);

    /** Distance to the other basic geometry: 0 when they touch, negative when one is inside the other. */
    public abstract double distanceToBasic(BasicGeom other);

    @Override
    public final boolean isBasic() {
        return true;
    }

    @Override
    public final BasicGeom asBasic() {
        return this;
    }

    @Override
    public boolean containsGeom(Geom other) {
        // Basic geometries are tested directly.
        if (other.isBasic())
            return containsBasic(other.asBasic());
        // A composite is contained only when each of its parts is; a composite with no parts
        // counts as contained.
        if (other.type() == 1007) {
            for (Geom part : ((CompositeGeom) other).getParts())
                if (!containsGeom(part))
                    return false;
            return true;
        }
        // Other non-basic geometries are tested through their basic form.
        return containsBasic(other.asBasic());
    }

    @Override
    public double distanceToGeom(Geom other) {
        // Composites measure themselves against this geometry; everything else goes through its
        // basic form.
        if (other.type() == 1007)
            return other.distanceToGeom(this);
        return distanceToBasic(other.asBasic());
    }
}
