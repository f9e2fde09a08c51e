package com.qualara.ae.aslgenerator;

/** Two values, such as an old and a new field name, or a cut point and its direction. */
public class Pair<A, B> {
	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}

	@Override
	public boolean equals(Object o) {
		// Equal when both values are equal, nulls included. Type arguments play no part because
		// they are erased.
		return o instanceof Pair && java.util.Objects.equals(first, ((Pair<?, ?>) o).first)
				&& java.util.Objects.equals(second, ((Pair<?, ?>) o).second);
	}

	@Override
	public int hashCode() {
		// Matches equals, so a pair can serve as a map or set key.
		return java.util.Objects.hash(first, second);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
