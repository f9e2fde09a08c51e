package com.ibm.dltj;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reading and writing of the values that glosses store. A string is written as its length in
 * chars (-1 for null) followed by the chars, so there is no length limit.
 */
public abstract class AutoGlossSupport {

	public static String readString(DataInput s) throws IOException {
		// Any negative length reads as null. A length of 0 gives the empty string, which is
		// distinct from null.
		final int len = s.readInt();
		if (len < 0) {
			return null;
		}
		final char[] c = new char[len];
		for (int i = 0; i < len; i++) {
			c[i] = s.readChar();
		}
		return new String(c);
	}

	public static void writeString(DataOutput s, String str) throws IOException {
		if (str == null) {
			s.writeInt(-1);
			return;
		}
		s.writeInt(str.length());
		// writeChars puts two bytes per char, which matches readChar.
		s.writeChars(str);
	}
}
