/*
 * Immutable three-value holder with value equality, so it can serve as a key in hash maps and
 * sets. equals compares the members with Objects.equals, so null members equal null, and hashCode
 * hashes the same members, keeping the two consistent.
 */
package com.qualara.ac.output.tcm.util;

import java.util.Objects;

/**
 * Three values (e.g. the from and to index of a link and its significance); equal to another
 * triple of equal values.
 */
public class InnerTuple3<T1, T2, T3> {
	private final T1 first;
	private final T2 second;
	private final T3 third;

	public InnerTuple3(T1 first, T2 second, T3 third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public T1 _1() {
		return first;
	}

	public T2 _2() {
		return second;
	}

	public T3 _3() {
		return third;
	}

	public T1 getFirst() {
		return first;
	}

	public T2 getSecond() {
		return second;
	}

	public T3 getThird() {
		return third;
	}

	@Override
	public boolean equals(Object o) {
		// The check is on the raw type, and generic arguments are erased, so only the values
		// decide equality, whatever the declared types.
		if (!(o instanceof InnerTuple3)) {
			return false;
		}
		InnerTuple3<?, ?, ?> other = (InnerTuple3<?, ?, ?>) o;
		return Objects.equals(first, other.first) && Objects.equals(second, other.second)
				&& Objects.equals(third, other.third);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second, third);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ", " + third + ")";
	}
}
