package com.ibm.vis.engine.data.transform;

/**
 * A statistic that an integrator adds to summarize groups of values, supplied by a
 * {@link SummaryFunctionProviderFactory} under an id.
 */
public interface SummaryFunction {
}
