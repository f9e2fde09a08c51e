package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * How a Chinese (or Japanese) compound word splits into components: the first byte is the
 * normalization flag, the following bytes are the component boundaries (character offsets).
 */
public class ZhDecompGloss extends Gloss {

	/**
	 * Byte 0 is the normalization flag, later bytes are component boundaries; an empty array has
	 * neither. Values are Java bytes, -128 to 127.
	 */
	public byte[] value;

	public ZhDecompGloss() {
		value = new byte[0];
	}

	public ZhDecompGloss(byte[] value) {
		// The array is kept, not copied.
		this.value = value;
	}

	public byte[] getValue() {
		return value;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_ZHDECOMP;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		// count is the byte length; readFully throws EOFException if the stream ends first.
		value = new byte[count];
		s.readFully(value);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(value.length);
		s.write(value);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ZhDecompGloss && Arrays.equals(((ZhDecompGloss) o).value, value);
	}

	@Override
	public String toString() {
		return Arrays.toString(value);
	}
}
