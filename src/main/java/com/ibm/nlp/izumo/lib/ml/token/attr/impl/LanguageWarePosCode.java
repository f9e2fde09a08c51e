package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * This primitive attribute represents a token or the annotation representing a token by a sequence of
 * POS (Part-Of-Speech) tags. The POS tagging is based on POSs registered in the language specific dictionaries
 * and bundled with the tool LanguageWare by IBM.   
 */
public final class LanguageWarePosCode extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "LW_POS_CODE";
	
	/** The pattern is used for to match its usage in pemlang file. */
	public final static Pattern ALT_NAME_PATTERN = Pattern.compile("/:posCode32\\(((.*))\\)");
	
	private final boolean useUnknown;

	/**
	 * Constructs a new instance of <b>LanguageWarePosCode</b>.
	 * 
	 * @param name The name associted with this instance.
	 */
	public LanguageWarePosCode(String name) {
		this(name, Collections.emptyMap());
	}
	
	public LanguageWarePosCode(String name, Map<String, Object> args) {
		super(name);
		// Only a stored Boolean.TRUE enables the flag; any other value, including a string, leaves
		// it off.
		this.useUnknown = (args.get("useUnknown") == Boolean.TRUE);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public String value(Annotation annotation) {
		List<LemmaProperty> items = (List<LemmaProperty>)annotation.property("lw:gloss");
		return Encoder32.encode(bits(items));
	}
	
	private int bits(List<LemmaProperty> items) {
		int bits = 0;
		if ( (items != null) && !items.isEmpty() ) {
			for ( LemmaProperty item : items ) {
				LanguageWarePos pos = LanguageWarePos.of(item.pos());
				// UNKNOWN entries are ignored unless useUnknown is set; each POS sets the bit at
				// its ordinal, so ordinals must stay below 32.
				if ( (pos != LanguageWarePos.UNKNOWN) || this.useUnknown )
					bits |= (1 << pos.ordinal());
			}
		}
		
		return bits;
	}
}
