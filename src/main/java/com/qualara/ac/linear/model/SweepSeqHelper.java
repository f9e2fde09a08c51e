package com.qualara.ac.linear.model;

/**
 * Sweep sequences of the best-subsets search. Toggling the effects in the order of the binary
 * reflected Gray code visits every subset of n effects once: step i (1 .. 2^n - 1) toggles the
 * effect at the position of the lowest set bit of i. Sequences travel to the mappers as bytes, four
 * (big-endian) per effect index.
 */
public final class SweepSeqHelper {

	private SweepSeqHelper() {
	}

	/**
	 * @return the 2^n - 1 positions (0 .. n-1) to toggle to visit all subsets of n effects
	 */
	public static int[] generateOriginalSweepSequence(int n) {
		// Below 31, since 1 << 31 overflows to a negative int and the array could not be created.
		if (n <= 0) {
			return new int[0];
		}
		int[] seq = new int[(1 << n) - 1];
		// Example n = 3: steps 1..7 give 0, 1, 0, 2, 0, 1, 0.
		for (int i = 1; i <= seq.length; i++) {
			seq[i - 1] = Integer.numberOfTrailingZeros(i);
		}
		return seq;
	}

	/**
	 * Turn the positions of a sequence into the effects they stand for, in place.
	 */
	public static void generateBestSubsetSweepSequence(int[] effects, int[] sequence) {
		for (int i = 0; i < sequence.length; i++) {
			sequence[i] = effects[sequence[i]];
		}
	}

	/**
	 * Example: 258 becomes 00 00 01 02. The placeholder -1 becomes ff ff ff ff, which the parser
	 * drops.
	 */
	public static byte[] convertIntSeqToByteSeq(int[] seq) {
		byte[] res = new byte[seq.length * 4];
		for (int i = 0; i < seq.length; i++) {
			res[4 * i] = (byte) (seq[i] >>> 24);
			res[4 * i + 1] = (byte) (seq[i] >>> 16);
			res[4 * i + 2] = (byte) (seq[i] >>> 8);
			res[4 * i + 3] = (byte) seq[i];
		}
		return res;
	}

	/**
	 * @return the effect indices of a byte sequence; negative entries (placeholders) are left out
	 */
	public static int[] parseByteSeqToIntSeq(byte[] bytes) {
		int n = bytes.length / 4, k = 0;
		int[] tmp = new int[n];
		for (int i = 0; i < n; i++) {
			int v = ((bytes[4 * i] & 0xff) << 24) | ((bytes[4 * i + 1] & 0xff) << 16) | ((bytes[4 * i + 2] & 0xff) << 8)
					| (bytes[4 * i + 3] & 0xff);
			if (v >= 0) {
				tmp[k++] = v;
			}
		}
		return java.util.Arrays.copyOf(tmp, k);
	}
	/**
	 * The effects the best-subsets search chooses among: those flagged in the selection flags,
	 * less the ones fixed in the model (of a hybrid search).
	 */
	public static int[] getEffIndicesForModelSelection(com.qualara.math.statistics.CCBitSet flags, int[] fixed) {
		java.util.List<Integer> res = new java.util.ArrayList<Integer>();
		for (int i = 0; i < flags.size(); i++) {
			if (!flags.isIn(i)) {
				continue;
			}
			boolean isFixed = false;
			if (fixed != null) {
				for (int f : fixed) {
					isFixed |= f == i;
				}
			}
			if (!isFixed) {
				res.add(i);
			}
		}
		int[] out = new int[res.size()];
		for (int i = 0; i < out.length; i++) {
			out[i] = res.get(i);
		}
		return out;
	}

	/**
	 * Sorts the effects by their number of parameters, fewest first (stable, so effects of equal
	 * size keep their order).
	 *
	 * @param nParams the number of parameters of every effect, by effect index
	 */
	public static int[] sortEffects(int[] effects, final int[] nParams) {
		// Boxed because a Comparator needs objects; sorting an object array is stable.
		Integer[] boxed = new Integer[effects.length];
		for (int i = 0; i < effects.length; i++) {
			boxed[i] = effects[i];
		}
		java.util.Arrays.sort(boxed, new java.util.Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				// An effect outside nParams, or with no nParams at all, counts as one parameter.
				int na = nParams != null && a < nParams.length ? nParams[a] : 1;
				int nb = nParams != null && b < nParams.length ? nParams[b] : 1;
				return Integer.compare(na, nb);
			}
		});
		int[] out = new int[effects.length];
		for (int i = 0; i < out.length; i++) {
			out[i] = boxed[i];
		}
		return out;
	}

	/**
	 * The number of mapper tasks the search is split into: 2^m, m the number of leading effects
	 * whose subsets are shared out among the tasks, as many as the slots allow (2^m at most the
	 * slots) while at least one effect stays for each task's own search.
	 */
	public static int getNumOfMapperTasks(int nSlots, int nEffects) {
		int m = 0;
		// 2L keeps the shift from overflowing int.
		while ((2L << m) <= Math.max(1, nSlots) && m + 1 < nEffects && m < 20) {
			m++;
		}
		return 1 << m;
	}

	/**
	 * Splits the search among nTasks = 2^m tasks: the first m effects of the (sorted) list are
	 * taken out of it, and task t gets as its first sweep sequence the subset of them given by the
	 * bits of t, padded with -1 to length m. Each task then searches all the subsets of the
	 * remaining effects from its own start, so together the tasks visit every subset once.
	 *
	 * @param sortedEffects the effects to select among; the first m are removed
	 * @param nFstEffects out: m
	 */
	public static int[][] getFstSweepSequence(int nTasks, java.util.List<Integer> sortedEffects, int[] nFstEffects) {
		int m = 0;
		// m is the largest with 2^m at most nTasks, so 6 tasks also give m = 2. m is limited by
		// the number of effects.
		while ((1 << (m + 1)) <= nTasks && m < sortedEffects.size()) {
			m++;
		}
		nFstEffects[0] = m;
		// Null when there is nothing to split: fewer than 2 tasks or no effects.
		if (m == 0) {
			return null;
		}
		int[] first = new int[m];
		for (int i = 0; i < m; i++) {
			// Removes from the caller's list, which is left holding only the remaining effects.
			first[i] = sortedEffects.remove(0);
		}
		int[][] seqs = new int[1 << m][m];
		for (int t = 0; t < seqs.length; t++) {
			for (int i = 0; i < m; i++) {
				// Example m = 3: task 5 (binary 101) gets first[0], -1, first[2].
				seqs[t][i] = ((t >> i) & 1) != 0 ? first[i] : -1;
			}
		}
		return seqs;
	}

	/** The sequences as the bytes the tasks get (see convertIntSeqToByteSeq) */
	public static byte[][] convertIntSeqToCharSeq(int[][] seqs) {
		byte[][] out = new byte[seqs.length][];
		for (int i = 0; i < seqs.length; i++) {
			out[i] = convertIntSeqToByteSeq(seqs[i]);
		}
		return out;
	}
}
