package com.ibm.dltj.annotate;

/**
 * A gloss that gives the value of a feature of a parent feature structure.
 */
public interface AnnotateFeature {
	/**
	 * parentFS is a handle from createFS of the same context.
	 */
	void annotateFeature(AnnotateContext context, int parentFS, String featName) throws AnnotateException;
}
