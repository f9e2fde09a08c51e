/*
 * Tokenizes each sentence annotation of a lattice with dictionaries and adds glossary term
 * annotations on top of those tokens. Every dictionary, the rule set and the schema are loaded
 * once through the shared cache. For each sentence, apply walks the characters with a
 * longest-match token matcher and falls back to the break dictionary. It then adds multi-word
 * tokens, sorts the tokens, drops overlaps and may decompose tokens into components before adding
 * them to the lattice. Next, sp marks tokens that touch the following token, a glossary pass keeps
 * only matches that end on a token end, terms deduplicates all collected terms, and the
 * overridable postProcessing hook runs last.
 */
package com.ibm.nlp.izumo.function;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiwordMatch;
import com.ibm.dltj.fst.MultiwordMatcher;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationComparators;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.DecompositionRuleSets;
import com.ibm.nlp.izumo.lib.dic.DecompositionTarget;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerBackward;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerForward;
import com.ibm.nlp.izumo.lib.dic.matcher.BreakMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.ConstraintDecomposer;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.net.URL;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Works as a UnaryOperator, so apply mutates the given lattice and returns that same instance; all
 * injected fields must be set before the first call.
 */
public class TokenAnalysisFunction implements UnaryOperator<AnnotationLattice> {
	/**
	 * Passed to every TokenAnnotationFactory as the annotator name; getClass() gives a subclass
	 * its own name.
	 */
	protected final String cname = getClass().getName();

	/**
	 * Passed to the annotation factory with each call.
	 */
	@Inject
	@Named("id")
	protected String id;
	/**
	 * Selects locale-specific normalizers, mappings, filters, the decomposition rule set and
	 * decomposer behaviour.
	 */
	@Inject
	@Named("locale")
	protected ULocale locale;

	/**
	 * Each path is a resource key in both the shared cache and the resource context; an empty
	 * array skips single-token dictionary matching.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.dic")
	@DefaultValue("[]")
	@Description("The paths of dictionaries for lexical analysis (tokenization).")
	protected String[] tokenDicPaths;
	/**
	 * Glossary dictionaries only add terms, never tokens, and their matches are kept only when
	 * they end on a token end.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.glossary.dic")
	@DefaultValue("[]")
	@Description("The paths of dictionaries of domain terms (respecting the given tokenization boundaries).")
	protected String[] glossaryDicPaths;
	/**
	 * Unlike the array paths, this one must not be null, as checked at the start of apply.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.break.dic")
	@DefaultValue("com/ibm/dltj/data/dltb_default.dic")
	@Description("The path of end-of-sentence dictionary.")
	protected String breakDicPath;
	/**
	 * Given only to the backward approximate decomposer.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.reverse.dic")
	@DefaultValue("[]")
	@Description("The configuration for decomposition - the path of reverse dictionaries.")
	protected String[] revDicPaths;
	/**
	 * Null or empty means no out-of-vocabulary dictionary, and the decomposers then receive null.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.oov.dic")
	@Description("The configuration for decomposition - the path of out-of-vocabulary dictionary.")
	protected String oovDicPath;
	/**
	 * Resolved with DecompositionForm.of; a null result turns decomposition off.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.decomposition.form")
	@Description("The configuration for decomposition - the output form of decomposition analysis. Valid options are '' (default), 'component', and 'token'.")
	protected String decompFormName;
	/**
	 * Combined with the form by DecompositionTarget.newFilter to decide which tokens are offered
	 * to the decomposer.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.decomposition.target")
	@Description("The configuration for decomposition - the specification of target tokens for decomposition analysis. Valid options are '' (default), 'compositional', 'all', and Map<String, Object>.")
	protected Object decompFilterSpec;
	/**
	 * The %s pattern is resolved against the locale by DecompositionRuleSets.resourceKey.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.token.decomposition.dcr")
	@DefaultValue("com/ibm/dltj/data/%s.dcr")
	@Description("The configuration for decomposition - the path of decomposition constraint rule set.")
	protected String dcrPath;

	/**
	 * Together with charNormFilter, builds the Normalizer2 shared by token, break and glossary
	 * matchers.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.normalization")
	@Description("The configuration for dictionary matchers - character normalization form.")
	protected String charNormForm;
	/**
	 * Null or empty means no UnicodeSet restriction is passed to the normalizer factory.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.normalization.filter")
	@Description("The configuration for dictionary matchers - character normalization filter. The parameter value is UnicodeSet pattern.")
	protected String charNormFilter;
	/**
	 * Applied to code points by the matchers and also by the multi-word matchers and decomposers.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.map")
	@Description("The configuration for dictionary matchers - character mappings (code point to code point).")
	protected Map<String, String> charMap;
	/**
	 * Null or empty means no UnicodeSet is passed to the filter factory.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.filter")
	@Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern.")
	protected String charFilter;

	/**
	 * One case-handling value shared by every prefix matcher, multi-word matcher and the
	 * constraint decomposer, so all of them compare case the same way; it is not injected.
	 */
	protected int caseMethod = 67372551;

