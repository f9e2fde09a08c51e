package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.trellis.StateMatrix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The connection data of a word for lattice analysis: data[0] is the extra weight per character;
 * every further long is one transition of the word's state matrix, packed as start state (bits
 * 48-63), end state (bits 32-47) and weight (bits 0-31, signed).
 */
public class JaGramSetGloss extends Gloss {

	private long[] data;

	private transient StateMatrix matrix;

	public JaGramSetGloss() {
		this(new long[] { 0 });
	}

	public JaGramSetGloss(long[] data) {
		// An empty array is replaced by a single zero, so data[0], the per-character weight,
		// always exists.
		this.data = data.length > 0 ? data : new long[] { 0 };
	}

	/** Extra weight per character of the word. */
	public int getExt() {
		return (int) data[0];
	}

	/** The transitions of the word. */
	public synchronized StateMatrix getData() {
		// The matrix is built once and cached. Synchronization makes concurrent callers share one
		// instance, and read clears the cache.
		if (matrix == null) {
			final int n = data.length - 1;
			final int[] start = new int[n], end = new int[n], weight = new int[n];
			for (int i = 0; i < n; i++) {
				final long d = data[i + 1];
				start[i] = (int) (d >>> 48);
				end[i] = (int) ((d >>> 32) & 0xFFFF);
				// The cast keeps the low 32 bits as a signed int: 0x0001_0002_FFFFFFFF gives start
				// 1, end 2 and weight -1.
				weight[i] = (int) d;
			}
			matrix = new StateMatrix(start, end, weight);
		}
		return matrix;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_JAGRAMSET;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		// count is the total number of longs with data[0] included, as write records data.length.
		final int n = count;
		data = new long[n];
		for (int i = 0; i < n; i++) {
			data[i] = s.readLong();
		}
		// Drop the cached matrix so that getData rebuilds it from the new data.
		matrix = null;
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(data.length);
		for (long d : data) {
			s.writeLong(d);
		}
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof JaGramSetGloss && Arrays.equals(((JaGramSetGloss) o).data, data);
	}

	@Override
	public String toString() {
		return "JaGramSet" + Arrays.toString(data);
	}
}
