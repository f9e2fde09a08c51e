package com.qualara.vis.specification.statistic;

/** Shapes of binning grids. */
public enum GridType {
    /**
     * Values of the "gridType" attribute written by setGridType.
     */
    SQUARE, HEX, DOT
}
