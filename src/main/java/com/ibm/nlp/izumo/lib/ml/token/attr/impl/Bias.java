package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

/**
 * A primitive attribute used to include a bias term in a feature set. The bias term is implemented
 * as a feature that has always the value of 1.
 */
public final class Bias extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "BIAS";
	
	/** The value of this attribute. */
	private final static String VALUE = "1.0f";
	
	/**
	 * Constructs a new instance of bias term attribute.
	 * 
	 * @param name The name associted with this attribute.
	 */
	public Bias(String name) {
		super(name);
	}

	@Override
	public String value(Annotation annotation) {
		// The value is the same for every token, so the bias feature is always present.
		return VALUE;
	}
}
