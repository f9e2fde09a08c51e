package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.analyticframework.api.Traversable;

/**
 * The result of one MapReduce job of the generalized linear engine: each mapper updates one from
 * its records, the reducer merges them, and the merged result computes the estimates.
 */
public interface GLEMRResult extends ACSerializable {

	/**
	 * Accumulate the statistics of the records (each record is the array of field values, with
	 * categories encoded as their index).
	 */
	public void updateForIterator(Traversable<double[]> iter);

	/**
	 * Add the statistics of another result of the same job.
	 */
	public void merge(GLEMRResult result);

	/**
	 * Compute the results from the merged statistics.
	 */
	public void computeAfterMR();
}
