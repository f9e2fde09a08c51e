package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

/**
 * This primitive attribute indicates whether a token in question is attached to its previous token.
 * If a token immediately follows another token, this attribute is called "attached".
 * 
 */
public final class NoSpaceBefore extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "NO_SPACE_BEFORE";
	
	/** The alternate (shorthand) name of this attribute in pemlang file. */
	public final static String ALT_NAME = "/:isConnectedToPrevious()";
	
	/**
	 * Constructs a new instance of <b>NoSpaceBefore</b>.
	 * 
	 * @param name the name associted with this instance.
	 */
	public NoSpaceBefore(String name) {
		super(name);
	}

	@Override
	public String value(Annotation[] tokens, int tokenIndex) {
		// The first token has no predecessor and is always reported as not attached.
		if ( tokenIndex == 0 )
			return Boolean.FALSE.toString();
		
		// The token is attached when the previous token ends exactly where this one begins.
		return Boolean.toString(tokens[tokenIndex-1].endIndex() == tokens[tokenIndex].beginIndex());
	}
}
