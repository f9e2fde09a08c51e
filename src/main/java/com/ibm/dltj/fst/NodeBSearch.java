package com.ibm.dltj.fst;

import java.util.Arrays;

/**
 * A node whose transitions are kept sorted by char and found by binary search.
 */
class NodeBSearch extends NodeLSearch {

	NodeBSearch() {
		super(4);
	}

	NodeBSearch(int capacity) {
		super(capacity);
	}

	@Override
	int find(char ch) {
		// The binary search relies on inChar[0..size) being sorted by char.
		final int i = Arrays.binarySearch(inChar, 0, size, ch);
		return i >= 0 ? i : -1;
	}

	@Override
	int insertionPoint(char ch) {
		final int i = Arrays.binarySearch(inChar, 0, size, ch);
		// -i - 1 turns a miss into the slot where ch belongs, so a result of -3 gives 2.
		return i >= 0 ? i : -i - 1;
	}

	@Override
	NodeLSearch newInstance() {
		return new NodeBSearch(Math.max(1, size));
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_BSEARCH;
	}
}
