package com.qualara.ac.output.common.json.parser;

/**
 * A JSON text that can't be read or written.
 */
public class JSONParseException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception, so callers must handle JSON that can't be read or written.
	 */
	public JSONParseException(String message) {
		super(message);
	}
}
