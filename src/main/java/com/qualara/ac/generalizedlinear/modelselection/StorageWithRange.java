/*
 * Lists kinds of value storage and range; fromString returns the constant whose exact,
 * case-sensitive name matches, or null for anything else.
 */
package com.qualara.ac.generalizedlinear.modelselection;

public enum StorageWithRange {
	PositiveReal,
	PositiveRealWithZeros,
	RealOrIntegerWithNegative,
	PositiveIntegerWithZeros,
	PositiveInteger;
	public static StorageWithRange fromString(String value) {
		for (StorageWithRange p : StorageWithRange.values()) {
			if (p.name().equals(value)) {
				return p;
			}
 
		}
		return null;
	}

}
