/*
 * Answers lookups on a transition table without changing it. A node at base b has transition c
 * when cell b + c holds char c, and that cell's link is the target base or a payload value.
 * getEntry follows a path from first_base over link transitions and may end on one payload
 * transition. The link-gathering methods scan indexes from the first link index up to max_index.
 * first_base is the only field that can change, through updateFirstBase, so a reader stays in step
 * when the root moves.
 */
package com.ibm.dltj.netgeneric;

/**
 * Read-only access to the table of a net, for lookups while the net is not being changed.
 */
final class NetGenericReader implements NetGenericReadOnly {

	private final TransitionTable table;
	private final int max_index;
	private final int first_link_index;
	private int first_base;

	NetGenericReader(TransitionTable table, int max_index, int first_link_index, int first_base) {
		this.table = table;
		this.max_index = max_index;
		this.first_link_index = first_link_index;
		this.first_base = first_base;
	}

	void updateFirstBase(int fb) {
		first_base = fb;
	}

	@Override
	public int first_base() {
		return first_base;
	}

	@Override
	public boolean isEmpty() {
		return first_base == BASE_EMPTY;
	}

	@Override
	public int getFirstLinkIndex() {
		return first_link_index;
	}

	@Override
	public int getMaxIndex() {
		return max_index;
	}

	@Override
	public boolean transitionPresent(int base, int index) {
		final int cell = base + index;
		// The bounds check makes a base near either end of the table report an absent transition
		// instead of throwing.
		return cell >= 0 && cell < table.getSize() && table.getChar(cell) == index;
	}

	@Override
	public int transitionValue(int base, int index) {
		// No presence check is made here, so callers must call transitionPresent first.
		return table.getLink(base + index);
	}

	@Override
	public int takeTransition(int node, int index, int failX) {
		return transitionPresent(node, index) ? table.getLink(node + index) : failX;
	}

	@Override
	public int getEntry(NetGeneric.IndexIterator it) {
		int node = first_base;
		if (node == BASE_EMPTY) {
			return VALUE_NOT_PRESENT;
		}
		int ti = it.first();
		// Link indexes step to the next node. The first index below the first link index stops the
		// walk. For example, with first link index 10, the path {12, 3} follows 12 and then reads
		// the payload link of transition 3.
		for (; ti >= first_link_index; ti = it.next()) {
			if (!transitionPresent(node, ti)) {
				return VALUE_NOT_PRESENT;
			}
			node = transitionValue(node, ti);
		}
		if (ti != INDEX_DONE) {
			if (!transitionPresent(node, ti)) {
				return VALUE_NOT_PRESENT;
			}
			node = transitionValue(node, ti);
		}
		return node;
	}

	@Override
	public int[] gatherNodeLinks(int node) {
		// The array is sized by a first scan and filled by a second one.
		final int[] res = new int[gatherNodeLinksCount(node)];
		gatherNodeLinks(node, res, 0);
		return res;
	}

	@Override
	public int gatherNodeLinksCount(int node) {
		int cnt = 0;
		for (int i = first_link_index; i < max_index; i++) {
			if (transitionPresent(node, i)) {
				cnt++;
			}
		}
		return cnt;
	}

	@Override
	public int gatherNodeLinks(int node, int[] out, int pos) {
		int cnt = pos;
		for (int i = first_link_index; i < max_index; i++) {
			if (transitionPresent(node, i)) {
				out[cnt++] = i;
			}
		}
		// Returns the number written. out must have room for them from pos on.
		return cnt - pos;
	}
}
