package com.ibm.dltj.annotate;

import com.ibm.dltj.DLTException;

/**
 * Raised when a gloss cannot be turned into annotations.
 */
public class AnnotateException extends DLTException {

	private static final long serialVersionUID = 1L;

	/**
	 * These mirror DLTException's constructors, except the one taking a message and a cause.
	 */
	public AnnotateException() {
		super();
	}

	public AnnotateException(String message) {
		super(message);
	}

	public AnnotateException(Throwable cause) {
		super(cause);
	}
}
