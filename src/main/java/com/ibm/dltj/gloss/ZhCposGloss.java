/*
 * Stores Chinese part-of-speech ids as an int array. It writes them as the gloss index, the
 * element count and then one int per id. read receives that count and reads exactly that many ints
 * back in order. Equality and hash depend on the array contents, not on the array's identity.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The Chinese part-of-speech ids of an entry, most likely first.
 */
public class ZhCposGloss extends Gloss {

	public int[] value;

	public ZhCposGloss() {
		value = new int[0];
	}

	public ZhCposGloss(int[] value) {
		// The array is kept as given, not copied.
		this.value = value;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_ZHCPOS;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		value = new int[count];
		for (int i = 0; i < count; i++) {
			value[i] = s.readInt();
		}
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(value.length);
		for (int v : value) {
			s.writeInt(v);
		}
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ZhCposGloss && Arrays.equals(((ZhCposGloss) o).value, value);
	}

	@Override
	public String toString() {
		return Arrays.toString(value);
	}
}
