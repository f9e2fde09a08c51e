package com.qualara.vis.specification.statistic;

/** Distributions that can be fitted. */
public enum DistributionType {
    /**
     * DistributionStatisticSpecification reads its method as a plain string, not as this type.
     */
    NORMAL, UNIFORM, EXPONENTIAL, GAMMA, BETA, WEIBULL, POISSON
}
