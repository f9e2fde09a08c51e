package com.obvezo.integration.tm1.data.importer;

/**
 * This ParseException is used when there is a data parse error in the import
 * process.
 * 
 *
 */
public class ParseException extends Exception {

	private static final long serialVersionUID = -5514184941715128517L;

	/**
	 * The message carries the split fields of the rejected line, so the log shows which values
	 * were not found.
	 */
	public ParseException(String message) {
		super(message);
	}

}
