/*
 * Holds one string as a feature value. write emits the gloss index, the char count and the chars
 * as UTF-16 units; read rebuilds a string from exactly count chars; annotateFeature hands it to
 * the context as a one-element string array.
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
import java.util.Objects;

/**
 * A string feature value of a feature structure.
 */
public final class StringFeatGloss extends Gloss implements AnnotateFeature {

	private String _featValue;

	public StringFeatGloss() {
		// Starts with an empty value, which read replaces.
		this("");
	}

	public StringFeatGloss(String featValue) {
		_featValue = featValue;
	}

	public String getValue() {
		return _featValue;
	}

	public int getType() {
		return GlossTypes.TYPE_FEATURE_STRING;
	}

	public void read(DataInputStream s, int count) throws IOException {
		final char[] c = new char[count];
		for (int i = 0; i < count; i++) {
			c[i] = s.readChar();
		}
		_featValue = new String(c);
	}

	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count is in chars, not bytes: "abc" writes 3 and then 6 bytes of chars, and that 3
		// is the count read receives to size its array.
		s.writeInt(_featValue.length());
		s.writeChars(_featValue);
	}

	public void annotateFeature(AnnotateContext ctx, int fs, String featname) throws AnnotateException {
		ctx.setStringArray(fs, featname, new String[] { _featValue });
	}

	public boolean equals(Object obj) {
		return obj instanceof StringFeatGloss && Objects.equals(_featValue, ((StringFeatGloss) obj)._featValue);
	}

	public int hashCode() {
		return Objects.hashCode(_featValue);
	}

	public String toString() {
		return _featValue;
	}
}
