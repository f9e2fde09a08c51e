package com.qualara.ae.helpers.xml;

/**
 * Failure while reading XML into the helper's node model.
 */
public class XmlException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so read failures pass through callers without throws clauses.
	 */
	public XmlException(Throwable cause) {
		super(cause);
	}

	public XmlException(String message) {
		super(message);
	}
}
