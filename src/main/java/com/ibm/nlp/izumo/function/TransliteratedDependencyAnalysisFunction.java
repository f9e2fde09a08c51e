package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Runs dependency analysis on transliterated text, then maps relation, parent and children back
 * onto the original tokens through the ref link.
 */
public abstract class TransliteratedDependencyAnalysisFunction extends DependencyAnalysisFunction {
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
		
		// The transliteration is cached in the attic, so several functions on one lattice share
		// one result.
		TransliteratedText t = (TransliteratedText)attic.computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
		
		// Identity, not equals: only when transliterate returned the very same String object is
		// the copy skipped.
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
			
			// Runs on every call, so results are rewritten onto the original tokens even when the
			// attic lattice was cached.
			writeFromAttic(transliteratedLattice, lattice);
		}
		
		return lattice;
	}
	
	/**
	 * transliterates a text.
	 * @param text text.
	 * @return transliterated text.
	 */
	protected abstract TransliteratedText transliterate(String text);

	/**
	 * writes sentences and tokens annotated to the {@code from} lattice to the {@code to} lattice.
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
		
		// Sentences are added before tokens.
		from
			.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
			.map(sentence -> writeToAttic(sentence, factory.sentence(t.transliteratedIndex(sentence.beginIndex()), t.transliteratedIndex(sentence.endIndex()))))
			.forEach(to::add);
		;
		
		from
			.stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
			.map(token -> writeToAttic(token, factory.token(t.transliteratedIndex(token.beginIndex()), t.transliteratedIndex(token.endIndex()))))
			.forEach(to::add);
		;
		
		return to;
	}


	/**
	 * writes annotation properties annotated to the {@code from} token to the {@code to} token.
	 * @param from original token.
	 * @param to token in the attic.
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
		// ref links each attic annotation back to its original one; writeFromAttic relies on it.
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
	@SuppressWarnings("unchecked")
	protected AnnotationLattice writeFromAttic(AnnotationLattice from, AnnotationLattice to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);

		from.schema().forEach(to.schema()::put);
		
		from
			.stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
			.map(sourceToken -> writeFromAttic(sourceToken, (Annotation)sourceToken.property("ref")))
			.forEach(to::add);
		;
		
		return to;
	}

	/**
	 * map ud:* values of {@code from} token to {@code to} token.
	 * @param from token in the attic.
	 * @param to token to be annotated finally, i.e., the token that {@code from}'s property ({@code ref}) points to.
	 * @return the second parameter, the {@code to} parameter.
	 */
	@SuppressWarnings("unchecked")
	protected Annotation writeFromAttic(Annotation from, Annotation to) {
		Preconditions.checkNotNull(from);
		Preconditions.checkNotNull(to);
		
		String deprel = (String)from.property("ud:relation");
		if(deprel != null) {
			to.property("ud:relation", deprel);
		}

		Annotation sourceParent = (Annotation)from.property("ud:parent");
		if(sourceParent != null) {
			// A parent with no original counterpart is not copied.
			Annotation parent = (Annotation)sourceParent.property("ref");
			if(parent != null) {
				to.property("ud:parent", parent);
			}
		}

		List<Annotation> sourceChildren = (List<Annotation>)from.property("ud:children");
		if(sourceChildren != null) {
			List<Annotation> children = sourceChildren
					.stream()
					.map(child -> (Annotation)child.property("ref"))
					.filter(Objects::nonNull)
					.collect(Collectors.toList())
					;
			to.property("ud:children", children);
		}
		
		return to;
	}
}
