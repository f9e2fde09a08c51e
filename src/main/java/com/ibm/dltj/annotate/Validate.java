package com.ibm.dltj.annotate;

/**
 * A gloss that decides whether its match is kept.
 */
public interface Validate {
	/**
	 * Returning false drops the match.
	 */
	boolean validate(AnnotateContext context) throws AnnotateException;
}
