/*
 * Tries each decomposer in list order and returns the first non-empty result. In COMPONENT form it
 * can fall back to components already stored on the token, and it also derives a "ud:lemma" for
 * the token from its last component.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.text.CharacterCases;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * 
 * A list of token decomposers.
 *
 */
public class Decomposers implements Function<Annotation, List<Annotation>> {
	
	protected final List<Function<Annotation, List<Annotation>>> decomposers;
	protected final DecompositionForm form;
	protected final ULocale locale;
	
	public Decomposers(List<Function<Annotation, List<Annotation>>> decomposers, DecompositionForm form, ULocale locale) {
		this.decomposers = Preconditions.checkNotNull(decomposers);
		this.form = form;
		this.locale = Preconditions.checkNotNull(locale);
	}

	@Override
	public List<Annotation> apply(Annotation token) {
		List<Annotation> components = decompose(token);
		if (form == DecompositionForm.COMPONENT) {
			// This reuses components stored earlier under "components", for example by
			// EnglishCompoundWordTokenComposer.
			if (components.isEmpty() && token.property("components") != null) {
				components = (List<Annotation>) token.property("components");
			}
			// Multi-word tokens and tokens that already have a lemma keep their current value.
			if (token.property("ud:mwt") != Boolean.TRUE && token.property("ud:lemma") == null) {
				String lemma = lemma(token, components);
				if (lemma != null) {
					token.property("ud:lemma", lemma);
				}
			}
		}
		return components;
	}
	
	protected List<Annotation> decompose(Annotation token) {
		for (Function<Annotation, List<Annotation>> decomposer: decomposers) {
			List<Annotation> components = decomposer.apply(token);
			if (!components.isEmpty()) {
				return components;
			}
		}
		return Collections.EMPTY_LIST;
	}

	protected String lemma(Annotation token, List<Annotation> components) {
		if (components == null || components.isEmpty()) {
			return null;
		} else {
			Annotation last = components.get(components.size() - 1);
			String lastLemma = (String) last.property("ud:lemma");
			if (lastLemma == null || lastLemma.isEmpty()) {
				return null;
			} else {
				String text = token.text();
				// The lemma is the token text minus the last component's length, followed by the
				// last lemma. For example "Bahnhöfe" with last component "höfe" (4 chars) and
				// lemma "Hof" gives "BahnHof". Lowercasing makes it "bahnhof", and since both
				// texts are capitalized the result is "Bahnhof".
				String lemma = new StringBuilder(text.length() + 4).
						append(text.substring(0, text.length() - last.length())).
						append(lastLemma).
						toString();
				lemma = UCharacter.toLowerCase(locale, lemma);
				if (CharacterCases.isCapitalized(text) && CharacterCases.isCapitalized(lastLemma)) {
					return CharacterCases.capitalize(lemma);
				} else {
					return lemma;
				}
			}
		}
	}

}
