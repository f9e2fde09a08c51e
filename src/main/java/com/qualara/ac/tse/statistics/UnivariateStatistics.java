package com.qualara.ac.tse.statistics;

import com.qualara.ac.acbase.ACSerializable;

/**
 * This interface is mainly to define the functionality of
 * univariate statistics computation
 */
public interface UnivariateStatistics
    extends ACSerializable {

    /**
     * Compute the statistics of value
     * 
     * @param values
     *            Input data
     */
    public void compute(final double[] values);

}
