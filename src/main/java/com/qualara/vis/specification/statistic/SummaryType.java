/*
 * Summary functions; SummaryStatisticSpecification reads and writes its method attribute as one of
 * these constants.
 */
package com.qualara.vis.specification.statistic;

/** Summary statistics. */
public enum SummaryType {
    COUNT, PERCENT, SUM, MEAN, MEDIAN, MODE, MINIMUM, MAXIMUM, RANGE, SD, SE, VARIANCE, CONFI_OF_MEAN, PERCENTILES, CUMULATIVE_COUNT, CUMULATIVE_PERCENT, CUMULATIVE_SUM, PERCENT_COUNT
}
