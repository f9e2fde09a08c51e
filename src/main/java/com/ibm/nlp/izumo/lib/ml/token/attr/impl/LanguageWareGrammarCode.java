package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

import java.util.List;

/**
 * This primitive attribute represents a token or an annotation representing a token by the
 * combined grammar codes of its LanguageWare dictionary entries.
 */
public final class LanguageWareGrammarCode extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "LW_GRAMMAR_CODE";
	
	/** The alternate (shorthand) name of this attribute in pemlang file. */
	public final static String ALT_NAME = "/:grammarCode32()";
	
	/**
	 * Constructs a new instance of <b>LanguageWareGrammarCode</b>.
	 * 
	 * @param name The name associted with this instance.
	 */
	public LanguageWareGrammarCode(String name) {
		super(name);
	}

	@SuppressWarnings("unchecked")
	@Override
	public String value(Annotation annotation) {
		List<LemmaProperty> items = (List<LemmaProperty>)annotation.property("lw:gloss");
		return Encoder32.encode(bits(items));
	}
	
	private final static int bits(List<LemmaProperty> items) {
		int bits = 0;
		
		if ( (items != null) && !items.isEmpty() ) {
			for ( LemmaProperty item : items ) {
				int[] grammar = item.grammar();
				if ( grammar == null )
					continue;
				
				for ( int code : grammar ) {
					// Grammar codes from all entries are OR-ed together, so duplicates and entry
					// order do not change the result.
					bits |= code;
				}
			}
		}
		
		// The bit order is reversed before encoding; no codes at all still gives 0, which encodes
		// as "A".
		return Integer.reverse(bits);
	}
}
