package com.qualara.vis.specification.statistic;

/** What percentages are computed over. */
public enum SummaryBaseType {
    /**
     * Values of the "base" attribute of a summaryStatistic.
     */
    ALL, COORDINATE, CATEGORY
}
