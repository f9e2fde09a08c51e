/*
 * Returns the annotation's "ud:pos" property as the attribute value, cast to String, so a value of
 * another type throws ClassCastException.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

public final class Upos extends PrimitiveAttribute
{
	public static final String NAME = "UPOS";

	public Upos(String name)
	{
		super(name);
	}

	@Override
	public String value(Annotation a)
	{
		return (String) a.property("ud:pos");
	}
}
