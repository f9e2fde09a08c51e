package com.ibm.dltj.decomposition;

import com.ibm.dltj.util.IntArray;

/**
 * The outputs of one step of the rule automaton: for each, the state it came from, the state it
 * leads to and the bits of the glosses that took it.
 */
final class DecompositionState {

	private final IntArray in = new IntArray();

	private final IntArray out = new IntArray();

	private final IntArray bits = new IntArray();

	/**
	 * The three arrays grow together, so one index names one output in each.
	 */
	void add(int inNode, int outNode, int bitSet) {
		in.add(inNode);
		out.add(outNode);
		bits.add(bitSet);
	}

	void clear() {
		in.clear();
		out.clear();
		bits.clear();
	}

	boolean isEmpty() {
		// All three arrays have the same size, so one is enough to check.
		return in.isEmpty();
	}

	int getCount() {
		return in.size();
	}

	int getInNode(int i) {
		return in.get(i);
	}

	int getOutNode(int i) {
		return out.get(i);
	}

	int getBitSet(int i) {
		return bits.get(i);
	}
}
