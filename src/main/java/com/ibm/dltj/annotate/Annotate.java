package com.ibm.dltj.annotate;

/**
 * A gloss that adds annotations of its own.
 */
public interface Annotate {
	/**
	 * Failure is reported as AnnotateException.
	 */
	void annotate(AnnotateContext context) throws AnnotateException;
}
