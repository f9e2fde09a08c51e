package com.qualara.ac.acregres;

/**
 * Distributions of the target in a regression model; NOMINAL and ORDINAL are the multinomial ones. Settings store these names.
 */
public enum DistributionType {
	/**
	 * Settings and DesignMatrix.readObject store these names, so renaming a constant makes valueOf
	 * fail on saved data.
	 */
	NORMAL,
	INVERSE_GAUSS,
	GAMMA,
	POISSON,
	NEG_BINOMIAL,
	BINOMIAL,
	TWEEDIE,
	NOMINAL,
	ORDINAL,
	UNKNOWN;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static DistributionType fromString(String value) {
		for (DistributionType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
