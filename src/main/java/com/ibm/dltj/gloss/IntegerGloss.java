/*
 * Holds one int, reached through getValue or the public weight field, and writes it as gloss
 * index, a count of 1 and the value. read takes only the value, so the caller must already have
 * consumed the index and the count.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A gloss holding one integer (a weight or, in older dictionaries, a token class code).
 */
public class IntegerGloss extends Gloss {

	public int weight;

	public IntegerGloss() {
	}

	public IntegerGloss(int weight) {
		this.weight = weight;
	}

	public int getValue() {
		return weight;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_INTEGER;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		weight = s.readInt();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(1);
		s.writeInt(weight);
	}

	@Override
	public int hashCode() {
		// Equal glosses always have equal weight, so the weight itself serves as the hash.
		return weight;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof IntegerGloss && ((IntegerGloss) obj).weight == weight;
	}

	@Override
	public String toString() {
		return Integer.toString(weight);
	}
}
