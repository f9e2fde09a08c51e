package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

/**
 * This primitive attribute encodes the complete type name (including subtype) of the annotation
 * that represent a token by fetchiing the the value of <b>lw:charType</b> property from a token in question. 
 */
public final class LanguageWareCharTypeFull extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "LW_CHAR_TYPE_FULL";
	
	/** The alternate (shorthand) name of this attribute in pemlang file. */
	public final static String ALT_NAME = "/:typeName()";

	public LanguageWareCharTypeFull(String name) {
		super(name);
	}

	@Override
	public String value(Annotation annotation) {
		// The property value is cast to String, so it is expected to be stored as a String.
		return (String)annotation.property("lw:charType");
	}
}
