/*
 * Adjusts French part-of-speech tags and lemmas after the base tagger has run. In each sentence, a
 * token that has components first takes ud:pos and ud:lemma from its first VERB component. Its
 * lowercased form then selects an optional fix from POST_PROCESSING_BY_FORM, which reads
 * neighbouring lemmas to settle "a", "suis", "es" and "sommes". Tokens are handled left to right,
 * so a fix sees earlier tokens already adjusted and later ones not yet adjusted.
 */
package com.ibm.nlp.izumo.function.fr;

import com.google.common.collect.ImmutableMap;
import com.ibm.icu.lang.UCharacter;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

	/**
	 * Each entry receives the sentence's token array and the current index. Index checks keep
	 * every neighbour read inside the array.
	 */
	private final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_FORM = new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
			.put("a", (tokens, index) -> {
				final Annotation token = tokens[index];
				final String upos = token.property("ud:pos");
				// The lemma becomes à only when the token is ADP and is followed by a token that
				// is not priori, minima or contrario. A sentence-final "a" keeps its lemma.
				if ("ADP".equals(upos) && index + 1 < tokens.length
						&& !isLemma(tokens[index + 1], "priori", "minima", "contrario")) {
					token.property("ud:lemma", "à");
				}
			})
			.put("suis", (tokens, index) -> {
				final Annotation token = tokens[index];
				// Example: in "je ne suis", index 2 matches because index-2 is je and index-1 is
				// ne. The third case covers the inverted form, where "-" and je come after the
				// verb as separate tokens.
				if ((index > 0 && isLemma(tokens[index - 1], "je"))  // je suis
						|| (index > 1 && isLemma(tokens[index - 2], "je")
							&& isLemma(tokens[index - 1], "ne", "y"))// je ne suis / j'y suis
						|| (index + 2 < tokens.length
							&& isLemma(tokens[index + 1], "-")
							&& isLemma(tokens[index + 2], "je"))) {	 // suis-je
					token.property("ud:pos", "AUX");
					token.property("ud:lemma", "être");
					// l:pos mirrors ud:pos only when the configured tag set is the UD one.
					if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
						token.property("l:pos", "AUX");
					}
				} else {
					// FIXME: decide VERB or AUX
					token.property("ud:pos", "VERB");
					if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
						token.property("l:pos", "VERB");
					}
				}
			})
			.put("es", (tokens, index) -> {
				final Annotation token = tokens[index];
				// Unlike suis and sommes, an "es" that matches none of these cases keeps whatever
				// POS the tagger gave it.
				if ((index > 0 && isLemma(tokens[index - 1], "tu"))  // tu es
						|| (index > 1 && isLemma(tokens[index - 2], "tu")
							&& isLemma(tokens[index - 1], "ne", "y"))// tu n'es / tu y es
						|| (index + 2 < tokens.length
							&& isLemma(tokens[index + 1], "-")
							&& isLemma(tokens[index + 2], "tu"))) {	 // es-tu
					token.property("ud:pos", "AUX");
					token.property("ud:lemma", "être");
					if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
						token.property("l:pos", "AUX");
					}
				}
			})
			.put("sommes", (tokens, index) -> {
				final Annotation token = tokens[index];
				if ((index > 0 && isLemma(tokens[index - 1], "nous"))  // nous sommes
						|| (index > 1 && isLemma(tokens[index - 2], "nous")
							&& isLemma(tokens[index - 1], "ne", "y"))// nous ne sommes / nous y sommes
						|| (index + 2 < tokens.length
							&& isLemma(tokens[index + 1], "-")
							&& isLemma(tokens[index + 2], "nous"))) {	 // sommes-nous
					token.property("ud:pos", "AUX");
					token.property("ud:lemma", "être");
					if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
						token.property("l:pos", "AUX");
					}
				} else {
					// Without nous nearby, sommes is tagged VERB and its lemma is left unchanged.
					token.property("ud:pos", "VERB");
					if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
						token.property("l:pos", "VERB");
					}
				}
			})
			.build();

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {

		super.apply(lattice);

		lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
			.forEach(sentence -> {
				final Annotation[] tokens = lattice
						.slice(sentence.beginIndex(), sentence.endIndex())
						.stream(Annotation.class, a ->
							Objects.equals(a.type(), "token")
							&& a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
						.toArray(Annotation[]::new);
				for (int index = 0; index < tokens.length; index++) {
					final Annotation token = tokens[index];
					// take POS and lemma from the first verb component
					final List<Annotation> components = token.property("components");
					if (components != null) {
						// Only the first VERB component is used; AUX and other components never
						// override the token.
						for (final Annotation c : components) {
							final String upos = c.property("ud:pos");
							final String lemma = c.property("ud:lemma");
							if ("VERB".equals(upos)) {
								if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
									token.property("l:pos", upos);
								}
								token.property("ud:pos", upos);
								token.property("ud:lemma", lemma);
								break;
							}
						}
					}
					final String form = token.text();
					// Lowercasing with the analyzer locale lets capitalized forms such as "Suis"
					// match the lowercase map keys.
					final String lowerForm = UCharacter.toLowerCase(locale, form);
					final ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_FORM.get(lowerForm);
					if (postProcessing != null) {
						postProcessing.accept(tokens, index);
					}
				}

			});

		return lattice;
	}

	private static boolean isLemma(final Annotation token, final String... ls) {
		// Falls back to the surface text when no lemma is set. The comparison is exact and
		// case-sensitive, so an unlemmatized token "Je" does not match "je".
		final String lemma = token.property("ud:lemma") != null ? token.property("ud:lemma") : token.text();
		for (final String l : ls) {
			if (lemma.equals(l)) {
				return true;
			}
		}
		return false;
	}

}
