package com.qualara.ac.generalizedlinear.loglikefunctions;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;

/**
 * Creates the log-likelihood function of a distribution.
 */
public class LogLikeFactory {

	/**
	 * @param dist the distribution of the target
	 * @param param the ancillary k of the negative binomial or the power p of the Tweedie (else ignored)
	 * @param link the link function
	 * @param jLower lower end of the Tweedie series (below 1: found per record)
	 * @param jUpper upper end of the Tweedie series
	 */
	public static LogLikeFunc createLogLikeFunc(DistributionType dist, double param, LinkFunctionType link, int jLower,
			int jUpper) {
		// Each call returns a new function with its own running sums.
		return new LogLikeFunc(dist, param, link, jLower, jUpper);
	}
}
