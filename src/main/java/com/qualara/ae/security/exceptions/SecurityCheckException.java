package com.qualara.ae.security.exceptions;

/**
 * Raised when the current user lacks a permission an operation requires.
 */
public class SecurityCheckException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers need not declare it.
	 */
	public SecurityCheckException(String message) {
		super(message);
	}
}
