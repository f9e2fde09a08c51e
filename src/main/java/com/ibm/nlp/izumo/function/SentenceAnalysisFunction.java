package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationFactory;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.matcher.BreakMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is to apply to a lattice object when performing
 * a sentence segmentation. Once the analysis function is applied,
 * sentence and paragraph {@link com.ibm.nlp.commons.annotation.Annotation}s
 * are added to the {@link com.ibm.nlp.commons.annotation.AnnotationLattice}.
 */
public class SentenceAnalysisFunction implements UnaryOperator<AnnotationLattice> {
	protected final String cname = getClass().getName();
	
	@Inject
	@Named("id")
	protected String id;
	@Inject
	@Named("locale")
	protected ULocale locale;
	/**
	 * The names of dictionaries, which have non-break expressions
	 * that may contain end-of-sentence punctuation signals. 
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.dic")
	@DefaultValue("[]")
	@Description("The paths of non-break expression dictionaries.")
	protected String[] tokenDicPaths;
	/**
	 * The name of dictionary that enumerates the end-of-sentence
	 * character signals. Default value is "com/ibm/dltj/data/dltb_default.dic".
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.break.dic")
	@DefaultValue("com/ibm/dltj/data/dltb_default.dic")
	@Description("The path of end-of-sentence dictionary.")
	protected String breakDicPath;
	/**
	 * This is to configure the normalization form before matching.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.normalization")
	@Description("The configuration for dictionary matchers - character normalization form.")
	protected String charNormForm;
	/**
	 * The normalization filter - the {@link UnicodeSet} patterns
	 * tried to constrain normalization.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.normalization.filter")
	@Description("The configuration for dictionary matchers - character normalization filter. The parameter value is UnicodeSet pattern.")
	protected String charNormFilter;
	/**
	 * The properties to build a character level matcher, "character mapping". 
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.map")
	@Description("The configuration for dictionary matchers - character mappings (code point to code point).")
	protected Map<String,String> charMap;
	/**
	 * The character filter (implemented by {@link UnicodeSet} pattern).
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.filter")
	@Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern.")
	protected String charFilter;
	/**
	 * The case method flags for the token matcher.
	 */
	protected final int caseMethod = 0x4040607;
	@Inject
	@Named("resources")
	protected ResourceContext resources;
	@Inject
	@Named("shared")
	protected ResourceCache shared;
	@Inject
	protected Logger logger;

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(shared);
		Preconditions.checkNotNull(tokenDicPaths);
		Preconditions.checkNotNull(breakDicPath);
		
		String text = lattice.text();
		/*
		 * components
		 */
		AnnotationFactory factory = new AnnotationFactory(cname, text, locale, id);
		// Each path is resolved once through the shared cache. A missing resource throws
		// NullPointerException with the message "Not found: <path>". Null dictionaries are dropped
		// instead of being passed to the matcher.
		Dictionary[] tokenDics = Arrays.stream(this.tokenDicPaths).map(path->{
			return shared.get(path, spec -> {
				return Dictionaries.newDictionary(
						Preconditions.checkNotNull(resources.getResource(spec), 
								String.format("Not found: %s", spec)));
			});
		}).filter(Objects::nonNull).toArray(Dictionary[]::new);
		// Unlike the token dictionaries, a null break dictionary is kept and disables segmentation
		// below.
		Dictionary breakDic = shared.get(breakDicPath, spec -> {
			return Dictionaries.newDictionary(
					Preconditions.checkNotNull(resources.getResource(spec), 
							String.format("Not found: %s", spec)));
		});
		/*
		 * character string transform
		 */
		Normalizer2 normalizer = CharacterNormalizers.newNormalizer(
				this.locale, 
				charNormForm,
				charNormFilter != null && !charNormFilter.isEmpty() ? new UnicodeSet(charNormFilter) : null);
		IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
		IntPredicate filter = CharacterFilters.newFilter(
				locale, 
				charFilter != null && !charFilter.isEmpty() ? new UnicodeSet(charFilter) : null);
		/*
		 * parsing
		 */
		if (breakDic != null) {
			CharacterIterator ci = getCharacterIterator(new StringCharacterIterator(text));
			CommonPrefixMatcher tokenMatcher = CommonPrefixMatcher.newMatcher(tokenDics)
					.withNormalizer(normalizer)
					.withMapper(mapper)
					.withFilter(filter);
			BreakMatcher breakMatcher = BreakMatcher.newMatcher(breakDic)
					.withNormalizer(normalizer)
					.withMapper(mapper)
					.withFilter(filter);
			List<Annotation> sentences = new ArrayList<>();
			List<Annotation> paragraphs = new ArrayList<>();
			// A value of -1 means no sentence is open. The first token or break that extends a
			// sentence sets the begin index.
			int sentenceBeginIndex = -1;
			int sentenceEndIndex = -1;
			int tokenBeginIndex = lattice.beginIndex();
			while (tokenBeginIndex < lattice.endIndex()) {
				/*
				 * the case promotion depends on whether a sentence has begun
				 */
				int casePromotion = sentenceBeginIndex < 0 ? 268700161 : 268698113;
				/*
				 * try tokenMatcher. The longest match is taken as a token if the BreakMatcher accepts it
				 */
				MatchBuffer tokenMatches = tokenMatcher.matches(ci, tokenBeginIndex, caseMethod, casePromotion);
				// Token matches take precedence over breaks. Punctuation inside an accepted
				// non-break expression is consumed as part of the token and cannot end the
				// sentence.
				if (tokenMatches.getNumMatches() > 0) {
					int tokenEndIndex = tokenMatches.getMaxIndex();
					if (breakMatcher.accept(ci, tokenBeginIndex, tokenEndIndex)) {
						if (sentenceBeginIndex < 0) sentenceBeginIndex = tokenBeginIndex;
						sentenceEndIndex = tokenEndIndex;
						tokenBeginIndex = tokenEndIndex;
						continue;
					}
				}
				/*
				 * try sentence and paragraph breaks
				 */
				MatchBuffer breakMatches = breakMatcher.matches(ci, tokenBeginIndex);
				if (breakMatches.getNumMatches() > 0) {
					// Only the first gloss of the first match is consulted.
					TokenClassGloss b = TokenClassGloss.class.cast(breakMatches.gloss[0].first());
					int breakIndex = b.getMatchEnd(tokenBeginIndex, breakMatches.index[0]);
					// The three flag tests are independent, so a single break can extend the
					// sentence, close it, and close the paragraph in one step, in that order.
					if (b.is(452)) {
						if (sentenceBeginIndex < 0) sentenceBeginIndex = tokenBeginIndex;
						sentenceEndIndex = breakIndex;
					}
					if (b.is(48)) {
						// sentence() ignores an unopened or empty span, so consecutive breaks do
						// not create empty sentences.
						sentence(lattice, factory, sentences, sentenceBeginIndex, sentenceEndIndex);
						sentenceBeginIndex = -1;
						sentenceEndIndex = -1;
					}
					if (b.is(32)) {
						// The paragraph is built after the sentence is closed, so it includes the
						// sentence just added.
						paragraph(lattice, factory, paragraphs, sentences);
						sentenceBeginIndex = -1;
						sentenceEndIndex = -1;
					}
					tokenBeginIndex = breakIndex;/* proceed to the end of the break match */
					continue;
				}
				/*
				 * with no match
				 */
				++tokenBeginIndex;
			}
			/*
			 * the end of lattice should terminate a sentence and a paragraph
			 */
			sentence(lattice, factory, sentences, sentenceBeginIndex, lattice.endIndex());
			paragraph(lattice, factory, paragraphs, sentences);
		}

