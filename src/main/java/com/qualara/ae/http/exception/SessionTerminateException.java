package com.qualara.ae.http.exception;

/**
 * Raised when the HTTP session store fails (sessionterminate).
 */
public class SessionTerminateException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * HTTPSession.terminate passes a null cause when the session is no longer active.
	 */
	public SessionTerminateException(String message, Throwable cause) {
		super(message, cause);
	}
}
