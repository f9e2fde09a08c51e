/*
 * Wraps another length so that its resolved value is rounded up to the next whole number at
 * resolve time; Lengths.ceil builds it for any operand that is not fixed, because fixed values are
 * rounded straight away instead.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("")
final class CeilLength implements Length {
	private final Length operand;
	
	public CeilLength(Length operand) {
		this.operand = operand;
	}

	@Override
	public double resolve(double parent, double overall) {
		return Math.ceil(operand.resolve(parent, overall));
	}

	@Override
	public boolean isNegative() {
		return operand.isNegative();
	}

	@Override
	public String toString() {
		return "ceil(" + operand + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CeilLength)) {
			return false;
		}
		final CeilLength other = (CeilLength) o;
		return operand.equals(other.operand);
	}

	@Override
	public int hashCode() {
		return operand.hashCode();
	}
}
