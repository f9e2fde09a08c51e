/*
 * Splits the French contractions "du", "au" and "aux", matched after locale lowercasing, into an
 * ADP and a DET component. The token itself is marked as a multi-word token and a contraction.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * A multi-word token decomposer for French.
 * 
 */
public class FrenchMutliWordTokenDecomposer extends MultiWordTokenDecomposer {
	
	private static final Set<String> ADP_DET = new HashSet<>(Arrays.asList(new String[] {
			"du", "au", "aux"
	}));

	public FrenchMutliWordTokenDecomposer(DecompositionForm form, TokenAnnotationFactory factory, ULocale locale) {
		super(form, factory, locale);
	}
	
    @Override
	protected List<Annotation> decompose(Annotation a) {
		String text = a.text();
		String ltext = UCharacter.toLowerCase(locale, text);
		if (ADP_DET.contains(ltext)) {
			a.property("ud:mwt", Boolean.TRUE);
			a.property("contraction", Boolean.TRUE);
			// Both components span the whole token because the contraction can't be split by
			// characters. For example "Aux" lowercases to "aux", giving "à" (starts with "a") and
			// "les" (ends with "x"); the DET lemma is "le" in every case.
			String adpStr = ltext.startsWith("a")? "\u00e0" : "de";
			Annotation c1 = (Annotation) factory.component(a.beginIndex(), a.endIndex()).property("ud:form", adpStr).property("ud:pos", "ADP").property("ud:lemma", adpStr);
			String detStr = ltext.endsWith("x")? "les" : "le";
			Annotation c2 = (Annotation) factory.component(a.beginIndex(), a.endIndex()).property("ud:form", detStr).property("ud:pos", "DET").property("ud:lemma", "le");
			return Arrays.asList(c1, c2);
		}
		// Any other word yields an empty list, meaning no decomposition.
		return Collections.EMPTY_LIST;
	}

}
