package com.qualara.ae.security.exceptions;

/**
 * Thrown when a user lacks the permissions an operation requires.
 */
public class UnauthorizedException extends SecurityException {

	private static final long serialVersionUID = 1L;

	public UnauthorizedException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause under a message of its own.
	 */
	public UnauthorizedException(String message, Throwable cause) {
		super(message, cause);
	}
}
