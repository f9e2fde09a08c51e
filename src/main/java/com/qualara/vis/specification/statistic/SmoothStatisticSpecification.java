/*
 * Smooth statistic element: getMethod reads the fit method as a SmoothMethodType enum, and
 * getDegree reads the "degree" attribute as an Integer.
 */
package com.qualara.vis.specification.statistic;

/** Fits a smoother. */
public class SmoothStatisticSpecification extends StatisticSpecification {
    public SmoothStatisticSpecification() {
        super("smoothStatistic");
    }

    public SmoothMethodType getMethod() {
        return getEnum("method", SmoothMethodType.class);
    }

    public Integer getDegree() {
        return getInteger("degree");
    }
}
