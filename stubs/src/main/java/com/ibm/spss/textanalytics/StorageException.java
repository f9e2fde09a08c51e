// Stand-in for the text analytics library's StorageException (com.ibm.spss.textanalytics), the
// maker's package, which is not fetched. Written from the callers' use only.
package com.ibm.spss.textanalytics;

/**
 * A text analytics repository or one of its documents cannot be read.
 */
public class StorageException extends Exception {

	private static final long serialVersionUID = 1L;

	public StorageException(String message) {
		super(message);
	}

	public StorageException(String message, Throwable cause) {
		super(message, cause);
	}
}
