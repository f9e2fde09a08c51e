package com.qualara.ac.linear.model;

/**
 * The status of a computed criterion value: a normal number, an infinite value of either sign, or
 * system-missing (not computable).
 */
public enum ValueStatus {
	/**
	 * The infinities are kept apart from SysMissing so that their sign is not lost.
	 */
	Normal, PositiveInfinite, NegativeInfinite, SysMissing
}
