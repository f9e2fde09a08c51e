package com.qualara.ac.output.xmlhelper.exception;

/**
 * Raised when an XML document can't be read into (or written from) its data binding classes.
 */
public class XMLParserException extends Exception {
	private static final long serialVersionUID = 1L;

	public XMLParserException(String message) {
		super(message);
	}

	/**
	 * Wraps any cause, such as the factory and SAX exceptions of SaxParserImpl.
	 */
	public XMLParserException(Throwable cause) {
		super(cause);
	}
}
