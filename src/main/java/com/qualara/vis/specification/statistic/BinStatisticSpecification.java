package com.qualara.vis.specification.statistic;

/** Bins values. */
public class BinStatisticSpecification extends StatisticSpecification {
    public BinStatisticSpecification() {
        super("binStatistic");
    }

    public BinMethodType getMethod() {
        return getEnum("method", BinMethodType.class);
    }
}
