package com.qualara.vis.specification.statistic;

/** What a link statistic joins to. */
public enum LinkToType {
    /**
     * Values of the x, y and z attributes of a linkStatistic.
     */
    MEAN, MEDIAN, CENTROID, SUM
}