		return lattice;
	}
	
	/**
	 * This method stores a paragraph annotation. A paragraph is a series of sentences. To add a
	 * paragraph to the lattice, the method takes the begin index from
	 * the begin index of the first sentence, and the end index from the end index of the 
	 * last sentence in the list {@code sentences}. The method then clears the list {@code sentences}.
	 * 
	 * @param lattice - a lattice that stores the sentence properties and a pointer to the source text.
	 * @param factory - a factory that creates annotations for paragraphs.
	 * @param paragraphs - the paragraphs created so far.
	 * @param sentences - children elements of the generating paragraph.
	 */
	protected void paragraph(AnnotationLattice lattice, AnnotationFactory factory, List<Annotation> paragraphs, List<Annotation> sentences) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		Preconditions.checkNotNull(paragraphs);
		Preconditions.checkNotNull(sentences);
		
		if (!sentences.isEmpty()) {
			// The paragraph spans from the start of its first sentence to the end of its last
			// sentence.
			Annotation paragraph = (Annotation) factory.paragraph(sentences.get(0).beginIndex(), sentences.get(sentences.size()-1).endIndex())
					.property("paragraphIndex", Integer.valueOf(paragraphs.size()));
			paragraphs.add(paragraph);
			lattice.add(paragraph);
			sentences.clear();
		}
	}
	
	/**
	 * This method stores a sentence annotation in the list {@code sentences}.
	 * 
	 * @param lattice - a lattice that stores the sentence properties and a pointer to the source text.
	 * @param factory - a factory that creates annotations for sentences.
	 * @param sentences - component elements of the generating paragraph.
	 * @param sentenceBeginIndex - the begin index of the generating sentence.
	 * @param sentenceEndIndex - the end index of the generating sentence.
	 */
	protected void sentence(AnnotationLattice lattice, AnnotationFactory factory, List<Annotation> sentences, int sentenceBeginIndex, int sentenceEndIndex) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		Preconditions.checkNotNull(sentences);
		
		// A sentence is added only if it was opened and is non-empty.
		if (0 <= sentenceBeginIndex && sentenceBeginIndex < sentenceEndIndex) {
			Annotation sentence = (Annotation) factory.sentence(sentenceBeginIndex, sentenceEndIndex)
					.property("sentenceIndex", Integer.valueOf(sentences.size()));
			sentences.add(sentence);
			lattice.add(sentence);
		}
	}
	
	/**
	 * a method to interpose in the running process. This method does nothing.
	 * 
	 * @param ci - original character iterator to the given text.
	 * @return the given character iterator. In short, it does nothing.
	 */
	protected CharacterIterator getCharacterIterator(CharacterIterator ci) {
		return ci;
	}
}
