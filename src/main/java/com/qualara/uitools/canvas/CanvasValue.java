package com.qualara.uitools.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value of a variable on a canvas: a number or a string, and whether it is a missing value.
 * Values sort numbers first (in numeric order), then strings (in text order); equality looks at
 * the value only.
 */
public class CanvasValue implements Comparable<CanvasValue> {

	private final boolean mIsString;
	private final double mNum;
	private final String mStr;
	private boolean mIsMissing = false;

	public CanvasValue(double value) {
		mIsString = false;
		mNum = value;
		mStr = null;
	}

	public CanvasValue(String value) {
		mIsString = true;
		mNum = Double.NaN;
		// A null string is kept as the empty string, so compareTo and hashCode never meet a null.
		mStr = value == null ? "" : value;
	}

	public boolean isString() {
		return mIsString;
	}

	public double getNum() {
		return mNum;
	}

	public String getString() {
		return mStr;
	}

	public boolean isMissing() {
		return mIsMissing;
	}

	public void setIsMissing(boolean missing) {
		mIsMissing = missing;
	}

	public int compareTo(CanvasValue o) {
		if (mIsString != o.mIsString) {
			// Numbers sort before all strings whatever their values, e.g. 99 before "A".
			return mIsString ? 1 : -1;
		}
		// Double.compare makes NaN equal to NaN and -0.0 less than 0.0, so equals follows the same
		// rules.
		return mIsString ? mStr.compareTo(o.mStr) : Double.compare(mNum, o.mNum);
	}

	/**
	 * The missing flag is not compared, so values differing only in it are equal and share one
	 * TreeMap key.
	 */
	public boolean equals(Object o) {
		return o instanceof CanvasValue && compareTo((CanvasValue) o) == 0;
	}

	public int hashCode() {
		// Double.hashCode agrees with Double.compare on NaN and on 0.0 versus -0.0, keeping
		// hashCode consistent with equals.
		return mIsString ? mStr.hashCode() : Double.hashCode(mNum);
	}

	/** The value as text: a string as is, a whole number without decimals. */
	public String toString() {
		if (mIsString) {
			return mStr;
		}
		// 3.0 gives "3", 2.5 gives "2.5"; NaN, infinities and magnitudes of 1e15 and above keep
		// the double form, so the long cast stays exact.
		if (mNum == Math.rint(mNum) && !Double.isInfinite(mNum) && Math.abs(mNum) < 1e15) {
			return String.valueOf((long) mNum);
		}
		return String.valueOf(mNum);
	}

	public void serializeOut(DataOutputStream out) throws IOException {
		out.writeBoolean(mIsString);
		if (mIsString) {
			// writeUTF throws for text over 65535 encoded bytes.
			out.writeUTF(mStr);
		} else {
			out.writeDouble(mNum);
		}
		out.writeBoolean(mIsMissing);
	}

	public static CanvasValue serializeIn(DataInputStream in) throws IOException {
		// Reads the fields in the order serializeOut writes them: the kind flag, the value, the
		// missing flag.
		CanvasValue v = in.readBoolean() ? new CanvasValue(in.readUTF()) : new CanvasValue(in.readDouble());
		v.setIsMissing(in.readBoolean());
		return v;
	}
}
