package com.ibm.vis.engine.internal.struct;

/**
 * A polygon edge while scanning a raster: the rows i0 to i1 it crosses, its x position on the
 * current row and the change of x from row to row.
 */
final class RasterEdgeData {
    /**
     * Mutable fields, changed in place while scanning; the comparators read i0 and x.
     */
    int i0;
    int i1;
    double x;
    double dx;
}
