/*
 * Holds one string, with user data in rtData. write emits the index, the char count, rtData and
 * then the chars as two-byte units. read takes rtData and then count chars, so 'abc' comes back
 * from a count of 3 and six bytes. Hashing and equality use only the string, and equality also
 * demands the exact same class.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A gloss holding one string.
 */
public class StringGloss extends Gloss {

	/**
	 * Stays null after the no-argument constructor until read sets it; the other constructors
	 * store the empty string for null.
	 */
	protected String value;

	/** User data. */
	protected int rtData;

	public StringGloss() {
	}

	public StringGloss(String value) {
		this.value = value != null ? value : "";
	}

	/** A string with user data. */
	public StringGloss(String value, int userData) {
		this.value = value != null ? value : "";
		this.rtData = userData;
	}

	@Override
	public int getRtData() {
		return rtData;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_STRING;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		rtData = s.readInt();
		final char[] c = new char[count];
		for (int i = 0; i < count; i++) {
			c[i] = s.readChar();
		}
		value = new String(c);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(value.length());
		s.writeInt(rtData);
		s.writeChars(value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && Objects.equals(value, ((StringGloss) obj).value);
	}

	@Override
	public String toString() {
		return value;
	}
}
