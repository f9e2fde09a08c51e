/*
 * Represents a fraction of the overall dimension given to resolve and ignores the parent; 0.25
 * against an overall of 400 gives 100.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class FractionOverallLength implements Length {
	private final double value;

	public FractionOverallLength(double value) {
		this.value = value;
	}

	@Override
	public double resolve(double parent, double overall) {
		return overall * value;
	}

	@Override
	public boolean isNegative() {
		return LengthMathUtil.isNegativeValue(value);
	}

	double getValue() {
		return value;
	}

	@Override
	public String toString() {
		// The "%%" is a literal in plain concatenation, so 0.25 prints as "25.0%%", which is the
		// form fromSpec reads back as an overall fraction.
		return (value * 100) + "%%";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FractionOverallLength)) {
			return false;
		}
		final FractionOverallLength other = (FractionOverallLength) obj;
		return this.value == other.value;
	}

	@Override
	public int hashCode() {
		// this could be greatly improved
		// if we need a better hashCode
		return (int) (value * 1000);
	}
}
