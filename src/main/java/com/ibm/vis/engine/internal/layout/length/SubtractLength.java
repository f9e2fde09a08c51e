/*
 * Holds the difference of two lengths whose values are known only at resolve time.
 * Lengths.subtract builds it when the operands are not both of the same simple kind, and the
 * constructor asserts that both operands are non-negative.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class SubtractLength implements Length {
	private final Length first;
	private final Length second;

	public SubtractLength(Length first, Length second) {		
		assert !first.isNegative(); // shouldn't be a result of 'subtract'
		assert !second.isNegative(); // shouldn't be a result of 'subtract'
		this.first = first;
		this.second = second;
	}

	@Override
	public double resolve(double parent, double overall) {
		return first.resolve(parent, overall) - second.resolve(parent, overall);
	}

	/**
	 * The answer is about the expression, not its resolved value: operands resolving to 3 and 5
	 * make resolve return -2, while this still returns false.
	 */
	@Override
	public boolean isNegative() {
		// both operands are asserted non-negative;
		// the difference is treated as non-negative
		return false;
	}

	@Override
	public String toString() {
		return first + " - " + second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SubtractLength)) {
			return false;
		}
		final SubtractLength other = (SubtractLength) o;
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
		return 31 * first.hashCode() + second.hashCode();
	}
}
