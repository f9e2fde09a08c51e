package com.qualara.ac.acregres.modeltests;

/**
 * Tests of model effects: none, type I (sequential), type III, or both.
 */
public enum EffectAnalysisType {
	NONE,
	TYPEI,
	TYPEIII,
	BOTH;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static EffectAnalysisType fromString(String value) {
		for (EffectAnalysisType t : values()) {
			// String.equals is false for null, so a null value falls through to the null result.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
