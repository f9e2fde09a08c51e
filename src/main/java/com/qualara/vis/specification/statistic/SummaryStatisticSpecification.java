package com.qualara.vis.specification.statistic;

/** Summarizes values. */
public class SummaryStatisticSpecification extends StatisticSpecification {
    public SummaryStatisticSpecification() {
        super("summaryStatistic");
    }

    public SummaryType getMethod() {
        return getEnum("method", SummaryType.class);
    }
}
