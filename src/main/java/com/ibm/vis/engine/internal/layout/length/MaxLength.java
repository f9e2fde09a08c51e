package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class MaxLength implements Length {
	private final Length first;
	private final Length second;

	public MaxLength(Length first, Length second) {
		// Because both operands are asserted non-negative, isNegative can always answer false.
		assert !first.isNegative(); // shouldn't be a result of a max
		assert !second.isNegative(); // shouldn't be a result of a max
		this.first = first;
		this.second = second;
	}

	@Override
	public double resolve(double parent, double overall) {
		return Math.max(first.resolve(parent, overall), second.resolve(parent,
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
		return "max(" + first.toString() + ", " + second.toString() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MaxLength)) {
			return false;
		}
		final MaxLength other = (MaxLength) o;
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
		// Operand order matters, so max(a, b) and max(b, a) are unequal and normally hash
		// differently.
		return 31 * first.hashCode() + second.hashCode();
	}
}
