package com.ibm.vis.engine.internal.struct;

import java.util.Comparator;

/** Orders the edges active on a row by their x position. */
final class RasterEdgeDataXComparator implements Comparator<RasterEdgeData> {
    @Override
    public int compare(RasterEdgeData a, RasterEdgeData b) {
        // Double.compare gives a total order: NaN sorts last and -0.0 sorts before 0.0.
        return Double.compare(a.x, b.x);
    }
}
