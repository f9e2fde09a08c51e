package com.ibm.dltj.netgeneric;

import java.io.PrintStream;

/**
 * Finds free bases in the table of a net: a base fits a set of transition indexes when the base
 * is not in use and every cell base + index is free. The search scans the table from a given base;
 * -1 is returned when no cell is needed, -3 when nothing fits (the caller then grows the table
 * and searches again from the first new base).
 */
final class NetFitFinder {

	static final int NO_CELLS = -1;

	static final int NO_FIT = -3;

	private final NodeAllocator allocator;

	private TransitionTable table;

	private int max_index;

	/** Every base below this one is known to be in use. */
	private int firstCandidate;

	NetFitFinder(NodeAllocator allocator) {
		this.allocator = allocator;
	}

	void initialize(TransitionTable table, int maxIndex) {
		this.table = table;
		this.max_index = maxIndex;
		firstCandidate = 0;
	}

	void update(TransitionTable table, int maxIndex) {
		this.table = table;
		this.max_index = maxIndex;
	}

	void updateMaxIndex(int maxIndex) {
		this.max_index = maxIndex;
	}

	void reset() {
		table = null;
		firstCandidate = 0;
	}

	/** A base for the union of the transitions of nodes b1 and b2. */
	int findFitForMerge(int from, int b1, int b2) {
		final boolean[] need = new boolean[max_index];
		for (int c = 1; c < max_index; c++) {
			// Index 0 is never needed; need covers 1 to max_index - 1.
			need[c] = present(b1, c) || present(b2, c);
		}
		return find(from, need);
	}

	/**
	 * A base for a copy of node base in which transition ti leads to newlink (-1: ti is dropped).
	 * With before set, only bases below the node itself are considered.
	 */
	int findFitForCopy(int from, int base, int ti, int newlink, boolean before) {
		final boolean[] need = new boolean[max_index];
		for (int c = 1; c < max_index; c++) {
			// Transition ti takes newlink in place of the existing one, or is dropped when newlink
			// is -1; the others are copied.
			need[c] = c == ti ? newlink != -1 : present(base, c);
		}
		if (ti > 0 && ti < max_index && newlink != -1) {
			need[ti] = true;
		}
		final int b = find(from, need);
		// With before set, a base at or after the node's own base counts as no fit.
		return before && b >= base ? NO_FIT : b;
	}

	/** A base for the transitions trans[start..end). */
	int findFitForTrans(int from, int[] trans, int start, int end) {
		final boolean[] need = new boolean[max_index];
		for (int i = start; i < end; i++) {
			// trans entries must lie in 0 to max_index - 1, or this throws.
			need[trans[i]] = true;
		}
		return find(from, need);
	}

	private boolean present(int base, int c) {
		if (base < 0) {
			return false;
		}
		final int cell = base + c;
		// A cell belongs to base at index c only when it holds c; cells past the table end are
		// absent.
		return cell < table.getSize() && table.getChar(cell) == c;
	}

	private int find(int from, boolean[] need) {
		// Only need[first..last] is tested at each base, saving the scan of unused ends.
		int first = -1, last = -1;
		for (int c = 1; c < need.length; c++) {
			if (need[c]) {
				if (first < 0) {
					first = c;
				}
				last = c;
			}
		}
		if (first < 0) {
			return NO_CELLS;
		}
		// Keeps base + max_index - 1 inside the table.
		final int lastBase = table.getSize() - max_index;
		boolean allUsed = true;
		// Only searches from 0 may start at firstCandidate; others start at from.
		for (int b = Math.max(from, from == 0 ? firstCandidate : 0); b <= lastBase; b++) {
			if (allocator.allocated(b)) {
				continue;
			}
			// A search from 0 moves firstCandidate to the first free base it meets; every base
			// scanned before it was allocated, so the invariant holds.
			if (allUsed && from == 0) {
				firstCandidate = b;
				allUsed = false;
			}
			if (b + last >= table.getSize()) {
				break;
			}
			boolean fits = true;
			for (int c = first; c <= last && fits; c++) {
				// Only needed cells must be unassigned, so transitions of other nodes may
				// interleave.
				fits = !need[c] || !table.isAssigned(b + c);
			}
			if (fits) {
				return b;
			}
		}
		return NO_FIT;
	}

	/** A cell was freed. */
	void freeCell(int cell) {
	}

	/** A cell was taken outside a fit search. */
	void grabCell(int cell) {
	}

	/** A base was freed: it may be found again. */
	void freeBase(int base) {
		// Lowering firstCandidate to a freed base keeps every base below it in use; negative bases
		// clamp to 0.
		if (base < firstCandidate) {
			firstCandidate = Math.max(0, base);
		}
	}

	void dumpChain(PrintStream out) {
		int free = 0;
		if (table != null) {
			for (int i = 0; i < table.getSize(); i++) {
				if (!table.isAssigned(i)) {
					free++;
				}
			}
		}
		out.println("free cells: " + free + ", first candidate base: " + firstCandidate);
	}
}
