package com.qualara.ac.complexSampling.sampler;

import com.qualara.math.random.MCRNGUTwister;

/**
 * Proportional (Bernoulli) sampling of weighted records: a record of frequency f stands for f
 * units, and each unit is kept independently with the sampling ratio. The weight returned is the
 * number of units kept, a binomial draw of f trials with that probability, so over many records
 * the sample holds the sampling ratio's share of the units.
 */
public class SimpleProportionalSampler {

	private final MCRNGUTwister rng;

	public SimpleProportionalSampler(MCRNGUTwister rng) {
		this.rng = rng;
	}

	/**
	 * @param samplingRatio the probability that a unit is kept, from 0 to 1
	 * @param frequency the number of units of the record (null or below 1: the record is dropped)
	 * @return the number of units kept: 0 when the record is dropped
	 */
	public long select(double samplingRatio, Long frequency) {
		// A null, zero or negative frequency, or a ratio of 0 or less, keeps nothing and draws no
		// random numbers.
		if (frequency == null || frequency <= 0 || samplingRatio <= 0.0) {
			return 0;
		}
		// A ratio of 1 or more keeps every unit and draws no random numbers.
		if (samplingRatio >= 1.0) {
			return frequency;
		}
		long kept = 0;
		// There is one draw per unit, so the cost grows with the frequency. For example, frequency
		// 10 at ratio 0.3 keeps 3 units on average.
		for (long i = 0; i < frequency; i++) {
			if (rng.nextDouble() < samplingRatio) {
				kept++;
			}
		}
		return kept;
	}
}
