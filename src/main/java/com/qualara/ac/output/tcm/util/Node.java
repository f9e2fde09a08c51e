package com.qualara.ac.output.tcm.util;

import java.util.Objects;

/**
 * A series in a diagram of the model system: its name and its generation (its distance from the
 * diagram's target). A node is identified by both, so one series can stand once per generation.
 */
public class Node {
	private final String name;
	private final int generation;

	public Node(String name, int generation) {
		this.name = name;
		this.generation = generation;
	}

	public String getName() {
		return name;
	}

	public int getGeneration() {
		return generation;
	}

	@Override
	public boolean equals(Object o) {
		// A null o fails instanceof, so equals(null) is false without a separate check.
		if (!(o instanceof Node)) {
			return false;
		}
		Node other = (Node) o;
		// Must agree with hashCode on both fields. Two nodes of one series are different nodes
		// when their generations differ.
		return generation == other.generation && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, Integer.valueOf(generation));
	}

	@Override
	public String toString() {
		return name + "(" + generation + ")";
	}
}
