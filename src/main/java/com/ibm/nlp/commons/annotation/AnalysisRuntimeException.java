package com.ibm.nlp.commons.annotation;

/**
 * Annotation Analysis Runtime Exception.
 * 
 * <p>
 * Runtime exception for when annotation analysis fails.
 * </p>
 *
 */
public class AnalysisRuntimeException extends RuntimeException {

	/**
	 * Fixed serial version, so serialized forms stay compatible while the class does not change.
	 */
	private static final long serialVersionUID = 3045801623860842358L;

	/**
	 * Constructor
	 */
	public AnalysisRuntimeException() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param message the exception message
	 */
	public AnalysisRuntimeException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param cause the exception cause
	 */
	public AnalysisRuntimeException(Throwable cause) {
		// Used by the factory to wrap checked exceptions from parsing and reflection.
		super(cause);
	}

	/**
	 * Constructor
	 * 
	 * @param message the exception message
	 * @param cause   the exception cause
	 */
	public AnalysisRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor
	 * 
	 * @param message            the exception message
	 * @param cause              the exception cause
	 * @param enableSuppression  whether or not suppression is enabled or disabled
	 * @param writableStackTrace whether or not the stack trace should be writable
	 */
	public AnalysisRuntimeException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
