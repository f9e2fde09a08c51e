package com.qualara.ae.http.exception;

/**
 * Raised when the HTTP session store fails (sessionstore).
 */
public class SessionStoreException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so store failures pass through callers without a throws clause.
	 */
	public SessionStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
