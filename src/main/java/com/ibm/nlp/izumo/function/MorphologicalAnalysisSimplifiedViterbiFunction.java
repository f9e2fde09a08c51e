/*
 * Performs dictionary-driven tokenization and part-of-speech tagging on an annotation lattice,
 * then adds glossary term annotations. apply walks each sentence one character at a time. It feeds
 * token-dictionary, extra and break-dictionary matches into a SimplifiedViterbiTrellis, which is
 * flushed into token annotations at breaks and at the sentence end, and overlapping tokens are
 * then resolved greedily before being added to the lattice. A second pass matches token and
 * glossary dictionaries from each token start in the lattice and keeps only terms that end on a
 * token end, deduplicated by terms. Dictionaries, the character classifier, the schema and the
 * XPosSet all come from the shared ResourceCache, and weight, xpos and extraMatchAll are hooks
 * whose defaults here add nothing.
 */
package com.ibm.nlp.izumo.function;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiwordMatch;
import com.ibm.dltj.fst.MultiwordMatcher;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationComparators;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.Glosses;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;
import com.ibm.nlp.izumo.lib.dic.matcher.BreakMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.EmailAddressMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.FileNameMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.RomanNumeralMatcher;
import com.ibm.nlp.izumo.lib.viterbi.Path;
import com.ibm.nlp.izumo.lib.viterbi.SimplifiedViterbiTrellis;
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
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A unary operator for dictionary-based PoS tagging.
 *
 */
