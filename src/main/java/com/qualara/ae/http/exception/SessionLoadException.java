package com.qualara.ae.http.exception;

/**
 * Raised when the HTTP session store fails (sessionload).
 */
public class SessionLoadException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so store failures pass through callers without a throws clause.
	 */
	public SessionLoadException(String message, Throwable cause) {
		super(message, cause);
	}
}
