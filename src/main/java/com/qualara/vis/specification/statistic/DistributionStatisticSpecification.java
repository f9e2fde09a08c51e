/*
 * Distribution statistic element; getMethod returns the method attribute as raw text, not as a
 * DistributionType.
 */
package com.qualara.vis.specification.statistic;

/** Fits a distribution. */
public class DistributionStatisticSpecification extends StatisticSpecification {
    public DistributionStatisticSpecification() {
        super("distributionStatistic");
    }

    public String getMethod() {
        return getAttributeValue("method");
    }
}
