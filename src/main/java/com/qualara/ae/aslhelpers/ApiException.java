package com.qualara.ae.aslhelpers;

/**
 * Thrown when an ASL program cannot be built or generated from its configuration. Unchecked: the
 * generator passes it on without declaring it.
 */
public class ApiException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ApiException(String message) {
		super(message);
	}

	/**
	 * The detail message becomes the cause's toString, or null when the cause is null.
	 */
	public ApiException(Throwable cause) {
		super(cause);
	}

	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
