/*
 * Holds one int as a feature value. write emits the gloss index from the GlossMapper, a count of 1
 * and the value; read receives the value after the pool has consumed the index and count;
 * annotateFeature hands the value to the context as a one-element string array.
 */
package com.ibm.dltj.annotate.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.annotate.AnnotateContext;
import com.ibm.dltj.annotate.AnnotateException;
import com.ibm.dltj.annotate.AnnotateFeature;
import com.ibm.dltj.gloss.GlossMapper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An integer feature value of a feature structure.
 */
public final class IntegerFeatGloss extends Gloss implements AnnotateFeature {

	private int _featValue;

	public IntegerFeatGloss() {
	}

	public IntegerFeatGloss(int featValue) {
		_featValue = featValue;
	}

	public int getValue() {
		return _featValue;
	}

	public int getType() {
		return GlossTypes.TYPE_FEATURE_INT;
	}

	public void read(DataInputStream s, int count) throws IOException {
		_featValue = s.readInt();
	}

	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count of data ints is always 1 here, so read never looks at the count it is given.
		s.writeInt(1);
		s.writeInt(_featValue);
	}

	public void annotateFeature(AnnotateContext ctx, int fs, String featname) throws AnnotateException {
		// The value becomes its decimal text: -7 gives {"-7"}.
		ctx.setStringArray(fs, featname, new String[] { Integer.toString(_featValue) });
	}

	public boolean equals(Object obj) {
		return obj instanceof IntegerFeatGloss && ((IntegerFeatGloss) obj)._featValue == _featValue;
	}

	public int hashCode() {
		return _featValue;
	}

	public String toString() {
		return Integer.toString(_featValue);
	}
}
