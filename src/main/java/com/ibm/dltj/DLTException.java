package com.ibm.dltj;

/**
 * Checked exception of the dictionary and lexical analysis library: bad dictionary formats,
 * unsupported operations and wrapped I/O or reflection failures.
 */
public class DLTException extends Exception {

	private static final long serialVersionUID = 1L;

	public DLTException() {
		super();
	}

	public DLTException(String message) {
		super(message);
	}

	/**
	 * As in Exception, the message becomes the cause's toString.
	 */
	public DLTException(Throwable cause) {
		super(cause);
	}

	public DLTException(String message, Throwable cause) {
		super(message, cause);
	}
}
