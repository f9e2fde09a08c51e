package com.ibm.vis.geom;

/**
 * A mapping of points, such as a map projection or a polar transform, applied to geometries by
 * {@link Geom#applyPointTransform(PointTransform)}.
 */
public interface PointTransform {

    /** The image of the point (x, y). */
    Point transform(double x, double y);

    /**
     * True when the mapping keeps straight lines straight, so that a geometry can be mapped by
     * mapping its defining points only.
     */
    boolean preservesLines();
}
