package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

/**
 * This primitive attribute encodes the {@link LanguageWareCharType} name derived from the value of
 * the <b>lw:charType</b> property of a token in question.
 */
public final class LanguageWareCharTypeShort extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "LW_CHAR_TYPE";

	public LanguageWareCharTypeShort(String name) {
		super(name);
	}

	@Override
	public String value(Annotation annotation) {
		String charTypeStr = (String)annotation.property("lw:charType");
		LanguageWareCharType charType = LanguageWareCharType.of(charTypeStr);
		
		// A null is returned when the property does not map to a LanguageWareCharType.
		return (charType != null) ? charType.name() : null;
	}
}
