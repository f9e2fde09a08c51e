package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Adds to a net the sequences that take one of list[i] at each position i in order, optional
 * positions possibly left out, followed by a payload (like Permutations, without reordering).
 */
public final class Multiples {

	private final int[][] list;
	private final boolean[] optional;
	private final Merger.MergerNode end;

	private Multiples(int[][] list, boolean[] optional, Merger.MergerNode end) {
		this.list = list;
		this.optional = optional;
		this.end = end;
	}

	public static void addMultiple(NetGeneric net, NetGeneric.IndexIterator where, int[][] list, boolean[] optional,
			int end_index, Object end_value) throws DLTException {
		final Multiples m = new Multiples(list, optional, new Permutations.EndNode(end_index, end_value));
		// Sequences start at position 0 and at every position reached by skipping leading optional
		// positions.
		net.attachFSA(where, m.new Positions(m.closure(new int[] { 0 })));
	}

	/** The positions reachable from the given ones by leaving out optional positions. */
	private int[] closure(int[] positions) {
		final BitSet s = new BitSet();
		for (int p : positions) {
			int q = p;
			s.set(q);
			// Example: three positions with 0 and 1 optional give {0,1,2} from {0}; with all three
			// optional it also reaches 3, the end. A null optional makes every position required.
			while (q < list.length && optional != null && optional[q]) {
				s.set(++q);
			}
		}
		// BitSet streams in ascending order, so results are sorted and equal sets give equal
		// arrays.
		return s.stream().toArray();
	}

	/** The state of the sequences: the positions that may come next (list.length = the end). */
	private final class Positions implements Merger.MergerNode {
		final int[] pos;

		Positions(int[] pos) {
			this.pos = pos;
		}

		@Override
		public boolean startCopy() {
			return true;
		}

		@Override
		public int[] gatherLinks() {
			// The element indexes any current position accepts; payload indexes of the end are not
			// included.
			final BitSet s = new BitSet();
			for (int p : pos) {
				if (p < list.length) {
					for (int i : list[p]) {
						s.set(i);
					}
				}
			}
			return s.stream().toArray();
		}

		private boolean atEnd() {
			// pos is sorted, so the end, when reachable, is its last element.
			return pos.length > 0 && pos[pos.length - 1] == list.length;
		}

		@Override
		public boolean transitionPresent(int index) {
			// At the end the payload transitions of end are offered besides further elements.
			if (atEnd() && end.transitionPresent(index)) {
				return true;
			}
			for (int p : pos) {
				if (p < list.length) {
					for (int i : list[p]) {
						if (i == index) {
							return true;
						}
					}
				}
			}
			return false;
		}

		@Override
		public Object transitionValue(int index) throws DLTException {
			// Only end transitions carry a value; element transitions give null.
			return atEnd() && end.transitionPresent(index) ? end.transitionValue(index) : null;
		}

		@Override
		public Merger.MergerNode getTransition(int index) {
			// Each position accepting index advances by one, so next holds at most pos.length
			// entries.
			final int[] next = new int[pos.length];
			int n = 0;
			for (int p : pos) {
				if (p < list.length) {
					for (int i : list[p]) {
						if (i == index) {
							next[n++] = p + 1;
							// Stops an index listed twice in list[p] from adding p + 1 twice.
							break;
						}
					}
				}
			}
			// Skipping optional positions applies after the step too.
			return new Positions(closure(Arrays.copyOf(next, n)));
		}

		@Override
		public void finalizeCopy() {
		}

		@Override
		public int hashCode() {
			return Arrays.hashCode(pos);
		}

		@Override
		public boolean equals(Object o) {
			// States are equal when they hold the same positions, whatever path led there.
			return o instanceof Positions && Arrays.equals(((Positions) o).pos, pos);
		}
	}
}
