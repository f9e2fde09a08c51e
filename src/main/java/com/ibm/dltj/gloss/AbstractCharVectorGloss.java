package com.ibm.dltj.gloss;

import com.ibm.dltj.AutoGlossSupport;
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

	public String getValue() {
		return value;
	}

	/** Reads the chars, as written by write. */
	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		value = AutoGlossSupport.readString(s);
	}

	/** Writes the index of the gloss, then its chars. */
	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		AutoGlossSupport.writeString(s, value);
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
		if (diff == 0 && comp instanceof AbstractCharVectorGloss) {
			diff = value.compareTo(((AbstractCharVectorGloss) comp).value);
		}
		return diff;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass()
				&& Objects.equals(value, ((AbstractCharVectorGloss) obj).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}
}
