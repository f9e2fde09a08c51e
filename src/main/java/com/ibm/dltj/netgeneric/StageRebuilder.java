package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.Arrays;

/**
 * Presents the inner net of a staged net with one stage more. With s stages a symbol v (index
 * minus the first link index) is spelled by s + 1 transitions: v >> s*shift, then the groups
 * (v >> k*shift) & mask for k = s-1 .. 0. Going from s - 1 to s stages only splits the first
 * transition of each symbol, t, into t >> shift and t & mask; payload transitions at the start
 * of a symbol are kept.
 */
final class StageRebuilder {

	private final NetGenericImpl net;

	/** Transitions per symbol in the present net (which is also the new stage count). */
	private final int stages;

	private final int shift;

	private final int mask;

	StageRebuilder(NetGenericImpl net, int stages, int shift) {
		this.net = net;
		this.stages = stages;
		this.shift = shift;
		// e.g. shift 4 gives mask 15, so the low group of a split symbol spans 16 values.
		this.mask = (1 << shift) - 1;
	}

	/** The node at the given position within a symbol (0 = start of a symbol). */
	Merger.MergerNode getMergerNode(int node, int level) {
		return new Rebuilt(node, level, -1);
	}

	/**
	 * A node of the rebuilt net: a node of the inner net at a level, or (split >= 0) the new
	 * intermediate node after the upper part split of a symbol start.
	 */
	private final class Rebuilt implements Merger.MergerNode {

		final int node, level, split;

		Rebuilt(int node, int level, int split) {
			this.node = node;
			this.level = level;
			this.split = split;
		}

		private int fli() {
			return net.getFirstLinkIndex();
		}

		@Override
		public boolean startCopy() {
			return true;
		}

		@Override
		public int[] gatherLinks() {
			// Sized for every index, then trimmed to the links found.
			final int[] res = new int[net.getMaxIndex()];
			int n = 0;
			// Indexes below the first link index are skipped, so only link transitions are
			// gathered.
			for (int i = 1; i < net.getMaxIndex(); i++) {
				if (transitionPresent(i) && i >= fli()) {
					res[n++] = i;
				}
			}
			return Arrays.copyOf(res, n);
		}

		@Override
		public boolean transitionPresent(int index) {
			final int fli = fli();
			if (split >= 0) {
				// Inside a split, index picks the low group: old symbol t = split + (index - fli),
				// where index - fli may not exceed mask.
				final int t = split + index - fli;
				return index >= fli && index - fli <= mask && net.transitionPresent(node, t + fli);
			}
			// Nodes past the symbol start, and payload transitions, are taken as the inner net has
			// them.
			if (level > 0 || index < fli) {
				return net.transitionPresent(node, index);
			}
			final int hi = index - fli;
			// Upper group hi is present if any old symbol in [hi << shift, (hi + 1) << shift) is,
			// clipped to the inner range; e.g. shift 4, hi 2 covers 32..47.
			for (int t = hi << shift, e = Math.min((hi + 1) << shift, net.getMaxIndex() - fli); t < e; t++) {
				if (net.transitionPresent(node, t + fli)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public Object transitionValue(int index) throws DLTException {
			return net.getPayload(node, index, null);
		}

		@Override
		public Merger.MergerNode getTransition(int index) {
			final int fli = fli();
			if (split >= 0) {
				final int t = split + index - fli;
				// the rest of the symbol continues at the second old level (a new symbol if there is none)
				return new Rebuilt(net.transitionValue(node, t + fli), stages > 1 ? 1 : 0, -1);
			}
			if (level > 0) {
				// Levels run 1 .. stages-1 and then wrap to 0, the start of the next symbol.
				return new Rebuilt(net.transitionValue(node, index), (level + 1) % stages, -1);
			}
			// At a symbol start the upper group leads to a split node on the same inner node, with
			// split = hi << shift, the first old symbol of the group.
			return new Rebuilt(node, 0, (index - fli) << shift);
		}

		@Override
		public void finalizeCopy() {
		}

		@Override
		public int hashCode() {
			// Must agree with equals: a split node and the plain node on the same inner node
			// differ only by split (-1 for plain).
			return (node * 31 + level) * 31 + split;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Rebuilt)) {
				return false;
			}
			final Rebuilt r = (Rebuilt) o;
			return r.node == node && r.level == level && r.split == split;
		}

		@Override
		public String toString() {
			return node + "@" + level + (split >= 0 ? "/" + split : "");
		}
	}
}
