package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * an implementation of {@link MorphologicalAnalysisViterbiFunction} that analyzes transliterated text.
 */
public abstract class TransliteratedMorphologicalAnalysisViterbiFunction extends MorphologicalAnalysisViterbiFunction {
	/**
	 * a key to the attic within annotation lattice.
	 */
	protected static final String ATTIC = "#attic";

	/**
	 * analyzes and tags linguistic features to the parameter {@code lattice}.
	 * @param lattice lattice.
	 * @return annotation lattice to which any linguistic features have been tagged.
	 */
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) throws AnalysisRuntimeException {
		Preconditions.checkNotNull(lattice);

		String text = lattice.text();
		
		Map<String, Object> attic = lattice.attic();
		
		TransliteratedText t = (TransliteratedText)attic.computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
		
		if(t.originalText() == t.transliteratedText()) { // compares object reference directly.
			// when the original text and transliterated text are identical, writing-to-attic and writing-from-attic phases can be skipped.
			super.apply(lattice);
		} else {
			AnnotationLattice transliteratedLattice =
					// first time of calling, first, transliterated lattice is generated.
					// may be the synchronization is needed, but ...
					(AnnotationLattice)attic.computeIfAbsent(AnnotationLattice.CLASS_NAME, key -> {
						return writeToAttic(lattice, new AnnotationLattice(t.transliteratedText(), new HashMap<>(lattice.properties())));
					});
					
			super.apply(transliteratedLattice);
			
			writeFromAttic(transliteratedLattice, lattice);
		}
		
		return lattice;
	}

	protected abstract TransliteratedText transliterate(String text);

	/**
	 * writes sentences annotated to the {@code from} lattice to the {@code to} lattice.
	 * @param from original lattice.
	 * @param to transliterated lattice in the attic.
	 * @return the second parameter, the {@code to} parameter.
	 */
	protected AnnotationLattice writeToAttic(AnnotationLattice from, AnnotationLattice to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);
		
		Map<String, Object> attic = from.attic();
		TransliteratedText t = (TransliteratedText)attic.get(TransliteratedText.CLASS_NAME);
		Preconditions.checkNotNull(t);
		
		TokenAnnotationFactory factory = new TokenAnnotationFactory(
				cname + ATTIC, t.transliteratedText(),
				locale, id + ATTIC,
				shared.get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
		
		// Only sentences are copied; tokens are produced in the attic by the analysis itself.
		from
			.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
			.map(sentence -> writeToAttic(sentence, factory.sentence(t.transliteratedIndex(sentence.beginIndex()), t.transliteratedIndex(sentence.endIndex()))))
			.forEach(to::add);

		return to;
	}


	/**
	 * writes annotation properties annotated to the {@code from} annotation to the {@code to} annotation.
	 * @param from original annotation.
	 * @param to annotation in the attic.
	 * @return the second parameter, the {@code to} parameter.
	 */
	protected Annotation writeToAttic(Annotation from, Annotation to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);
		
		from.properties().forEach((key, value) -> {
			if(!TokenProperties.isCharacterProperty(key)) {
				to.property(key, value);
			}
		});
		to.property("ref", from);
		
		return to;
	}

	/**
	 * writes {@code from} lattice annotated by {@link #writeToAttic(AnnotationLattice, AnnotationLattice)}
	 * into {@code to} lattice.
	 * @param from lattice in the attic.
	 * @param to lattice to be annotated finally.
	 * @return the second parameter, the {@code to} parameter.
	 */
	protected AnnotationLattice writeFromAttic(AnnotationLattice from, AnnotationLattice to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);
		
		// The transliteration is read from the target lattice's attic, where apply stored it.
		Map<String, Object> attic = to.attic();
		TransliteratedText t = (TransliteratedText)attic.get(TransliteratedText.CLASS_NAME);
		Preconditions.checkNotNull(t);
		
		TokenAnnotationFactory factory = new TokenAnnotationFactory(
				cname, t.originalText(), locale, cname,
				shared.get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));

		from
			.stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
			.map(sourceToken -> writeFromAttic(sourceToken, factory.token(t.originalIndex(sourceToken.beginIndex()), t.originalIndex(sourceToken.endIndex()))))
			.forEach(to::add);
		;

		return to;
	}

	/**
	 * map all values except character properties of {@code from} token to {@code to} token.
	 * @param from token in the attic.
	 * @param to token to be annotated finally; {@code from}'s property ({@code ref}) is set to point to it.
	 * @return the second parameter, the {@code to} parameter.
	 */
	protected Annotation writeFromAttic(Annotation from, Annotation to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);

		// Character properties are left as computed from the original text by the factory.
		from.properties().forEach((key, value) -> {
			if(!TokenProperties.isCharacterProperty(key)) {
				to.property(key, value);
			}
		});
		// The link here points from the attic token to the original, the reverse of writeToAttic.
		from.property("ref", to);

		return to;
	}
}
