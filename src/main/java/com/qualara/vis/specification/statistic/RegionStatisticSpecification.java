/*
 * Region statistic element; getMethod returns the raw text of its method attribute without
 * converting it.
 */
package com.qualara.vis.specification.statistic;

/** Computes a region (e.g. a range). */
public class RegionStatisticSpecification extends StatisticSpecification {
    public RegionStatisticSpecification() {
        super("regionStatistic");
    }

    public String getMethod() {
        return getAttributeValue("method");
    }
}
