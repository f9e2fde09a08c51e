package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A user gloss kept as raw bytes under a user type code (128 and above); count gives the number of
 * bytes when it is read.
 */
public class UserDefinedDefaultGloss extends Gloss {

	private int type;

	/** The bytes of the gloss. */
	public byte[] value;

	public UserDefinedDefaultGloss() {
		// Defaults to user type 128 with no bytes.
		this(128, new byte[0]);
	}

	public UserDefinedDefaultGloss(int type, byte[] data) {
		this.type = type;
		// The array is kept, not copied, so changes by the caller show through value.
		this.value = data;
	}

	public byte[] getData() {
		return value;
	}

	@Override
	public int getType() {
		return type;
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
		// The byte length stands in the count position, so read gets it back as count.
		s.writeInt(value.length);
		s.write(value);
	}

	@Override
	public int hashCode() {
		return 31 * type + Arrays.hashCode(value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UserDefinedDefaultGloss && ((UserDefinedDefaultGloss) o).type == type
				&& Arrays.equals(((UserDefinedDefaultGloss) o).value, value);
	}

	@Override
	public String toString() {
		return "user" + type + Arrays.toString(value);
	}
}
