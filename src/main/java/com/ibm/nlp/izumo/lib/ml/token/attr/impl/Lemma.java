package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;
import com.ibm.nlp.izumo.lib.dic.classifier.LowerCaseNormalizer;
import com.ibm.nlp.izumo.lib.dic.classifier.TextNormalizer;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

import java.util.List;
import java.util.function.UnaryOperator;

/**
 * This primitive attribute returns the shortest lemma among the LanguageWare dictionary entries of an annotation
 * in question (or its text if there is none), normalized and lower-cased.
 */
public final class Lemma extends PrimitiveAttribute {
	/** The name of this attribute. */
	public final static String NAME = "LEMMA";

	protected final UnaryOperator<String> normalizer;
	
	/**
	 * Constructs a new instance of <b>Lemma</b>.
	 * 
	 * @param name The name associted with this instance.
	 */
	public Lemma(ResourceContext resources, String name) {
		super(name);
		
		this.normalizer = new TextNormalizer(resources);
	}

	@SuppressWarnings("unchecked")
	@Override
	public String value(Annotation annotation) {
		String lemma = null;
		
		List<LemmaProperty> items = (List<LemmaProperty>)annotation.property("lw:gloss");
		if ( (items != null) && !items.isEmpty() ) {
			for ( LemmaProperty item : items ) {
				String str = item.lemma();
				if ( str == null )
					continue;
				
				// The shortest lemma wins; on equal length the earlier entry is kept.
				if ( (lemma == null) || (str.length() < lemma.length()) ) 
					lemma = str;
			}
		}
		
		// The token text is used when no entry has a lemma.
		if ( lemma == null )
			lemma = annotation.text();

	
		// Empty strings skip both normalizers and are returned as they are.
		if ( !lemma.isEmpty() )
			lemma = this.normalizer.apply(lemma);
		
		if ( !lemma.isEmpty() )
			lemma = LowerCaseNormalizer.INSTANCE.apply(lemma);
			
		return lemma;
	}
}
