package com.qualara.ae.helpers.xml.exception;

/**
 * Failure while writing the helper's XML node model out.
 */
public class XmlWriteException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so write failures pass through callers without throws clauses.
	 */
	public XmlWriteException(Throwable cause) {
		super(cause);
	}

	public XmlWriteException(String message, Throwable cause) {
		super(message, cause);
	}
}
