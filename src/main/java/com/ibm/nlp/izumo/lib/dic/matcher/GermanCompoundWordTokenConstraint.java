package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.text.CharacterCases;

import java.util.List;
import java.util.function.BiPredicate;

/**
 * 
 * German compound word token constraint
 * 
 * In German, the head component (that is, the one in the word-final position)
 * must be a noun or its variant (such as "proper noun") if the word is capitalized.
 * Otherwise it must be neither a noun nor a proper noun.
 * 
 */
public class GermanCompoundWordTokenConstraint implements BiPredicate<Annotation, List<Annotation>> {

	@Override
	public boolean test(Annotation a, List<Annotation> components) {
		String text = a.text();
		if (text != null && !text.isEmpty()) {
			if (components != null && !components.isEmpty()) {
				Annotation last = components.get(components.size() - 1);
				String upos = (String) last.property("ud:pos");
				if (CharacterCases.isCapitalized(text)) {
					// A missing part of speech or "X" on the head is accepted for capitalized
					// words.
					return "NOUN".equals(upos) || "PROPN".equals(upos) || "X".equals(upos) || upos == null;
				} else {
					return !"NOUN".equals(upos) && !"PROPN".equals(upos);
				}
			}
		}
		// Empty text or no components impose no constraint.
		return true;
	}

}
