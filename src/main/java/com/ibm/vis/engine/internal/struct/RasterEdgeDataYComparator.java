package com.ibm.vis.engine.internal.struct;

import java.util.Comparator;

/** Orders edges by their first row, then by x. */
final class RasterEdgeDataYComparator implements Comparator<RasterEdgeData> {
    @Override
    public int compare(RasterEdgeData a, RasterEdgeData b) {
        // Edges that start on the same row are ordered left to right.
        return a.i0 != b.i0 ? Integer.compare(a.i0, b.i0) : Double.compare(a.x, b.x);
    }
}
