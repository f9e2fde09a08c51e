/*
 * Yields "T" when the annotation's "unknown" property equals Boolean.TRUE and "F" for any other
 * value, null included.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

public final class Unknown extends PrimitiveAttribute
{
	public static final String NAME = "UNKNOWN";
	public static final String ALT_NAME = "/:unknown()";

	public Unknown(String name)
	{
		super(name);
	}

	@Override
	public String value(Annotation a)
	{
		return Boolean.TRUE.equals(a.property("unknown"))? "T": "F";
	}
}
