package com.qualara.vis.specification.statistic;

/** Where a bin is drawn. */
public enum BinLocationType {
    /**
     * Values of the "location" attribute written by BinStatisticSpecification.setLocation.
     */
    GRID, CENTROID
}
