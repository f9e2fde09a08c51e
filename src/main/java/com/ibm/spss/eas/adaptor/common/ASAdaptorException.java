package com.ibm.spss.eas.adaptor.common;

/**
 * A failure of the adaptor between the statistics backend and the embedded analytic server; the
 * message is the failure's key (e.g. "InvalidProgram") or the cause's message.
 */
public class ASAdaptorException extends Exception {
	private static final long serialVersionUID = 1L;

	public ASAdaptorException(String message) {
		super(message);
	}

	/**
	 * With only a cause, the message becomes the cause's toString, e.g. the class name followed by
	 * its message.
	 */
	public ASAdaptorException(Throwable cause) {
		super(cause);
	}
}
