package com.qualara.vis.specification.statistic;

/** How values are binned. */
public enum BinMethodType {
    /**
     * Values of the "method" attribute of a binStatistic element.
     */
    RECTANGULAR, HEXAGONAL, DOT, POINT, AGGREGATE
}
