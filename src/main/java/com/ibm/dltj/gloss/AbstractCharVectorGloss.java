package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import java.util.Objects;

/**
 * Base of the glosses whose data is a string of chars (for instance the text pasted by a
 * cut-and-paste lemma rule). Glosses order by type code, then by that string.
 */
public abstract class AbstractCharVectorGloss extends Gloss implements Comparable<Gloss> {

	/** The chars of the gloss. */
	public String value = "";

	/** User data. */
	protected int rtData;

	public String getValue() {
		return value;
	}

	/** Reads count chars, as written by write. */
	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		// count is the number of chars, written after the index by write and read by the pool.
		final char[] c = new char[count];
		for (int i = 0; i < count; i++) {
			c[i] = s.readChar();
		}
		value = new String(c);
	}

	/** Writes the index of the gloss, the number of chars, then the chars. */
	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		// The mapper keeps indexes stable, so the same gloss gets the same index wherever it is
		// written.
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(value.length());
		s.writeChars(value);
	}

	@Override
	public String toString() {
		return value;
	}

	/** The shortest source text the gloss can apply to. */
	public int getMinSourceLength() {
		return 0;
	}

	@Override
	public int compareTo(Gloss comp) {
		int diff = getType() - comp.getType();
		// Glosses of the same type but of other kinds compare equal; only two char-vector glosses
		// compare their strings.
		if (diff == 0 && comp instanceof AbstractCharVectorGloss) {
			diff = value.compareTo(((AbstractCharVectorGloss) comp).value);
		}
		return diff;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the same class, so two subclasses holding equal strings are not equal.
		return obj != null && obj.getClass() == getClass()
				&& Objects.equals(value, ((AbstractCharVectorGloss) obj).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}
}
