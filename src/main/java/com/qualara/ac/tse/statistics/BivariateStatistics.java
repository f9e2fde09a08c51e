package com.qualara.ac.tse.statistics;

import com.qualara.ac.acbase.ACSerializable;

/**
 * This interface is mainly to define the functionality of
 * bivariate statistics computation
 */
public interface BivariateStatistics
    extends ACSerializable {

    /**
     * Compute the relative statistics of two group data.
     * 
     * @param x
     *            The first group of data.
     * @param y
     *            The second group of data.
     */
    public void compute(final double[] x, final double[] y);

}
