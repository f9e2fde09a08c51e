package com.qualara.ac.complexSampling.stratified;

/**
 * A stratum sampled by a ratio: each record (each unit of its frequency) is kept with the
 * probability samplingRatio, so the sample holds about that share of the stratum.
 */
public class StratumRatioSettings extends StratumSettings {

	private final double samplingRatio;

	/**
	 * @param samplingRatio the share of the stratum kept, from 0 to 1
	 */
	public StratumRatioSettings(double samplingRatio) {
		// The range test is negated so that NaN, which fails both comparisons, is rejected as
		// well.
		if (!(samplingRatio >= 0.0 && samplingRatio <= 1.0)) {
			throw new IllegalArgumentException("samplingRatio=" + samplingRatio);
		}
		this.samplingRatio = samplingRatio;
	}

	public double getSamplingRatio() {
		return samplingRatio;
	}

	@Override
	public String getDisplayable() {
		return "ratio=" + samplingRatio;
	}
}
