/*
 * Returns the annotation's "l:pos" property as the attribute value; it is cast to String, so a
 * value of any other type throws ClassCastException.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

public final class Xpos extends PrimitiveAttribute
{
	public static final String NAME = "XPOS";
	public static final String ALT_NAME = "posTag";

	public Xpos(String name)
	{
		super(name);
	}

	@Override
	public String value(Annotation a)
	{
		return (String) a.property("l:pos");
	}
}
