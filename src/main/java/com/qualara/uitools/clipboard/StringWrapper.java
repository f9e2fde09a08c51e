package com.qualara.uitools.clipboard;

import java.io.Serializable;

/**
 * A string put on the clipboard in an application flavor (so it is not taken for plain text).
 */
public class StringWrapper implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String mString;

	public StringWrapper(String s) {
		mString = s;
	}

	public String getString() {
		return mString;
	}

	/**
	 * Gives the wrapped string itself, so code that prints or shows the wrapper sees the plain
	 * text.
	 */
	public String toString() {
		return mString;
	}
}
