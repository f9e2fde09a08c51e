package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class SumLength implements Length {
	private final Length first;
	private final Length second;

	public SumLength(Length first, Length second) {
		// Non-negative operands guarantee a non-negative sum, which is why isNegative can always
		// return false.
		assert !first.isNegative(); // shouldn't be a result of 'sum'
		assert !second.isNegative(); // shouldn't be a result of 'sum'
		this.first = first;
		this.second = second;
	}

	@Override
	public double resolve(double parent, double overall) {
		return first.resolve(parent, overall) + second.resolve(parent, overall);
	}

	@Override
	public boolean isNegative() {
		// if we are here, both first and second can't be negative
		// so we are not negative
		return false;
	}

	@Override
	public String toString() {
		return first + " + " + second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SumLength)) {
			return false;
		}
		final SumLength other = (SumLength) o;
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
		// Operand order counts here as in equals, so a + b and b + a are treated as different
		// lengths.
		return 31 * first.hashCode() + second.hashCode();
	}
}
