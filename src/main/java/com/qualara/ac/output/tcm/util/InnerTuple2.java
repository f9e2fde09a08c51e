package com.qualara.ac.output.tcm.util;

import java.util.Objects;

/**
 * A pair of values (e.g. a time point and its value); equal to another pair of equal values.
 */
public class InnerTuple2<T1, T2> {
	private final T1 first;
	private final T2 second;

	public InnerTuple2(T1 first, T2 second) {
		this.first = first;
		this.second = second;
	}

	public T1 _1() {
		return first;
	}

	public T2 _2() {
		return second;
	}

	public T1 getFirst() {
		return first;
	}

	public T2 getSecond() {
		return second;
	}

	@Override
	public boolean equals(Object o) {
		// instanceof also rejects null. Because type arguments are erased, pairs of equal values
		// are equal whatever their declared types.
		if (!(o instanceof InnerTuple2)) {
			return false;
		}
		InnerTuple2<?, ?> other = (InnerTuple2<?, ?>) o;
		return Objects.equals(first, other.first) && Objects.equals(second, other.second);
	}

	@Override
	public int hashCode() {
		// Objects.hash takes null members, which keeps it consistent with equals treating two
		// nulls as equal.
		return Objects.hash(first, second);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
