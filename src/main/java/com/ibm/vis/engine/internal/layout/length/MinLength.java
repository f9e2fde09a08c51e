package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class MinLength implements Length {
	private final Length first;
	private final Length second;

	public MinLength(Length first, Length second) {
		// Both operands are asserted non-negative, which is what lets isNegative always return
		// false.
		assert !first.isNegative();
		assert !second.isNegative(); // shouldn't be a result of a min
		this.first = first;
		this.second = second;
	}

	@Override
	public double resolve(double parent, double overall) {
		return Math.min(first.resolve(parent, overall), second.resolve(parent,
				overall));
	}

	@Override
	public boolean isNegative() {
		// if we even get here, both first and second can't be negative
		// so we are definitely not negative
		return false;
	}

	@Override
	public String toString() {
		return "min(" + first.toString() + ", " + second.toString() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MinLength)) {
			return false;
		}
		final MinLength other = (MinLength) o;
		if (!first.equals(other.first)) {
			return false;
		}
		if (!second.equals(other.second)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Operand order counts in both equals and hashCode, so min(a, b) and min(b, a) are
		// unequal.
		return 31 * first.hashCode() + second.hashCode();
	}
}
