package com.qualara.ae.security.exceptions;

/**
 * Credentials that a security provider refuses: unknown user, wrong password, or a failure while
 * checking them.
 */
public class InvalidCredentialsException extends SecurityException {

	private static final long serialVersionUID = 1L;

	/** @param entityName the user name the credentials were given for */
	public InvalidCredentialsException(String entityName) {
		super("Invalid credentials for " + entityName);
	}

	/**
	 * Keeps the failure raised while checking as the cause; the message names no user.
	 */
	public InvalidCredentialsException(Throwable cause) {
		super("Invalid credentials", cause);
	}
}