public class MorphologicalAnalysisSimplifiedViterbiFunction
  implements UnaryOperator<AnnotationLattice> {

    /**
     * Fully qualified runtime class name, handed to the TokenAnnotationFactory built on every call
     * to apply; a subclass reports its own name here.
     */
    protected final String cname = getClass().getName();

    /**
     * Identifier passed to TokenAnnotationFactory together with cname, the text and the locale.
     */
    @Inject
    @Named("id")
    protected String id;

    /**
     * Used by the token factory and to build the normalizer, the character mapping and the
     * character filter.
     */
    @Inject
    @Named("locale")
    protected ULocale locale;

    /**
     * Written into the lattice schema as the l:pos namespace, and used as both cache key and
     * resource name for the XPosSet in postProcessing.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.pos.namespace")
    @DefaultValue("")
    @Description("The name space of PoS tag set.")
    protected String posTagSetNs;

    /**
     * Each path is resolved through resources and cached in shared under the path itself; these
     * drive the Viterbi tokenization and, together with the glossary dictionaries, the term pass.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.token.dic")
    @DefaultValue("[]")
    @Description("The paths of dictionaries for morphological analysis " +
                 "(tokenization & pos tagging).")
    protected String[] tokenDicPaths;

    /**
     * Read only in the term pass, so a glossary term is recorded only when it ends where some
     * existing token ends.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.token.glossary.dic")
    @DefaultValue("[]")
    @Description("The paths of dictionaries of domain terms " +
                 "(respecting the given tokenization boundaries).")
    protected String[] glossaryDicPaths;


    /**
     * If the cache yields no dictionary for this path, apply skips tokenization entirely, and only
     * the term pass and postProcessing run.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.token.break.dic")
    @DefaultValue("com/ibm/dltj/data/dltb_default.dic")
    @Description("The path of end-of-sentence dictionary.")
    protected String breakDicPath;

    /**
     * Caps the scanned characters per sentence: a 5000-character sentence at offset 0 with the
     * default 3000 is tokenized only over 0..3000 and gets a footnote with its processed token
     * count.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.token.limit.sentenceLength")
    @DefaultValue("3000")
    @Description("The sentence length limitation (optional).")
    protected int sentenceLengthLimit;

    /**
     * No default is declared; the value goes unchanged to CharacterNormalizers.newNormalizer.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.char.normalization")
    @Description("The configuration for dictionary matchers - character normalization form.")
    protected String charNormForm;

    /**
     * A null or empty pattern is passed on as a null UnicodeSet instead of being parsed.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.char.normalization.filter") 
    @Description("The configuration for dictionary matchers - character normalization filter. The parameter value is UnicodeSet pattern.")
    protected String charNormFilter;

    /**
     * Turned into one IntUnaryOperator shared by the prefix, break and multiword matchers.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.char.map")
    @Description("The configuration for dictionary matchers - character mappings (code point to code point).") 
    protected Map<String, String> charMap;

    /**
     * As with charNormFilter, null or empty yields a null UnicodeSet for
     * CharacterFilters.newFilter.
     */
    @Inject 
    @Named("com.ibm.nlp.izumo.function.char.filter")
    @Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern.")
    protected String charFilter;

    /**
     * Handed to RomanNumeralMatcher in postProcessing.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.pos.postProcessing.romanNumeral.posFilter")
    @DefaultValue("[\"ADJ\", \"NOUN\", \"PROPN\", \"SYM\", \"X\"]")
    @Description("The pos tags to replace roman numeral tag with NUM in the post-process.")
    protected List<String> romanNumeralPosFilter;

    /**
     * Passed unchanged to every MultiwordMatcher and to the term pass's matchesAll call.
     */
    protected int caseMethod = 67372551;


    /**
     * Resolved relative to the Annotation class; apply parses it once and caches the resulting map
     * in shared under the URL's string form.
     */
    protected static final URL SCHEMA_PATH =
      Annotation.class.getResource("schema/ud-dep.json");

    @Inject
    @Named("resources")
    protected ResourceContext resources;

    /**
     * Cache shared across calls; dictionaries, classifier, schema and XPosSet are looked up here
     * by key, so each path is loaded once per cache.
     */
    @Inject
    @Named("shared")
    protected ResourceCache shared;

    @Inject
    protected Logger logger;

    /**
     * UPOS given to tokens built from a TokenClassGloss for which b.is(64) holds.
     */
    protected static final String PUNCT = "PUNCT";

    /**
     * Builds the nested properties/properties/l:pos/namespace map that apply installs right after
     * the base schema file, which carries the posTagSetNs namespace.
     */
    private final Map<String, Object> schema() {
        return ImmutableMap.of("properties",
                               ImmutableMap.of("properties",
                                               ImmutableMap.of("l:pos",
                                                               ImmutableMap.of("namespace", posTagSetNs))));
    }

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {

        // Fails fast with NullPointerException before any work is done; locale, resources and
        // logger are not checked here.
        Preconditions.checkNotNull(lattice);
        Preconditions.checkNotNull(shared);
        Preconditions.checkNotNull(tokenDicPaths);
        Preconditions.checkNotNull(glossaryDicPaths);
        Preconditions.checkNotNull(breakDicPath);
        Preconditions.checkNotNull(posTagSetNs);

        final String text = lattice.text();
        final TokenAnnotationFactory factory =
          new TokenAnnotationFactory(cname, text, locale, id,
                                     shared.get(CharTypeClassifier.CLASS_NAME,
                                                () -> new CharTypeClassifier(resources)));

        // A missing resource makes checkNotNull throw with a Not found message naming the path;
        // null dictionaries are dropped, so the array can be shorter than tokenDicPaths.
        final Dictionary[] tokenDics =
          Arrays.stream(tokenDicPaths)
          .map(path -> shared.get(path,
                                  spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec),
                                                                                  String.format("Not found: %s", spec)))))
          .filter(Objects::nonNull)
          .toArray(Dictionary[]::new);

        final Dictionary[] glossaryDics =
          Arrays.stream(glossaryDicPaths)
          .map(path -> shared.get(path,
                                  spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec),
                                                                                  String.format("Not found: %s", spec)))))
          .filter(Objects::nonNull)
          .toArray(Dictionary[]::new);

        final Dictionary breakDic =
          shared.get(breakDicPath,
                     spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec),
                                                                     String.format("Not found: %s", spec))));

        // Only annotations typed sentence are processed, so text outside every sentence gets
        // neither tokens nor terms.
        final List<Annotation> sentences =
          lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
          .collect(Collectors.toList());

        // Receives terms from both the multiword step of tokenization and the term pass; these are
        // filtered only at the end, by terms.
        final List<Annotation> terms = new ArrayList<>();

        final Normalizer2 normalizer = 
          CharacterNormalizers.newNormalizer(locale,
                                             charNormForm,
                                             (charNormFilter == null || charNormFilter.isEmpty()) ? null : new UnicodeSet(charNormFilter));
        final IntUnaryOperator mapper =
          CharacterMappings.newMapping(locale, charMap);
        final IntPredicate filter = 
          CharacterFilters.newFilter(locale,
                                     (charFilter == null || charFilter.isEmpty()) ? null : new UnicodeSet(charFilter));

        // Without a break dictionary no tokens are produced here, so the term pass works on
        // whatever tokens the lattice already held.
        if (breakDic != null) {

            lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));
            lattice.schema(schema());

            sentences.forEach(sentence -> {

                    // The iterator's end is cut to the sentence begin plus sentenceLengthLimit, so
                    // no matcher looks past that limit even when the sentence is longer.
                    final CharacterIterator ci = 
                      new StringCharacterIterator(text,
                                                  sentence.beginIndex(),
                                                  Math.min(sentence.beginIndex() + sentenceLengthLimit, sentence.endIndex()),
                                                  sentence.beginIndex());

                    // Matchers, buffer, token list and trellis are created for each sentence, so
                    // no trellis state crosses sentence boundaries.
                    final CommonPrefixMatcher tokenMatcher =
                      CommonPrefixMatcher.newMatcher(tokenDics)
                      .withNormalizer(normalizer)
                      .withMapper(mapper)
                      .withFilter(filter);

                    final BreakMatcher breakMatcher =
                      BreakMatcher.newMatcher(breakDic)
                      .withNormalizer(normalizer)
                      .withMapper(mapper)
                      .withFilter(filter);

                    final MatchBuffer extraMatchBuffer =
                      new MatchBuffer();

                    final List<Annotation> tokens =
                      new ArrayList<>();

                    final SimplifiedViterbiTrellis viterbi =
                      new SimplifiedViterbiTrellis();

                    // Every start position offers its matches as trellis edges; index moves one
                    // character per step, except when a break match is skipped over whole.
                    for (int index = ci.getBeginIndex(); index < ci.getEndIndex(); ) {

                        final int beginIndex = index;

                        // Match m spans beginIndex to index[m], and each gloss on it becomes a
                        // separate edge weighted by weight, which is always 0 in this class.
                        final MatchBuffer tokenMatches =
                          tokenMatcher.matchesAll(ci, beginIndex);

                        for (int m = 0; m < tokenMatches.mpos; m++) {

                            final ArrayList<Gloss> glosses = tokenMatches.gloss[m];
                            final int endIndex = tokenMatches.index[m];

                            glosses.forEach(g -> viterbi.add(beginIndex, endIndex, g, weight(beginIndex, endIndex, g)));
                        }

                        // Hook output is merged exactly like dictionary matches; the same buffer
                        // object is passed at every position of the sentence.
                        final MatchBuffer extraMatches =
                          extraMatchAll(ci, beginIndex, extraMatchBuffer);

                        for (int m = 0; m < extraMatches.mpos; m++) {

                            final ArrayList<Gloss> glosses = extraMatches.gloss[m];
                            final int endIndex = extraMatches.index[m];

                            glosses.forEach(g -> viterbi.add(beginIndex, endIndex, g, weight(beginIndex, endIndex, g)));
                        }

                        final MatchBuffer breakMatches =
                          breakMatcher.matches(ci, beginIndex);
                        
                        if (breakMatches.getNumMatches() > 0) {

                            // Only the first match and its first gloss decide how the break is
                            // handled, and the cast throws ClassCastException if that gloss is
                            // another type. getMatchEnd derives the end offset used below.
                            final ArrayList<Gloss> glosses = breakMatches.gloss[0];
                            final TokenClassGloss b = TokenClassGloss.class.cast( glosses.get(0) );
                            final int endIndex = b.getMatchEnd(beginIndex, breakMatches.index[0]);

                            // Flush the trellis at a sentence end
                            if (! viterbi.isEmpty()
                                && beginIndex == viterbi.lastIndex
                                && b.is(1)) {
                                // Flushing needs the break to start exactly where the last edge
                                // ends, and b.is(1) must hold; paths then clears the trellis, so
                                // the next test sees it empty.
                                tokens.addAll(tokens(factory, paths(viterbi)));
                            }

                            // With an empty trellis and b.is(452) false, the break span is
                            // consumed without becoming a token; for example, a break over 10..12
                            // moves index straight to 12. Otherwise its glosses become edges and
                            // scanning resumes one character later.
                            if (viterbi.isEmpty()
                                && ! b.is(452)) {
                                index = endIndex;
                            } else {

                                glosses.forEach(g -> viterbi.add(beginIndex, endIndex, g, weight(beginIndex, endIndex, g)));

                                index += 1;
                            }

                        } else {
                            index += 1;
                        }
                    }

                    // Flushes whatever remains after the last position; paths returns an empty
                    // list when the trellis is empty.
                    tokens.addAll(tokens(factory, paths(viterbi)));

                    if (! tokens.isEmpty()) {
                
                        // Only dictionaries flagged as multiword are matched against the
                        // sentence's Viterbi tokens, and the matchers are rebuilt for each
                        // sentence.
                        final MultiwordMatcher[] matchers =
                          Arrays.stream(tokenDics)
                          .filter(Dictionary::isMWUDictionary)
                          .map(dic -> new MultiwordMatcher(dic, mapper, caseMethod))
                          .toArray(MultiwordMatcher[]::new);
                
                        for (MultiwordMatcher matcher : matchers) {
                            // Each match yields a token spanning its words, appended to tokens so
                            // that it competes in the overlap step below, plus a term whenever the
                            // factory builds one.
                            for (MultiwordMatch match : matcher.matchesAll( tokens )) {

                                final Annotation token =
                                  factory.token( match.beginIndex(), match.endIndex(), match.gloss() );
                                final Annotation term =
                                  factory.term(match.tokens(), match.gloss(), match.glosses());
                                if (term != null) {

                                    // A term's g:normalForm, when present, becomes the spanning
                                    // token's ud:lemma; the token itself is added even when no
                                    // term is built.
                                    final Map<String, Object> properties =
                                      (Map<String, Object>) term.property("g:properties");
                                    if (properties != null) {
                                        final String normalForm = 
                                          (String) properties.get("g:normalForm");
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

                    if (! tokens.isEmpty()) {

                        final List<Annotation> result = new ArrayList<>(tokens.size());

                        // Greedy selection: after sorting by leftMostLongest, a token is kept only
                        // if it starts at or after the previous kept token's end. If [0,5) sorts
                        // before [3,5), the latter is dropped since 3 < 5, while [5,8) is kept.
                        tokens.sort(AnnotationComparators.leftMostLongest());

                        for (Annotation token : tokens) {
                            if (result.isEmpty()
                                || result.get(result.size() - 1).endIndex() <= token.beginIndex()) {

                                // tokenIndex counts kept tokens from 0 within this sentence, so
                                // dropped overlaps leave no gaps in the numbering.
                                token.property("tokenIndex", result.size());
                                result.add(token);

                                lattice.add(token);
                            }
                        }
                    }

                    // Compares the full sentence length, not the scanned range, so the footnote
                    // marks exactly the sentences that were cut short.
                    if (sentence.length() > sentenceLengthLimit) {

                        sentence.footnote("com.ibm.nlp.izumo.function.pos.processedTokens", tokens.size());

                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE,
                                       String.format("Truncated parsing for too long sentence: (begin=%d, end=%d)",
                                                     sentence.beginIndex(), sentence.endIndex()));
                        }
                    }
                });

            // Add sp:after in the lattice.
            sp(lattice);

            // Strips the working gloss properties from every token in the lattice, including
            // tokens that existed before this call.
            cleanUp(lattice);
        }

        // Runs even without a break dictionary, over every token annotation inside each sentence.
        if (tokenDics.length > 0 || glossaryDics.length > 0) {

            // Shared across all sentences; a set bit marks a character offset where some token
            // ends, and both term filters accept only matches ending on a set bit.
            final BitSet endIndexes = new BitSet(text.length());

            sentences.forEach(sentence -> {

                    final CharacterIterator ci = 
                      new StringCharacterIterator(text,
                                                  sentence.beginIndex(),
                                                  sentence.endIndex(),
                                                  sentence.beginIndex());

                    // peek sets the bits while the list is collected, so this sentence's
                    // boundaries are in place before its matching starts.
                    final List<Annotation> tokens =
                      lattice.slice( sentence.beginIndex(), sentence.endIndex() )
                      .stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
                      .peek(a -> endIndexes.set( a.endIndex() ))
                      .collect(Collectors.toList());

                    // A single prefix matcher over the token and glossary dictionaries combined,
                    // token dictionaries first.
                    final CommonPrefixMatcher matcher =
                      CommonPrefixMatcher.newMatcher( ObjectArrays.concat(tokenDics, glossaryDics, Dictionary.class) )
                      .withNormalizer(normalizer)
                      .withMapper(mapper)
                      .withFilter(filter);

                    for (int index = 0; index < tokens.size(); index++) {

                        final Annotation token = tokens.get(index);
                        final int beginIndex = token.beginIndex();

                        // The first token of a sentence uses a different case promotion method
                        final int casePromotion =
                          (index == 0) ? 268700161
                          : 268698113;

                        // Matching starts only at each token's begin offset, so every term found
                        // here starts on a token boundary.
                        final MatchBuffer matches =
                          matcher.matchesAll(ci, beginIndex, caseMethod, casePromotion);

                        if (matches.getNumMatches() > 0) {

                            // Walks from the last buffer slot down to the first; a match ending at
                            // offset 7, when tokens end at 6 and 9, is ignored.
                            for (int m = matches.mpos - 1; m >= 0; m--) {

                                final int endIndex = matches.index[m];
                                if (endIndexes.get( endIndex )) {

                                    final List<Gloss> glosses = matches.gloss[m];

                                    for (Gloss gloss : glosses) {
                                        // Only FeatureStructureGloss values produce terms; other
                                        // gloss kinds on the same match are skipped.
                                        if (gloss instanceof FeatureStructureGloss) {
                                            final Annotation term = 
                                              factory.term(beginIndex, endIndex, (FeatureStructureGloss) gloss);
                                            terms.add(term);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    final MultiwordMatcher[] matchers =
                      Arrays.stream(ObjectArrays.concat(tokenDics, glossaryDics, Dictionary.class))
                      .filter(Dictionary::isMWUDictionary)
                      .map(dic -> new MultiwordMatcher(dic, mapper, caseMethod))
                      .toArray(MultiwordMatcher[]::new);
                
                    for (MultiwordMatcher mwuMatcher : matchers) {
                        for (MultiwordMatch match : mwuMatcher.matchesAll( tokens )) {

                            final int endIndex = match.endIndex();
                            // Same boundary test as for prefix matches, and a multiword term is
                            // kept only when the factory returns one.
                            if (endIndexes.get( endIndex )) {
                                final Annotation term =
                                  factory.term(match.tokens(), match.gloss(), match.glosses());
                                if (term != null) {
                                    terms.add(term);
                                }
                            }
                        }
                    }
                });

            
            if (! terms.isEmpty()) {
                
                // terms applies the boundary filter again and removes duplicates before the
                // survivors are added to the lattice.
                final List<Annotation> unique = terms(terms, endIndexes);
                
                unique.forEach(lattice::add);
            }
        }

        // Runs whichever passes ran, even when no dictionaries are configured at all.
        postProcessing(lattice);

        return lattice;
    }

    /**
     * Hook mapping a gloss to an XPos; returning null means token never sets l:pos and logs
     * Missing PoS tag for every token it builds.
     */
    protected XPos xpos(Object go) {
        return null;
    }

    /**
     * Edge weight hook for the trellis; with 0 for every edge, the choice among paths is left
     * entirely to SimplifiedViterbiTrellis.find.
     */
    protected int weight(final int beginIndex,
                         final int endIndex,
                         Object go) {
        return 0;
    }
    

    /**
     * Appends a zero-length edge with a null value at lastIndex before find, then clears the
     * trellis in finally, so it is empty for the next segment even if find throws. If that closing
     * edge is returned, token rejects it because its begin equals its end.
     */
    protected List<Path> paths(final SimplifiedViterbiTrellis viterbi) {
        try {
            if (! viterbi.isEmpty()) {

                viterbi.add(viterbi.lastIndex, viterbi.lastIndex, null, 0);

                return viterbi.find();

            } else {
                return Collections.EMPTY_LIST;
            }
        } finally {
            viterbi.clear();
        }
    }

    /**
     * Builds one token for a path edge, or null when the span is empty or the value is no handled
     * gloss kind. MidGloss tokens get a lemma from Glosses. A TokenClassGloss yields a token
     * marked unknown, without a lemma, only when b.is(4), b.is(384) or b.is(64) holds. Other Gloss
     * values get only tag properties.
     */
    protected Annotation token(TokenAnnotationFactory factory,
                               final int beginIndex,
                               final int endIndex,
                               Object go) {

        Annotation token = null;

        XPos xpos = null;
        String upos = null;
        Map<String, List<String>> ufeatures = null;
        String lemma = null;

        if (beginIndex < endIndex) {

            if (go instanceof MidGloss) {

                token = factory.token(beginIndex, endIndex);

                xpos = xpos(go);
                upos = xpos != null ? xpos.upos() : null;
                ufeatures = xpos != null ? xpos.ufeatures() : null;
                
                // The lemma is derived over the token's whole text, from offset 0 up to its
                // length.
                lemma = Glosses.asLemmaProperty(token.text(), 0, token.length(), (MidGloss) go).lemma();

            } else if (go instanceof TokenClassGloss) {

                final TokenClassGloss b = (TokenClassGloss) go;

                if (b.is( 4 )) {
                    // Only this branch passes the gloss's post gloss on to the factory.
                    token = (Annotation) factory.token(beginIndex, endIndex, b.getPostGloss()).property("unknown", Boolean.TRUE);

                    xpos = xpos(go);
                    upos = xpos != null ? xpos.upos() : null;
                    ufeatures = xpos != null ? xpos.ufeatures() : null;
                    lemma = null;

                } else if (b.is( 384 )) {
                    token = (Annotation) factory.token(beginIndex, endIndex).property("unknown", Boolean.TRUE);

                    xpos = xpos(go);
                    upos = xpos != null ? xpos.upos() : null;
                    ufeatures = xpos != null ? xpos.ufeatures() : null;
                    lemma = null;

                } else if (b.is( 64 )) {

                    token = (Annotation) factory.token(beginIndex, endIndex).property("unknown", Boolean.TRUE);

                    xpos = xpos(go);
                    // UPOS is fixed to PUNCT whatever the XPos says, and features are dropped.
                    upos = PUNCT;
                    ufeatures = null;
                    lemma = null;
                }

            } else if (go instanceof Gloss) {

                token = factory.token(beginIndex, endIndex);

                xpos = xpos(go);
                upos = xpos != null ? xpos.upos() : null;
                ufeatures = xpos != null ? xpos.ufeatures() : null;
            }

            if (token != null) {

                if (lemma != null && ! lemma.isEmpty()) {
                    token.property("ud:lemma", lemma);
                }

                if (xpos != null) {

                    // l:pos is mandatory.
                    token.property("l:pos", xpos.xpos());

                    // ud:pos and ud:features are optional.
                    if (upos != null && ! upos.isEmpty()) {
                        token.property("ud:pos", upos);
                    }
                    if (ufeatures != null && ! ufeatures.isEmpty()) {
                        token.property("ud:features", ufeatures);
                    }
                } else {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO,
                                   String.format("Missing PoS tag: (begin=%d, end=%d)",
                                                 token.beginIndex(), token.endIndex()));
                    }
                }
            }
        }

        return token;
    }

    /**
     * Maps each path edge through token and drops nulls, such as the zero-length closing edge that
     * paths adds.
     */
    protected List<Annotation> tokens(final TokenAnnotationFactory factory,
                                      final List<Path> paths) {
        return paths.stream()
            .map(path -> token(factory, path.beginIndex, path.endIndex, path.value))
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    /**
     * For each begin offset and each g:name, keeps only the terms reaching the furthest end, and
     * drops those whose property maps equal an already kept term's map. For example, at begin 4,
     * glossary A terms ending at 7 and 9 leave only the one ending at 9, while a glossary B term
     * ending at 7 also survives.
     */
    protected List<Annotation> terms(final List<Annotation> terms,
                                     final BitSet endIndexes) {
        Preconditions.checkNotNull(terms);
        Preconditions.checkNotNull(endIndexes);

        if (! terms.isEmpty()) {

            final List<Annotation> filteredTerms =
              new ArrayList<>(terms.size());

            // Terms that do not end on a token end are discarded before grouping.
            final Map<Integer, List<Annotation>> byBeginIndex =
              terms.stream()
              .filter(term -> endIndexes.get( term.endIndex() ))
              .collect(Collectors.groupingBy(Annotation::beginIndex));
            
            for (List<Annotation> annotations : byBeginIndex.values()) {

                final Map<String, List<Annotation>> byGlossaryName =
                  annotations.stream()
                  .collect(Collectors.groupingBy(term -> (String) term.property("g:name")));

                // Created anew for each begin offset, so equal property maps at different offsets
                // are both kept; within one offset it spans all glossary names.
                final Set<Map<String, Object>> set = new HashSet<>();

                for (List<Annotation> list : byGlossaryName.values()) {
                    final Annotation longest =
                      Collections.max(list, Comparator.comparingInt(Annotation::endIndex));
                    for (Annotation candidate : list) {
                        if (candidate.endIndex() == longest.endIndex()) {
                            if (! set.contains( candidate.properties() )) {
                                filteredTerms.add(candidate);
                                set.add( candidate.properties() );
                            }
                        }
                    }
                }
            }

            // Orders output by leftMostLongest and then by glossary name, independent of the hash
            // map iteration order above.
            Collections.sort(filteredTerms,
                             AnnotationComparators.comparing(AnnotationComparators.leftMostLongest(),
                                                             AnnotationComparators.glossaryName()));

            return filteredTerms;
        }

        // Empty input returns the shared immutable empty list, so callers must not add to the
        // result.
        return Collections.EMPTY_LIST;
    }

    /**
     * Sets sp:after to false on each token whose successor in list order starts exactly where it
     * ends; tokens followed by a gap, and the final token, are left without the property. With
     * [0,3), [3,5), [6,8), only the first token gets it.
     */
    protected void sp(final AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);

        final List<Annotation> tokens =
          lattice.toList(Annotation.class, a -> a.type().equals("token"));

        if (! tokens.isEmpty()) {

            Annotation current = tokens.get(0);
            for (int index = 1; index < tokens.size(); index++) {

                final Annotation next = tokens.get(index);

                if (current.endIndex() == next.beginIndex()) {
                    current.property("sp:after", Boolean.FALSE);
                }

                current = next;
            }
        }
    }

    /**
     * Unless PosAnalysisFunction.TRAIN is set, removes lw:gloss and lw:compositional from every
     * token in the lattice through the map returned by properties().
     */
    protected void cleanUp(final AnnotationLattice lattice) {
        if (! PosAnalysisFunction.TRAIN) {
            lattice.stream(Annotation.class, a -> a.type().equals("token"))
                .forEach(t -> {
                        final Map<String, Object> properties = t.properties();
                        properties.remove("lw:gloss");
                        properties.remove("lw:compositional");
                    });
        }
    }

    /**
     * Applies the file name, e-mail and Roman numeral matchers to the whole lattice in that order,
     * using one XPosSet cached in shared under posTagSetNs.
     */
    protected void postProcessing(final AnnotationLattice lattice) {
        // A mapping from pos tags to XPos (xpos, ufeatures).
        final XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));

        // Recognizing file names
        FileNameMatcher.newMatcher(xposSet).apply(lattice);

        // Recognizing e-mail addresses
        EmailAddressMatcher.newMatcher(xposSet).apply(lattice);

        // Recognizing Roman numeral tokens
        RomanNumeralMatcher.newMatcher(xposSet, romanNumeralPosFilter).apply(lattice);
    }

    /**
     * Extra matches.
     * 
     * <p>
     * The parameter buffer is passed to avoid allocating new buffer.
     * </p>
     */
    protected MatchBuffer extraMatchAll(CharacterIterator ci, int beginIndex, MatchBuffer mb) {
        // Contributes no matches of its own and returns the buffer as given; apply passes one
        // buffer for the whole sentence and reads its mpos, gloss and index entries exactly like
        // dictionary matches.
        return mb;
    }

}
