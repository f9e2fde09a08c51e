package com.ibm.dltj.gloss;

import com.ibm.dltj.AutoGlossSupport;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A gloss holding one string.
 */
public class StringGloss extends Gloss {

	protected String value;

	/** User data. */
	protected int rtData;

	public StringGloss() {
	}

	public StringGloss(String value) {
		this.value = value;
	}

	/** A string with user data. */
	public StringGloss(String value, int userData) {
		this.value = value;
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
		return 60;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		value = AutoGlossSupport.readString(s);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		AutoGlossSupport.writeString(s, value);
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