	/**
	 * Resolved relative to the Annotation class; it is read as JSON and set on the lattice only
	 * when the token pass runs.
	 */
	protected static final URL SCHEMA_PATH = Annotation.class.getResource("schema/ud-dep.json");

	@Inject
	@Named("resources")
	protected ResourceContext resources;
	@Inject
	@Named("shared")
	protected ResourceCache shared;
	@Inject
	protected Logger logger;

	/**
	 * Apply the token analysis.
	 * 
	 * @param lattice annotation lattice (w/ text)
	 * @return updated annotation lattice
	 * @throws AnalysisRuntimeException analysis error
	 */
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) throws AnalysisRuntimeException {
		// Fail fast before any dictionary is loaded; oovDicPath may legitimately be null or empty.
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(shared);
		Preconditions.checkNotNull(tokenDicPaths);
		Preconditions.checkNotNull(glossaryDicPaths);
		Preconditions.checkNotNull(breakDicPath);

		// text as String object
		final String text = lattice.text();

		// create annotation factory (delegate)
		final TokenAnnotationFactory factory = //
				new TokenAnnotationFactory(cname, text, locale, id, shared.get(CharTypeClassifier.CLASS_NAME, () -> //
						new CharTypeClassifier(resources)));

		// shared resources
		final Dictionary[] tokenDics = Arrays.stream(tokenDicPaths)//
				.map(path -> shared.get(path, spec -> Dictionaries.newDictionary( //
						Preconditions.checkNotNull(resources.getResource(spec), //
								String.format("Not found: %s", spec)))))
				.filter(Objects::nonNull).toArray(Dictionary[]::new);
		// Multi-word dictionaries are also kept in tokenDics, so they take part in character
		// matching too and, separately, in matching over the finished token sequence.
		final Dictionary[] tokenMwDics = Arrays.stream(tokenDics)//
				.filter(Dictionary::isMWUDictionary).toArray(Dictionary[]::new);
		// As with token dictionaries, each path is loaded once per shared cache; a missing
		// resource throws a NullPointerException carrying "Not found: " and the path, and null
		// dictionaries are dropped.
		final Dictionary[] glossaryDics = Arrays.stream(glossaryDicPaths)//
				.map(path -> shared.get(path, spec -> Dictionaries.newDictionary( //
						Preconditions.checkNotNull(resources.getResource(spec), //
								String.format("Not found: %s", spec)))))
				.filter(Objects::nonNull).toArray(Dictionary[]::new);
		final Dictionary[] glossaryMwDics = Arrays.stream(glossaryDics)//
				.filter(Dictionary::isMWUDictionary).toArray(Dictionary[]::new);
		// Loaded unconditionally, so a wrong break path fails even when no token dictionaries are
		// configured.
		final Dictionary breakDic = shared.get(breakDicPath, spec -> Dictionaries.newDictionary( //
				Preconditions.checkNotNull(resources.getResource(spec), //
						String.format("Not found: %s", spec))));
		final Dictionary[] revDics = Arrays.stream(revDicPaths)//
				.map(path -> shared.get(path, spec -> Dictionaries.newDictionary( //
						Preconditions.checkNotNull(resources.getResource(spec), //
								String.format("Not found: %s", spec)))))
				.filter(Objects::nonNull).toArray(Dictionary[]::new);
		// Only consulted when a non-empty path is given; otherwise null flows to both approximate
		// decomposers.
		final Dictionary oovDic = (oovDicPath == null || oovDicPath.isEmpty()) ? null //
				: shared.get(oovDicPath, spec -> Dictionaries.newDictionary( //
						Preconditions.checkNotNull(resources.getResource(spec), //
								String.format("Not found: %s", spec))));
		// A null or empty key means no rule binary is looked up, and newDecompositionRuleSet
		// receives null.
		final String dcrKey = DecompositionRuleSets.resourceKey(dcrPath, locale);
		final byte[] dcrBin = (dcrKey == null || dcrKey.isEmpty()) ? null //
				: shared.get(dcrKey, () -> DecompositionRuleSets.resourceBin(resources, dcrPath, locale));
		final DecompositionRuleSet dcrRules = DecompositionRuleSets.newDecompositionRuleSet(dcrBin);

		// sentences
		final List<Annotation> sentences = lattice.toList(Annotation.class, a -> a.type().equals("sentence"));

		// token matcher
		final List<Annotation> terms = new ArrayList<>();
		// The normalizer, mapper and filter are built once per call and reused by the token, break
		// and glossary matchers, so every matcher sees the same transformed text.
		final Normalizer2 normalizer = CharacterNormalizers.newNormalizer(//
				locale, charNormForm, (charNormFilter == null || charNormFilter.isEmpty()) ? null : new UnicodeSet(charNormFilter));
		final IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
		final IntPredicate filter = CharacterFilters.newFilter(locale, (charFilter == null || charFilter.isEmpty()) ? null : new UnicodeSet(charFilter));

		// tokenization and multi-word expressions
		if (tokenDics.length > 0 || breakDic != null) {
			// The whole token pass, including the schema and sp, runs only when token dictionaries
			// exist or a break dictionary was loaded.
			final CommonPrefixMatcher tokenMatcher = CommonPrefixMatcher.newMatcher(tokenDics)//
					.withNormalizer(normalizer).withMapper(mapper).withFilter(filter);
			final BreakMatcher breakMatcher = BreakMatcher.newMatcher(breakDic)//
					.withNormalizer(normalizer).withMapper(mapper).withFilter(filter);
			// Multi-word matchers use only the mapper and caseMethod, not the normalizer or the
			// filter.
			final MultiwordMatcher[] tokenMwMatchers = Arrays.stream(tokenMwDics)//
					.map(dic -> new MultiwordMatcher(dic, mapper, caseMethod)).toArray(MultiwordMatcher[]::new);

			// target selection for decomposition
			final DecompositionForm decompForm = DecompositionForm.of(decompFormName);
			// Built even when decompForm is null; it is only tested inside the COMPONENT and TOKEN
			// branches.
			final Predicate<Annotation> decompFilter = DecompositionTarget.newFilter(decompForm, decompFilterSpec);
			// Built once and reused for every sentence.
			final Function<Annotation, List<Annotation>> decomposer = decomposer(//
					factory, tokenDics, revDics, oovDic, dcrRules, mapper, decompForm);

			// ud-dep schema
			lattice.schema(shared.get(SCHEMA_PATH.toString(), //
					() -> JSON.std.mapFrom(SCHEMA_PATH)));

			// for each sentence
			for (Annotation sentence : sentences) {
				// Bounded to the sentence and positioned at its start, so matches cannot cross
				// into the next sentence while indexes stay absolute in the text.
				final CharacterIterator ci = new StringCharacterIterator(//
						text, sentence.beginIndex(), sentence.endIndex(), sentence.beginIndex());
				final List<Annotation> tokens = new ArrayList<>();

				// matching
				for (int index = sentence.beginIndex(); index < sentence.endIndex();) {
					// The loop advances by a token length, a break length, or a single char when
					// nothing matches, leaving that char outside any token.
					final int beginIndex = index;
					// The first position of a sentence gets a different case-promotion value than
					// later positions.
					final int casePromotion = (beginIndex == sentence.beginIndex()) ? //
							268700161 : // at the beginning of a sentence
							268698113; // elsewhere in a sentence
					// Collects all dictionary entries that are prefixes of the text from
					// beginIndex.
					MatchBuffer tokenMatches = tokenMatcher.matches(ci, beginIndex, caseMethod, casePromotion);

					if (tokenMatches.getNumMatches() > 0) {
						// The end of the longest prefix match; shorter matches are ignored.
						final int endIndex = tokenMatches.getMaxIndex();

						// The longest match becomes a token only if the break matcher accepts its
						// span; otherwise the position falls through to break matching.
						if (breakMatcher.accept(ci, beginIndex, endIndex)) {
							// token
							final List<Gloss> glosses = tokenMatches.collectMaxGlosses(false);
							final Annotation token = factory.token(beginIndex, endIndex, glosses);
							tokens.add(token);

							// term
							for (Gloss gloss : glosses) {
								// Only feature-structure glosses yield terms, collected across all
								// sentences and filtered later by terms.
								if (gloss instanceof FeatureStructureGloss) {
									Annotation term = factory.term(beginIndex, endIndex, //
											(FeatureStructureGloss) gloss);
									terms.add(term);
								}
							}

							// skip to the end of token
							index = endIndex;

							// Skips break matching for a position already covered by a token.
							continue;
						}
					}

					// Reached when no token matched or the break matcher rejected the span.
					MatchBuffer breakMatches = breakMatcher.matches(ci, beginIndex);

					if (breakMatches.getNumMatches() > 0) {
						// Only the first gloss of the first break match is used, and it must be a
						// TokenClassGloss.
						final TokenClassGloss b = (TokenClassGloss) breakMatches.gloss[0].first();
						// The break's real end is computed by the gloss from the matched index, so
						// it can differ from the raw match end.
						final int endIndex = b.getMatchEnd(beginIndex, breakMatches.index[0]);

						// Only breaks whose class satisfies this test become tokens; other break
						// spans are skipped without any token.
						if (b.is(452)) {
							// unknown break
							final Annotation token = b.is(4) ? // 
									factory.token(beginIndex, endIndex, b.getPostGloss()) : //
									factory.token(beginIndex, endIndex);
							// Marks tokens that came from the break dictionary rather than a token
							// dictionary.
							token.property("unknown", Boolean.TRUE);
							tokens.add(token);
						}

						// skip to the end of break
						index = endIndex;

						// Like the token case, jumps to the break end instead of the next char.
						continue;
					}

					// skip to next
					index++;
				}

				// Multi-word matching runs over the tokens of this sentence only.
				if (!tokens.isEmpty()) {
					// multi-word expression (with token sequence pattern)
					for (MultiwordMatcher tokenMwMatcher : tokenMwMatchers) {
						// New multi-word tokens go into the same list, so later matchers receive a
						// list that already contains them.
						for (MultiwordMatch tokenMwMatch : tokenMwMatcher.matchesAll(tokens)) {
							// One token spans the whole multi-word match even when no term is
							// produced.
							final Annotation token = factory.token(tokenMwMatch.beginIndex(), tokenMwMatch.endIndex(), tokenMwMatch.gloss());
							Annotation term = factory.term(tokenMwMatch.tokens(), tokenMwMatch.gloss(), tokenMwMatch.glosses());

							// The factory may return no term for a match; the token is added
							// regardless.
							if (term != null) {
								@SuppressWarnings("unchecked")
								Map<String, Object> properties = (Map<String, Object>) term.property("g:properties");
								if (properties != null) {
									String normalForm = (String) properties.get("g:normalForm");
									if (normalForm != null) {
										token.property("ud:lemma", normalForm);
									}
								}
								terms.add(term);
							}
							tokens.add(token);
						}
					}
				}

				// Sorting left-most-longest puts a longer token before shorter ones at the same
				// start. For example, "New York"(0-8), "New"(0-3) and "York"(4-8) sort as 0-8,
				// 0-3, 4-8; the overlap check then keeps only 0-8.
				if (!tokens.isEmpty()) {
					// sort
					tokens.sort(AnnotationComparators.leftMostLongest());

					// inflation and decompositional analysis
					int tokenIndex = 0;
					// Tracks the last emitted annotation, which may be a component, so overlap is
					// measured against what was actually added.
					Annotation last = null;
					// tokenIndex restarts at zero for every sentence.
					for (Annotation token : tokens) {
						if (last != null) {
							// A token starting before the last emitted end is dropped with no
							// decomposition attempt.
							if (last.endIndex() > token.beginIndex()) {
								// skip overlapped
								continue;
							}
						}

						// Without a decomposition form, each surviving token is added unchanged.
						if (decompForm == null) {
							token.property("tokenIndex", tokenIndex);
							tokenIndex++;
							last = token;
							lattice.add(token);
						} else if (decompForm == DecompositionForm.COMPONENT) {
							// Tokens not selected by the target filter get an empty component list
							// and stay whole.
							final List<Annotation> components = decompFilter.test(token) ? //
									decomposer.apply(token) : Collections.EMPTY_LIST;

							// Adding the token itself keeps the lattice covered when decomposition
							// yields nothing.
							if (components.isEmpty()) {
								// no inflation
								token.property("tokenIndex", tokenIndex);
								tokenIndex++;
								last = token;
								lattice.add(token);
							} else {
								// Components replace the token only if every component is a token;
								// otherwise the token stays and carries them in its "components"
								// property.
								if (components.stream().allMatch(c -> c.type().equals("token"))) {
									// inflated
									for (Annotation component : components) {
										component.property("tokenIndex", tokenIndex);
										tokenIndex++;
										last = component;
										lattice.add(component);
									}
								} else {
									// partially inflated
									token.property("tokenIndex", tokenIndex);
									// The nested components are not added to the lattice and take
									// no tokenIndex.
									token.property("components", components);
									tokenIndex++;
									last = token;
									lattice.add(token);
								}
							}
						} else if (decompForm == DecompositionForm.TOKEN) {
							// In TOKEN form, any non-empty result replaces the token, whatever the
							// component types.
							final List<Annotation> components = decompFilter.test(token) ? //
									decomposer.apply(token) : Collections.EMPTY_LIST;

							if (components.isEmpty()) {
								// no inflation
								token.property("tokenIndex", tokenIndex);
								tokenIndex++;
								last = token;
								lattice.add(token);
							} else {
								// Each component gets its own consecutive tokenIndex.
								for (Annotation component : components) {
									component.property("tokenIndex", tokenIndex);
									tokenIndex++;
									last = component;
									lattice.add(component);
								}
							}
						}
					}
				}
			}

			// space handling
			sp(lattice);
		}

		// glossary matching
		if (tokenDics.length > 0 || glossaryDics.length > 0) {
			// Records the end offset of every token in the lattice, including tokens from earlier
			// analysis, as allowed term ends.
			final BitSet endIndexes = new BitSet(text.length());
			// Terms from the token pass are filtered by this same set in terms.
			lattice.stream(Annotation.class, a -> a.type().equals("token")).forEach(a -> endIndexes.set(a.endIndex()));

			// Without any token end, glossary matching is skipped because no match could be
			// accepted.
			if (!endIndexes.isEmpty() && //
					glossaryDics.length > 0) {
				final CommonPrefixMatcher glossaryMatcher = CommonPrefixMatcher.newMatcher(glossaryDics)//
						.withNormalizer(normalizer).withMapper(mapper).withFilter(filter);
				final MultiwordMatcher[] glossaryMwMatchers = Arrays.stream(glossaryMwDics)//
						.map(dic -> new MultiwordMatcher(dic, mapper, caseMethod)) //
						.toArray(MultiwordMatcher[]::new);

				// for each sentence
				for (Annotation sentence : sentences) {
					// Bounded to the sentence, as in the token pass.
					final CharacterIterator ci = new StringCharacterIterator(//
							text, sentence.beginIndex(), sentence.endIndex(), sentence.beginIndex());
					// Read back from the lattice, so glossary matching sees tokens after overlap
					// removal and decomposition.
					final List<Annotation> tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())//
							.toList(Annotation.class, a -> a.type().equals("token"));

					// Matching starts only at token beginnings, so a term never starts inside a
					// token.
					for (int index = 0; index < tokens.size(); index++) {
						Annotation token = tokens.get(index);
						int beginIndex = token.beginIndex();
						// The first token of a sentence gets the sentence-start case promotion.
						final int casePromotion = (index == 0) ? //
								268700161 : // at the beginning of a sentence
								268698113; // elsewhere in a sentence
						// matchesAll keeps every prefix match, not just the longest, so nested
						// terms can all be found.
						MatchBuffer glossaryMatches = glossaryMatcher.matchesAll(ci, beginIndex, caseMethod, casePromotion);

						if (glossaryMatches.getNumMatches() > 0) {
							// mpos holds the number of matches; they are visited from the last one
							// back.
							for (int m = glossaryMatches.mpos - 1; m >= 0; m--) {
								final int endIndex = glossaryMatches.index[m];

								// A match counts only if it ends on a token end; with tokens
								// ending at 3 and 8, a match from 0 to 5 is dropped.
								if (endIndexes.get(endIndex)) {
									final List<Gloss> glosses = glossaryMatches.gloss[m];

									// term
									for (Gloss gloss : glosses) {
										if (gloss instanceof FeatureStructureGloss) {
											final Annotation term = factory.term(beginIndex, endIndex, //
													(FeatureStructureGloss) gloss);
											terms.add(term);
										}
									}
								}
							}
						}
					}

					// The token list passed here is the same sentence slice used for character
					// matching.
					for (MultiwordMatcher glossaryMWMatcher : glossaryMwMatchers) {
						for (MultiwordMatch glossaryMwMatch : glossaryMWMatcher.matchesAll(tokens)) {
							// Multi-word glossary matches get the same token-end check as single
							// matches.
							final int endIndex = glossaryMwMatch.endIndex();

							if (!endIndexes.get(endIndex)) {
								continue;
							}

							final Annotation term = factory.term(//
									glossaryMwMatch.tokens(), glossaryMwMatch.gloss(), glossaryMwMatch.glosses());
							terms.add(term);
						}
					}
				}
			}

			// Covers terms from both the token pass and the glossary pass.
			if (!terms.isEmpty()) {
				// Adds the terms only after they are deduplicated and sorted.
				List<Annotation> unique = terms(terms, endIndexes);
				unique.forEach(lattice::add);
			}
		}

		// post-processing
		postProcessing(lattice, factory);

		// The same lattice instance, now holding tokens, terms and sp information.
		return lattice;
	}

	/**
	 * Filter terms.
	 * 
	 * @param terms list of terms to be filtered
	 * @param endIndexes end indexes of all tokens
	 * @return filtered list of terms (ordered from left-most-longest
	 *         annotations based on {@link AnnotationComparators#glossaryName()})
	 */
	protected List<Annotation> terms(List<Annotation> terms, BitSet endIndexes) {
		// Both arguments must be non-null even when the list is empty.
		Preconditions.checkNotNull(terms);
		Preconditions.checkNotNull(endIndexes);

		if (!terms.isEmpty()) {
			// Sized for the worst case, in which no term is filtered out.
			final List<Annotation> filteredTerms = new ArrayList<>(terms.size());
			// Drops terms not ending at a recorded token end, then groups the rest by start
			// offset.
			Map<Integer, List<Annotation>> byBeginIndex = terms.stream()//
					.filter(term -> endIndexes.get(term.endIndex()))//
					.collect(Collectors.groupingBy(Annotation::beginIndex));

			for (List<Annotation> annotations : byBeginIndex.values()) {
				// Every term must carry a g:name property, since groupingBy rejects a null key
				// with a NullPointerException.
				Map<String, List<Annotation>> byGlossaryName = annotations.stream()//
						.collect(Collectors.groupingBy(term -> (String) term.property("g:name")));
				// The duplicate set is per start offset and spans all glossary names at that
				// start.
				Set<Map<String, Object>> set = new HashSet<>();

				for (List<Annotation> list : byGlossaryName.values()) {
					// Within one glossary name at one start, only terms reaching the farthest end
					// survive. For example, terms 0-5 and 0-8 from glossary A keep only 0-8.
					Annotation longest = Collections.max(list, Comparator.comparingInt(Annotation::endIndex));

					// All terms tied at the longest end are kept unless their property maps are
					// equal.
					for (Annotation a : list) {
						if (a.endIndex() == longest.endIndex()) {
							// Duplicate detection relies on equals of the property maps.
							if (!set.contains(a.properties())) {
								filteredTerms.add(a);
								set.add(a.properties());
							}
						}
					}
				}
			}

			// sort glossary terms by left-most-longest and glossary name
			Collections.sort(filteredTerms, //
					AnnotationComparators.comparing(//
							AnnotationComparators.leftMostLongest(), //
							AnnotationComparators.glossaryName()));

			// A new list, sorted by position and then by glossary name.
			return filteredTerms;
		} else {
			// An immutable empty list, so callers must not add to it.
			return Collections.EMPTY_LIST;
		}
	}

	/**
	 * Handles space information.
	 * 
	 * @param lattice annotation lattice
	 */
	protected void sp(AnnotationLattice lattice) {
		// The lattice must not be null, even when it holds no tokens.
		Preconditions.checkNotNull(lattice);

		// Neighbours are taken in the order toList returns the tokens.
		final List<Annotation> tokens = lattice.toList(Annotation.class, a -> a.type().equals("token"));

		// With zero or one token, no property is set.
		if (!tokens.isEmpty()) {
			// The last token never gets sp:after, since it has no successor.
			Annotation current = tokens.get(0);
			for (int index = 1; index < tokens.size(); index++) {
				final Annotation next = tokens.get(index);
				// Only adjacent tokens are marked, with sp:after false; a token followed by a gap
				// gets no sp:after property at all.
				if (current.endIndex() == next.beginIndex()) {
					current.property("sp:after", Boolean.FALSE);
				}
				// Moves on by one, so each token is compared only with its immediate successor.
				current = next;
			}
		}
	}

	/**
	 * Gets the decomposer for decompositional analysis.
	 * 
	 * @param factory token annotation factory
	 * @param tokenDics token dictionaries
	 * @param revDics reverse dictionaries
	 * @param oovDic OOV dictionary
	 * @param dcr decomposition constraint rule set
	 * @param cm character mapping operator
	 * @param form decomposition form (nullable)
	 * 
	 * @return configured decomposers
	 */
	protected Function<Annotation, List<Annotation>> decomposer(//
			TokenAnnotationFactory factory, //
			Dictionary[] tokenDics, //
			Dictionary[] revDics, //
			Dictionary oovDic, //
			DecompositionRuleSet dcr, //
			IntUnaryOperator cm, //
			DecompositionForm form) {
		// configure component decomposers (by such order)
		List<Function<Annotation, List<Annotation>>> decomposers = Arrays.asList( //
				new ConstraintDecomposer(form, factory, tokenDics, dcr, cm, caseMethod), //
				new ApproximateConstraintDecomposerBackward(form, factory, revDics, oovDic, cm), //
				new ApproximateConstraintDecomposerForward(form, factory, tokenDics, oovDic, cm));

		// Only the constraint decomposer gets the rule set and caseMethod, and only the backward
		// approximate decomposer gets the reverse dictionaries; both approximate decomposers share
		// oovDic, which may be null.
		return new Decomposers(decomposers, form, locale);
	}

	/**
	 * Post-processing for annotator-dependent analysis.
	 * 
	 * @param lattice annotation lattice
	 * @param factory token annotation factory
	 */
	protected void postProcessing(AnnotationLattice lattice, TokenAnnotationFactory factory) {
	}
}
