/*
 * Represents a fraction of the parent dimension given to resolve and ignores overall; 0.5 against
 * a parent of 200 gives 100.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class FractionParentLength implements Length {
	private final double value;

	public FractionParentLength(double value) {
		this.value = value;
	}

	@Override
	public double resolve(double parent, double overall) {
		return value * parent;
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
		return (value * 100) + "%";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FractionParentLength)) {
			return false;
		}
		final FractionParentLength other = (FractionParentLength) obj;
		return this.value == other.value;
	}

	@Override
	public int hashCode() {
		// Truncates the value times 1000, so 0.5 hashes to 500; values closer than 0.001 can share
		// a hash, and equals still tells them apart.
		return (int) (value * 1000);
	}
}
