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
		if (n <= 0) {
			return new int[0];
		}
		int[] seq = new int[(1 << n) - 1];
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
}
