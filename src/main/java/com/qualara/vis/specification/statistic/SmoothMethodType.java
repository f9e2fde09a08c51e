package com.qualara.vis.specification.statistic;

/** Fit methods of a smoother. */
public enum SmoothMethodType {
    /**
     * Values of the "method" attribute of a smoothStatistic.
     */
    LINEAR, POLYNOMIAL, SPLINE, LOESS, CUBIC, QUADRATIC, STEP_LEFT, STEP_RIGHT, STEP_CENTER, MEAN, MEDIAN
}
