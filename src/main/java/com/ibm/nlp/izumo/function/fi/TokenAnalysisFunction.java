/*
 * Splits each sentence of the lattice text into Finnish tokens by dictionary lookup, then adds
 * glossary terms and post-processes the lattice. At each text position, apply gets matches from
 * the NDNet dictionaries and merges in the longest deterministic token-dictionary match. It passes
 * them to checkNDMatches, which classifies each match and uses the gather methods to fill a shared
 * GlossStore and a TreeSet of IntMatrix splits, then makes one token or a set of compound parts.
 * When that yields nothing, a break dictionary sets the token end, with a lowercased retry and an
 * unknown-token fallback. Multiword matchers then add longer tokens, overlapping tokens are
 * dropped in sorted order, and a second pass keeps glossary matches only where they end at a token
 * end.
 */
package com.ibm.nlp.izumo.function.fi;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.ibm.nlp.izumo.lib.dic.Dictionaries.newDictionary;

import com.fasterxml.jackson.jr.ob.JSON;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiwordMatch;
import com.ibm.dltj.fst.MultiwordMatcher;
import com.ibm.dltj.fst.NDNet;
import com.ibm.dltj.gloss.BasicCutPasteGloss;
import com.ibm.dltj.gloss.CutPasteGloss;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.GrammarGloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.dltj.util.LowercasingCharacterIterator;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationComparators;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;
import com.ibm.nlp.izumo.lib.dic.matcher.BreakMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.fi.FinnishMutliWordTokenDecomposer;
import com.ibm.nlp.izumo.lib.dic.matcher.fi.NDPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.fi.WeekdayAbbrTokenMatcher;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.stream.Collectors;

/**
 * A transducer based tokenizer for Finnish with mappings
 * for case insensitivity.
 *
 */
public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

    /*
     * Marks a match appended from the deterministic token dictionaries.
     */
    private static final int DET_TERMINAL_NUM = -2147483648;

    /*
     * Invalid match.
     */
    private static final int INVALID_MATCH = 0;
    /*
     * Standalone Match. The whole match ends at a word end.
     */
    private static final int STANDALONE_MATCH = 1;
    /*
     * Compound Match. The whole match contains an inner word boundary.
     */
    private static final int COMPOUND_MATCH = 2;
    /*
     * DeterministicStandalone Match.
     */
    private static final int DETERMINISTIC_STANDALONE_MATCH = 3;

    /**
     * Runs the token phase when there are deterministic token dictionaries or a break dictionary,
     * and the glossary phase when there are token or glossary dictionaries. postProcessing runs in
     * every case, and the same lattice instance is returned after being filled in place.
     */
    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice)
            throws AnalysisRuntimeException {
        // Every configuration field is checked first, so a missing setting fails with a
        // NullPointerException before any dictionary is loaded or annotation added.
        checkNotNull(lattice);
        checkNotNull(shared);
        checkNotNull(tokenDicPaths);
        checkNotNull(glossaryDicPaths);
        checkNotNull(breakDicPath);

        final String text = lattice.text();
        // The character type classifier is taken from the shared cache under its class name, so it
        // is built once and reused by later calls.
        final TokenAnnotationFactory factory = new TokenAnnotationFactory(cname, text, locale, id, shared.get(
                CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));

        // tokenDics
        final Dictionary[] ndDics = Arrays.stream(tokenDicPaths)
                .map(path -> shared.get(path, spec -> newDictionary(
                        checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
                .filter(Objects::nonNull).filter(d -> d.getNet() instanceof NDNet).toArray(Dictionary[]::new);
        // The same path list is loaded through the shared cache again and split by net type: NDNet
        // dictionaries went to ndDics and the rest land here, so each dictionary ends up in
        // exactly one of the two arrays. A path whose resource is absent fails with a "Not found"
        // message.
        final Dictionary[] tokenDics = Arrays.stream(tokenDicPaths)
                .map(path -> shared.get(path, spec -> newDictionary(
                        checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
                .filter(Objects::nonNull).filter(d -> !(d.getNet() instanceof NDNet)).toArray(Dictionary[]::new);
        // Multiword dictionaries are a subset of the deterministic ones and are applied to whole
        // token sequences after the per-position matching.
        final Dictionary[] tokenMwDics = Arrays.stream(tokenDics).filter(Dictionary::isMWUDictionary)
                .toArray(Dictionary[]::new);
        // glossaryDics
        final Dictionary[] glossaryDics = Arrays.stream(glossaryDicPaths)
                .map(path -> shared.get(path, spec -> newDictionary(
                        checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
                .filter(Objects::nonNull).toArray(Dictionary[]::new);
        // As with tokens, the multiword glossary dictionaries are a subset and are matched against
        // token sequences rather than characters.
        final Dictionary[] glossaryMwDics = Arrays.stream(glossaryDics).filter(Dictionary::isMWUDictionary)
                .toArray(Dictionary[]::new);
        // breakDic
        final Dictionary breakDic = shared.get(breakDicPath, spec -> newDictionary(
                checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec))));

        // Only annotations typed "sentence" drive both phases, so text outside any sentence gets
        // no tokens or terms.
        final List<Annotation> sentences = lattice.toList(Annotation.class, a -> a.type()
                .equals("sentence"));

        /* for terms */
        final List<Annotation> terms = new ArrayList<>();

        // A null or empty filter string is passed on as null rather than as an empty UnicodeSet.
        final Normalizer2 normalizer = CharacterNormalizers.newNormalizer(locale, charNormForm,
                (charNormFilter == null || charNormFilter.isEmpty()) ? null : new UnicodeSet(charNormFilter));
        // The normalizer, mapper and filter built here are shared by the deterministic token,
        // break and glossary matchers; the NDPrefixMatcher is built without them.
        final IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
        final IntPredicate filter = CharacterFilters.newFilter(locale,
                (charFilter == null || charFilter.isEmpty()) ? null : new UnicodeSet(charFilter));

        /* for tokens */
        if (tokenDics.length > 0 || breakDic != null) {
            // The token phase can run with ndDics empty, because its condition checks only
            // tokenDics and breakDic.
            final NDPrefixMatcher ndMatcher = NDPrefixMatcher.newMatcher(ndDics);
            final CommonPrefixMatcher tokenMatcher = CommonPrefixMatcher.newMatcher(tokenDics)
                    .withNormalizer(normalizer)
                    .withMapper(mapper)
                    .withFilter(filter);
            final BreakMatcher breakMatcher = BreakMatcher.newMatcher(breakDic)
                    .withNormalizer(normalizer)
                    .withMapper(mapper)
                    .withFilter(filter);
            // Multiword matchers get the mapper and case method but not the normalizer or filter.
            final MultiwordMatcher[] tokenMwMatchers = Arrays.stream(tokenMwDics)
                    .map(dic -> new MultiwordMatcher(dic, mapper, caseMethod))
                    .toArray(MultiwordMatcher[]::new);

            // The decomposition form decides later whether a compound becomes one token with
            // components (COMPONENT) or several tokens, and whether the decomposer runs on kept
            // tokens.
            final DecompositionForm decompForm = DecompositionForm.of(decompFormName);
            final Function<Annotation, List<Annotation>> decomposer = new Decomposers(
                    Arrays.asList(new FinnishMutliWordTokenDecomposer(decompForm, factory, locale)),
                    decompForm, locale);

            // One GlossStore and one position set serve the whole call; checkNDMatches resets both
            // before each use, so nothing carries over between positions.
            GlossStore store = new GlossStore();
            Set<IntMatrix> positionSet = new TreeSet<>();
            // The schema is read once into the shared cache, keyed by its path string, and
            // attached to the lattice before tokens are added.
            lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));

            for (Annotation sentence : sentences) {
                // The iterator is bounded to the sentence and starts at its first character, so
                // matchers cannot read past the sentence end.
                final CharacterIterator ci = new StringCharacterIterator(text, sentence.beginIndex(), sentence
                        .endIndex(), sentence.beginIndex());
                // A lowercasing view over the same iterator, used only for the fallback retry
                // after a break match.
                final CharacterIterator lcCi = new LowercasingCharacterIterator(ci);
                final List<Annotation> tokens = new ArrayList<>();
                // index walks the sentence left to right; each pass either consumes a whole
                // matched span or moves on by one character.
                int index = sentence.beginIndex();
                while (index < sentence.endIndex()) {
                    int casePromotion;
                    final int beginIndex = index;
                    final MatchBuffer ndMatches = ndMatcher.matches(ci, beginIndex);
                    // The first position of a sentence gets a different case promotion value than
                    // every later position; the glossary phase makes the same choice for a
                    // sentence's first token.
                    casePromotion = (beginIndex == sentence.beginIndex()) ? 268700161 : 268698113;
                    final MatchBuffer tokenMatches = tokenMatcher.matches(ci, beginIndex, caseMethod, casePromotion);
                    // The longest deterministic match is merged only when there is one and no ND
                    // match is longer: ND max 7 with token max 9 merges, ND max 9 with token max 7
                    // does not.
                    if (tokenMatches.getNumMatches() > 0 && ndMatches.getMaxIndex() <= tokenMatches.getMaxIndex()) {
                        // Merge the longest token dictionary match into the nd matches.
                        ndMatches.add(tokenMatches.getMaxIndex(), collectGlosses(tokenMatches));
                        // To distingush from genuine gloss terminals
                        ndMatches.pushMatch();
                        // After pushMatch, the slot at mpos gets DET_TERMINAL_NUM
                        // (Integer.MIN_VALUE), which can never be a text position. checkNDMatches
                        // reads it as index[to] to recognise this match, so the buffer is grown
                        // first if that slot does not exist.
                        if (ndMatches.mpos >= ndMatches.index.length) {
                            ndMatches.grow();
                        }
                        ndMatches.index[ndMatches.mpos] = DET_TERMINAL_NUM;
                    }
                    if (ndMatches.getNumMatches() > 0) {
                        // Only the longest end is tried; checkNDMatches treats shorter matches as
                        // invalid, so a span is consumed only when a valid match reaches exactly
                        // this end.
                        int endIndex = ndMatches.getMaxIndex();
                        // The short-circuit order matters: checkNDMatches adds tokens and terms,
                        // so it runs only after the break matcher accepts the span.
                        if (breakMatcher.accept(ci, beginIndex, endIndex) && 
                            checkNDMatches(factory, tokens, terms, decompForm, positionSet, store, ndMatches, beginIndex, endIndex)) {
                            index = endIndex;
                            continue;
                        }
                    }
                    // No ND token was made here, so the break dictionary decides where the current
                    // token ends, using the first gloss of its first match.
                    final MatchBuffer breakMatches = breakMatcher.matches(ci, beginIndex);
                    if (breakMatches.getNumMatches() > 0) {
                        final TokenClassGloss b = (TokenClassGloss) breakMatches.gloss[0].first();
                        // The break gloss derives the token end from the start position and the
                        // first match's recorded position.
                        final int endIndex = b.getMatchEnd(beginIndex, breakMatches.index[0]);
                        // Only break glosses passing is(452) produce anything; for any other gloss
                        // the span up to endIndex is skipped with no token.
                        if (b.is(452)) {
                            // Fallback matching on lowercased text.
                            MatchBuffer lcNdMatches = ndMatcher.matches(lcCi, beginIndex);
                            // The lowercased nd matches are checked for length and then
                            // passed to checkNDMatches.
                            if (false == ((endIndex == lcNdMatches.getMaxIndex()) && 
                                checkNDMatches(factory, tokens, terms, decompForm, positionSet, store, lcNdMatches, beginIndex, endIndex))) {
                                    // With is(4) the token carries the break gloss's post gloss;
                                    // otherwise it gets no gloss.
                                    final Annotation token = 
                                    b.is(4) ? factory.token(beginIndex, endIndex, b
                                            .getPostGloss()) : factory.token(
                                            beginIndex, endIndex);
                                    // Marks the token as produced without any dictionary word.
                                    token.property("unknown", Boolean.TRUE);
                                    tokens.add(token);
                            }
                            
                        }
                        // The index moves to the break end in every case, so a span is never
                        // rescanned even when no token was added.
                        index = endIndex;
                        continue;
                    }
                    // Nothing matched at this position, so the character is passed over with no
                    // token.
                    index++;
                }
                if (!tokens.isEmpty()) {
                    // tokenMw
                    for (final MultiwordMatcher tokenMwMatcher : tokenMwMatchers) {
                        // Multiword matchers see the single tokens of this sentence. Each hit adds
                        // a spanning token next to the tokens it covers, and the overlap pass
                        // below chooses among them.
                        for (final MultiwordMatch tokenMwMatch : tokenMwMatcher.matchesAll(tokens)) {
                            final Annotation token = factory.token(tokenMwMatch.beginIndex(), tokenMwMatch.endIndex(),
                                    tokenMwMatch.gloss());
                            final Annotation term = factory.term(tokenMwMatch.tokens(), tokenMwMatch.gloss(),
                                    tokenMwMatch.glosses());
                            if (term != null) {
                                // The term's normal form, if its g:properties map has one, becomes
                                // the spanning token's ud:lemma. A null term still leaves the
                                // token added.
                                final Map<String, Object> properties = (Map<String, Object>) term.property(
                                        "g:properties");
                                if (properties != null) {
                                    final String normalForm = (String) properties.get(
                                            "g:normalForm");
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
                if (!tokens.isEmpty()) {
                    // After sorting by leftMostLongest, a token is kept only if it begins at or
                    // after the end of the last kept one, so among overlapping tokens the one
                    // sorted first wins.
                    Collections.sort(tokens, AnnotationComparators.leftMostLongest());
                    int tokenIndex = 0;
                    Annotation last = null;
                    for (Annotation token : tokens) {
                        if (last != null && last.endIndex() > token.beginIndex()) {
                            continue;
                        }
                        // In COMPONENT form the decomposer may set components. Tokens that already
                        // got components from checkNDMatches also pass through it, and an empty
                        // result leaves the existing property as it is.
                        if (decompForm == DecompositionForm.COMPONENT) {
                            final List<Annotation> components = decomposer.apply(token);
                            if (!components.isEmpty()) {
                                token.property("components", components);
                            }
                        }
                        // tokenIndex counts kept tokens from 0 within each sentence; skipped
                        // overlaps use no number.
                        token.property("tokenIndex", tokenIndex);
                        tokenIndex += 1;
                        last = token;
                        lattice.add(token);
                    }
                }
            }
            sp(lattice);
        }
        if (tokenDics.length > 0 || glossaryDics.length > 0) {
            // Bits mark every position where a token in the lattice ends. Glossary hits are kept
            // only if they end on one of these, so a term never ends inside a token.
            final BitSet endIndexes = new BitSet(text.length());
            lattice.stream(Annotation.class, a -> a.type().equals("token")).forEach(
                    a -> endIndexes.set(a.endIndex()));
            // With no tokens at all, or no glossary dictionaries, no glossary matching runs, but
            // terms gathered in the token phase are still added below.
            if (!endIndexes.isEmpty() && glossaryDics.length > 0) {
                final CommonPrefixMatcher glossaryMatcher = CommonPrefixMatcher.newMatcher(glossaryDics)
                        .withNormalizer(normalizer)
                        .withMapper(mapper)
                        .withFilter(filter);
                final MultiwordMatcher[] glossaryMwMatchers = Arrays.stream(glossaryMwDics)
                        .map(dic -> new MultiwordMatcher(dic, mapper, caseMethod))
                        .toArray(MultiwordMatcher[]::new);

                for (Annotation sentence : sentences) {
                    final CharacterIterator ci = new StringCharacterIterator(text, sentence.beginIndex(), sentence
                            .endIndex(), sentence.beginIndex());
                    // Tokens are read back from the lattice, so this pass sees the kept tokens of
                    // the token phase rather than the unfiltered list.
                    final List<Annotation> tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .toList(Annotation.class, a -> a.type().equals("token"));
                    // glossary
                    for (int index = 0; index < tokens.size(); index++) {
                        final Annotation token = tokens.get(index);
                        final int beginIndex = token.beginIndex();
                        // index counts tokens here, so the first token of the sentence gets the
                        // sentence-start case promotion value.
                        int casePromotion = (index == 0) ? 268700161 : 268698113;
                        final MatchBuffer glossaryMatches = glossaryMatcher.matchesAll(ci, beginIndex, caseMethod,
                                casePromotion);
                        if (glossaryMatches.getNumMatches() > 0) {
                            // Every recorded match slot is visited, from the last one down. For
                            // each slot ending on a token end, each FeatureStructureGloss there
                            // becomes a term from the token start to that end.
                            for (int m = glossaryMatches.mpos - 1; m >= 0; m--) {
                                final int endIndex = glossaryMatches.index[m];
                                if (endIndexes.get(endIndex)) {
                                    final List<Gloss> glosses = glossaryMatches.gloss[m];
                                    for (final Gloss gloss : glosses) {
                                        // Gloss types other than FeatureStructureGloss make no
                                        // glossary term.
                                        if (gloss instanceof FeatureStructureGloss) {
                                            final Annotation term = factory.term(beginIndex, endIndex, (FeatureStructureGloss) gloss);
                                            terms.add(term);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // glossaryMw
                    for (final MultiwordMatcher glossaryMWMatcher : glossaryMwMatchers) {
                        for (final MultiwordMatch glossaryMwMatch : glossaryMWMatcher.matchesAll(tokens)) {
                            final int endIndex = glossaryMwMatch.endIndex();
                            // A multiword glossary match is kept under the same rule: it must end
                            // where some token ends.
                            if (endIndexes.get(endIndex)) {
                                final Annotation term = factory.term(glossaryMwMatch.tokens(), glossaryMwMatch
                                        .gloss(), glossaryMwMatch.glosses());
                                terms.add(term);
                            }
                        }
                    }
                }
            }
            if (!terms.isEmpty()) {
                // The collected terms and the token ends go to terms(...), and only the list it
                // returns enters the lattice.
                final List<Annotation> unique = terms(terms, endIndexes);
                unique.forEach(lattice::add);
            }
        }
        // Runs whether or not either phase ran.
        postProcessing(lattice, factory);
        return lattice;
    }

    // Classifies the nd matches as standalone, compound or deterministic standalone
    // matches and adds the resulting token(s) and terms.
    // Returns true if a token was produced.
    private static boolean checkNDMatches(TokenAnnotationFactory factory, final List<Annotation> tokens, final List<Annotation> terms, 
        DecompositionForm decompForm, Set<IntMatrix>positionSet, GlossStore store, final MatchBuffer ndMatches, final int beginIndex, final int endIndex) {
        // Each match m is a slot range [from, to) in the buffer's parallel index and gloss arrays.
        // matchStatus starts all INVALID_MATCH (0), so skipped empty matches stay invalid.
        int NM = ndMatches.getNumMatches();
        int matchStatus[] = new int[NM];

        // reset the gloss store
        store.setup(endIndex - beginIndex);
        // store.setup above sizes the compound matrix to the span length; clearing the position
        // set too keeps splits found at an earlier position out of this one.
        positionSet.clear();

        // calc matchStatus[] (valid, standalone or compound?)
        for (int m = 0; m < NM; ++m) {
            int from = ndMatches.getMatchStart(m);
            int to = ndMatches.getMatchEnd(m);

            // skip empty matches
            if (from == to) {
                continue;
            }
            // A one-slot match followed by the DET_TERMINAL_NUM marker is the deterministic match
            // merged in apply, and it skips the length and word-end checks.
            if (from + 1 == to && ndMatches.index[to] == DET_TERMINAL_NUM) {
                matchStatus[m] = DETERMINISTIC_STANDALONE_MATCH;
            } else {
                // does the match reach the end index?
                if (ndMatches.index[to - 1] < endIndex) {
                    // The last slot's position must reach endIndex, the longest end; with endIndex
                    // 12, a match whose last slot is at 9 is dropped.
                    matchStatus[m] = INVALID_MATCH;
                } else {
                    // Does whole match end at a word end?
                    if (isWordEnd(ndMatches.gloss[to - 1]) == false) {
                        // A match that reaches the end still counts only if its last slot has a
                        // gloss with the word-end bit, as tested by isWordEnd.
                        matchStatus[m] = INVALID_MATCH;
                    } else {
                        // if a word boundary exists between start & end index of nd match, 
                        // it's a compound match.
                        matchStatus[m] = STANDALONE_MATCH;

                        // An inner slot makes the match compound only if its position is not
                        // endIndex and isWordBoundary holds. The scan stops before the last two
                        // slots, so those never make a match compound.
                        for (int i = from; i < to - 2; i += 1) {
                            if (ndMatches.index[i] != endIndex && isWordBoundary(ndMatches.gloss[i])) {
                                matchStatus[m] = COMPOUND_MATCH;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Second pass: valid matches feed the store, standalone ones into one collection and
        // compound ones as candidate splits in positionSet.
        for (int m = 0; m < NM; ++m) {
            if (matchStatus[m] != INVALID_MATCH) {
                int from = ndMatches.getMatchStart(m);
                int to = ndMatches.getMatchEnd(m);
                switch (matchStatus[m]) {
                    case STANDALONE_MATCH:
                        gatherStandaloneWord(store, ndMatches, beginIndex, from, to);
                        break;
                    case COMPOUND_MATCH:
                        gatherDecompoundedWords(positionSet, store, ndMatches, beginIndex, from, to);
                        break;
                    case DETERMINISTIC_STANDALONE_MATCH:
                        gatherDeterministicStandaloneWord(store, ndMatches, beginIndex, from, to);
                        break;
                    default:
                        break;
                }
            }
        }

        // A standalone word wins over any compound split. One token spans the whole range, and
        // each FeatureStructureGloss among its glosses also becomes a term.
        if (store.hasStandaloneWord()) {
            final List<Gloss> glosses = store.getStandaloneWord();
            final Annotation token = factory.token(beginIndex, endIndex, glosses);
            tokens.add(token);
            for (Gloss gloss : glosses) {
                if (gloss instanceof FeatureStructureGloss) {
                    final Annotation term = factory.term(beginIndex, endIndex, (FeatureStructureGloss) gloss);
                    terms.add(term);
                }
            }
            return true;
        } else if (false == positionSet.isEmpty()) {
            // pick the best positions of the compounds
            IntMatrix e = positionSet.iterator().next();
            if (decompForm == DecompositionForm.COMPONENT) {
                List<Object> components = new ArrayList<>();
                int start = beginIndex;
                // Each component ends at beginIndex + pos + 1 and starts where the previous one
                // ended; beginIndex 10 with pos [4, 9] gives components 10 to 15 and 15 to 20.
                for (int i = 0; i < e.pos.length; i += 1) {
                    final Annotation component = factory.component(start, beginIndex + e.pos[i] + 1, 
                    store.getDecompoundedWord(e.pos[i], e.len[i]), false);
                    components.add(component);
                    start = beginIndex + e.pos[i] + 1;
                }
                // At token level, expose MidGloss without lemma gloss.
                final List<Gloss> lastCompGlosses = store.getDecompoundedWord(e.pos[e.pos.length - 1], e.len[e.pos.length - 1])
                    .stream()
                    .filter(g -> g instanceof MidGloss)
                    .map(g -> {
                        // Each MidGloss is rebuilt from its feature gloss and any grammar gloss.
                        // One with no feature gloss is dropped, and if rebuilding throws, the
                        // original is kept.
                        try {
                            FeatureSetGloss fg = ((MidGloss) g).getFeatureGloss();
                            GrammarGloss gg = ((MidGloss) g).getGrammarGloss();
                            if (fg == null) {
                                return null;
                            }
                            return new MidGloss(gg == null ? new Gloss[] { fg } : new Gloss[] { fg, gg });
                        } catch (DLTException ex) {
                            return g;
                        }})
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
                // The whole compound becomes one token carrying the last component's glosses, with
                // the components attached as a property.
                final Annotation token = factory.token(beginIndex, endIndex, lastCompGlosses);
                if (!components.isEmpty()) {
                    token.property("components", components);
                }
                tokens.add(token);
            } else {
                // In other forms each part becomes its own token, with the same boundaries as the
                // components above.
                int start = beginIndex;
                for (int i = 0; i < e.pos.length; i += 1) {
                    final Annotation token = factory.token(start, beginIndex + e.pos[i] + 1, store.getDecompoundedWord(e.pos[i], e.len[i]));
                    tokens.add(token);
                    start = beginIndex + e.pos[i] + 1;
                }
            }
            return true;
        } else {
            // With no standalone word and no split, apply falls back to the break dictionary.
            return false;
        }
    }

    /**
     * Collect glosses of the last match in the MatchBuffer.
     * 
     * @param tokenMatches MatchBuffer.
     * @return Gloss Collection.
     */
    private static GlossCollection collectGlosses(final MatchBuffer tokenMatches) {
        // maxInd is the longest end. When several tail slots share it, as with positions [.., 5,
        // 8, 8] and maxInd 8, the loop merges the glosses of both 8 slots into one new collection.
        final int maxInd = tokenMatches.getMaxIndex();
        final int[] index = tokenMatches.index;
        final Object[] gloss = tokenMatches.gloss;

        // * Collect ALL of them and merge.
        if (tokenMatches.mpos != 0 && index[tokenMatches.mpos - 1] == maxInd) {
            final GlossCollection gc = new GlossCollection();
            for (int i = tokenMatches.mpos - 1; i >= 0 && index[i] == maxInd; --i) {
                gc.addAll((GlossCollection) gloss[i]);
            }
            return gc;
        } else {
            // * Only pick the last one.
            return (GlossCollection) gloss[tokenMatches.mpos];
        }
    }

    /**
     * Finds something that isn't a real word boudary. Note that this is only for
     * word boundaries defined by Finnish dictionary. If we need to take care of
     * other conditions, it should be managed (maybe by separating this config
     * value dependent word boundary func and word test by first/last mid
     * gloss).
     * 
     * @param gc Gloss Collection.
     * @return True if given gloss includes non-word boundaries.
     */
    private static boolean isWordBoundary(final GlossCollection gc) {
        // A slot is a boundary when some MidGloss's feature gloss has bit 4 of getBOFA set and bit
        // 1 clear. Since isWordEnd tests bit 1, a word-end slot is never an inner boundary.
        // Non-MidGloss entries are ignored.
        for (Iterator<Gloss> itr = gc.iterator(); itr.hasNext();) {
            Gloss gloss = itr.next();
            if (gloss instanceof MidGloss) {
                final FeatureSetGloss fg = ((MidGloss) gloss).getFeatureGloss();
                if (fg != null) {
                    int b = fg.getBOFA();
                    if ((b & 4) != 0 && (b & 1) == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Examines word boundary by &Prefix; codes.
     * 
     * @param gc GlossCollection
     * @return true if gc has word boundary.
     */
    private static boolean isWordEnd(final GlossCollection gc) {
        // True when any MidGloss's feature gloss has bit 1 of getBOFA set; other gloss types, and
        // MidGlosses without a feature gloss, do not count.
        for (Object o : gc) {
            FeatureSetGloss fg = null;
            if (o instanceof MidGloss) {
                // cache feature gloss value.
                fg = ((MidGloss) o).getFeatureGloss();
            }
            if (fg != null) {
                if ((fg.getBOFA() & 1) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gather decomposed words.
     * 
     * @param positionSet positions of the decomposed words.
     * @param store       GlossStore
     * @param mb          MatchBuffer
     * @param startindex  text index where the match starts.
     * @param ms          start index of the matched match.
     * @param me          end index of the matched match.
     */
    private static void gatherDecompoundedWords(Set<IntMatrix> positionSet, GlossStore store,
        MatchBuffer mb, int startindex, int ms, int me) {
        // position and length are sized for the worst case of one part per slot and trimmed to num
        // at the end; lg, fs and gg hold the glosses of the part being built.
        int num = 0;
        int[] position = new int[me - ms];
        int[] length = new int[me - ms];

        LemmaGenerator lg = null;
        FeatureSetGloss fs = null;
        GrammarGloss gg = null;

        int nextStartIndex = startindex;
        for (int pos = ms; pos < me; pos += 1) {
            // Java binds && tighter than ||, so a slot ends a part if it is a word boundary
            // anywhere, or a word end when it is the last slot.
            if (isWordBoundary(mb.gloss[pos]) || isWordEnd(mb.gloss[pos]) && pos == me - 1) {
                int nextEndIndex = mb.index[pos];
                // From the boundary slot back toward ms, the first usable MidGloss defines the
                // part. Once a part is stored, nextStartIndex equals nextEndIndex and the loop
                // stops, and a boundary at the previous part's end is skipped.
                for (int i = pos; i >= ms && nextStartIndex != nextEndIndex; i -= 1) {
                    GlossCollection gc = mb.gloss[i];
                    for (Gloss g : gc) {
                        if (!(g instanceof MidGloss)) {
                            continue;
                        }
                        fs = ((MidGloss) g).getFeatureGloss();
                        lg = ((MidGloss) g).getLemmaGloss();
                        // Only the first grammar gloss seen for a part is kept; it is reset to
                        // null after each part.
                        if (gg == null) {
                            gg = ((MidGloss) g).getGrammarGloss();
                        }
                        // Unlike the standalone case, a part also needs a nonzero part of speech.
                        if (fs == null || lg == null || fs.getPOS() == 0 || !(lg instanceof BasicCutPasteGloss)) {
                            continue;
                        }
                        // use the cut paste string information.
                        final BasicCutPasteGloss cp = (BasicCutPasteGloss) lg;
                        // A cut-and-paste lemma that needs more source than the part's length is
                        // dropped, and the part keeps only its feature and grammar glosses.
                        if (cp.getMinSourceLength() > nextEndIndex - nextStartIndex)
                            lg = null; // non-viable cut-n-paste
                        if (lg != null) {
                            // The cut is lengthened by the characters between this slot's position
                            // and the part end: with part end 20, slot at 17 and cut 2, the new
                            // cut is 5.
                            lg = new CutPasteGloss(cp.getValue(), nextEndIndex - mb.index[i] + cp.getCut(), cp
                                    .getConv(), cp.getOptions());
                        }
                        MidGloss mid = null;
                        try {
                            mid = new MidGloss(lg == null ? 
                                (gg == null ? new Gloss[] { fs } : new Gloss[] { fs, gg }) : 
                                (gg == null ? new Gloss[] { (Gloss) lg, fs } : new Gloss[] {
                                (Gloss) lg, fs, gg }));
                        } catch (DLTException ignored) {
                        }
                        // Cleared so the next part picks its own glosses.
                        fs = null;
                        lg = null;
                        gg = null;

                        if (nextStartIndex > nextEndIndex) {
                            throw new IllegalArgumentException();
                        }

                        // Keys are offsets from startindex minus one: a part from 10 to 15 with
                        // startindex 10 is stored at pos 4, len 4, which checkNDMatches turns back
                        // into end 10 + 4 + 1 = 15. If building the MidGloss threw, mid is null;
                        // the slot stays empty, but the position is still recorded.
                        store.addDecompoundedWord(nextEndIndex - startindex - 1, nextEndIndex - nextStartIndex - 1, mid);
                        position[num] = nextEndIndex - startindex - 1;
                        length[num] = nextEndIndex - nextStartIndex - 1;
                        ++num;
                        nextStartIndex = nextEndIndex;

                        break;
                    }
                }
            }
        }
        // Only the filled entries are kept, and a split with no parts adds nothing.
        if (num == 0) {
            return;
        }
        int[] new_pos = new int[num];
        int[] new_len = new int[num];
        System.arraycopy(position, 0, new_pos, 0, num);
        System.arraycopy(length, 0, new_len, 0, num);
        // The TreeSet dedupes by compareTo, which looks only at lengths, so a split with the same
        // part lengths as one already present is not added.
        positionSet.add(new IntMatrix(new_pos, new_len));
    }

    /**
     * Gather the standalone word of a match.
     * 
     * @param store      GlossStore
     * @param mb         MatchBuffer
     * @param startindex text index where the match starts.
     * @param ms         start index of the matched match.
     * @param me         end index of the matched match.
     */
    private static void gatherStandaloneWord(GlossStore store, MatchBuffer mb, int startindex, int ms, int me) {
        // Walks back from the match's last slot and uses the first MidGloss that has a feature
        // gloss and a BasicCutPasteGloss lemma, then returns, so each match adds at most one
        // gloss.
        LemmaGenerator lg = null;
        FeatureSetGloss fs = null;
        GrammarGloss gg = null;
        // rootEndIndex is the text position of the last slot, where the word ends.
        int rootEndIndex = mb.index[me - 1];

        for (int pos = me - 1; pos >= ms; pos -= 1) {
            GlossCollection gc = mb.gloss[pos];
            for (Gloss g : gc) {
                if (!(g instanceof MidGloss)) {
                    continue;
                }
                fs = ((MidGloss) g).getFeatureGloss();
                lg = ((MidGloss) g).getLemmaGloss();
                // The grammar gloss comes from the first MidGloss seen, which need not be the one
                // whose lemma is used.
                if (gg == null) {
                    gg = ((MidGloss) g).getGrammarGloss();
                }
                if (fs == null || lg == null || !(lg instanceof BasicCutPasteGloss)) {
                    continue;
                }
                // use the cut paste string information.
                final BasicCutPasteGloss cp = (BasicCutPasteGloss) lg;
                // With rootEndIndex 20 and startindex 14 the word is 6 long, so a lemma needing 7
                // source characters is dropped.
                if (cp.getMinSourceLength() > rootEndIndex - startindex)
                    lg = null; // non-viable cut-n-paste
                if (lg != null) {
                    // As for compound parts, the cut grows by the distance from this slot's
                    // position to the word end.
                    lg = new CutPasteGloss(cp.getValue(), rootEndIndex - mb.index[pos] + cp.getCut(), cp.getConv(),
                            cp.getOptions());
                }
                MidGloss mid = null;
                try {
                    // If construction throws, mid stays null and addStandaloneWord rejects it, so
                    // hasStandaloneWord stays false unless another match adds a gloss.
                    mid = new MidGloss(lg == null ? 
                        (gg == null ? new Gloss[] { fs } : new Gloss[] { fs, gg }) : 
                        (gg == null ? new Gloss[] { (Gloss) lg, fs } : new Gloss[] { (Gloss) lg, fs, gg }));
                } catch (DLTException ignored) {
                }
                if (startindex > rootEndIndex) {
                    throw new IllegalArgumentException();
                }
                store.addStandaloneWord(mid);
                return;
            }
        }
    }

    /**
     * Gather the glosses of a single deterministic match as a standalone word.
     * 
     * @param store      GlossStore
     * @param mb         MatchBuffer
     * @param startindex text index where the match starts.
     * @param ms         start index of the matched match.
     * @param me         end index of the matched match.
     */
    private static void gatherDeterministicStandaloneWord(GlossStore store, MatchBuffer mb, int startindex, int ms, int me) {
        // Only a one-slot match is used. Every gloss in that slot, of any type, goes into the
        // standalone collection without the duplicate check the MidGloss overload applies.
        if (ms + 1 != me) {
            return;
        }
        final GlossCollection gc = mb.gloss[me - 1];
        for (Gloss gloss : gc) {
            store.addStandaloneWord(gloss);
        }
    }

    /**
     * GlossStore for nd (NetDecomp) Search
     */
    final class GlossStore {
        /**
         * Glosses of the word spanning the whole range; null until the first add, and set back to
         * null by setup.
         */
        GlossCollection standaloneCollection;
        /**
         * Square matrix indexed [pos][len] as filled by gatherDecompoundedWords, both values
         * offsets from the span start minus one.
         */
        GlossCollection[][] compoundedCollection;

        /**
         * setup replaces rather than clears the standalone collection, so a collection already
         * handed to a token keeps its content. The matrix is num by num, so its size grows with
         * the square of the span length.
         */
        void setup(int num) {
            standaloneCollection = null;
            compoundedCollection = new GlossCollection[num][num];
        }

        /**
         * The slot is created on first use and stays even if the gloss is rejected.
         */
        boolean addDecompoundedWord(int pos, int len, MidGloss mg) {
            if (compoundedCollection[pos][len] == null) {
                compoundedCollection[pos][len] = new GlossCollection();
            }
            return addMidGloss(compoundedCollection[pos][len], mg);
        }

        boolean addStandaloneWord(MidGloss mg) {
            if (standaloneCollection == null) {
                standaloneCollection = new GlossCollection();
            }
            return addMidGloss(standaloneCollection, mg);
        }

        boolean addStandaloneWord(Gloss g) {
            if (standaloneCollection == null) {
                standaloneCollection = new GlossCollection();
            }
            return standaloneCollection.add(g);
        }

        /**
         * A collection that was created but got only rejected glosses counts as absent.
         */
        boolean hasStandaloneWord() {
            if (standaloneCollection == null)
                return false;
            return !standaloneCollection.isEmpty();
        }

        /**
         * Returns the stored collection itself, not a copy.
         */
        GlossCollection getStandaloneWord() {
            return standaloneCollection;
        }

        GlossCollection getDecompoundedWord(int pos, int len) {
            return compoundedCollection[pos][len];
        }

        boolean addMidGloss(GlossCollection gc, MidGloss mg) {
            if (gc == null) {
                return false;
            }
            if (acceptMidGloss(gc, mg)) {
                return gc.add(mg);
            } else {
                return false;
            }
        }

        /**
         * Rejects null and any gloss equal to one already present, so the same MidGloss coming
         * from two matches is stored once.
         */
        private boolean acceptMidGloss(GlossCollection gc, MidGloss mg) {
            if (mg == null) {
                return false;
            }
            if (gc.isEmpty()) {
                return true;
            }
            for (Iterator<?> itr = gc.iterator(); itr.hasNext();) {
                MidGloss g = (MidGloss) itr.next();
                if (g.equals(mg)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A compound split: pos[i] and len[i] are the end offset minus one and the length minus one of
     * part i, in text order.
     */
    private static final class IntMatrix implements Comparable<IntMatrix> {
        int[] pos;
        int[] len;

        IntMatrix(int[] pos, int[] len) {
            this.pos = pos;
            this.len = len;
        }

        /**
         * Hash and equality use both arrays, while ordering uses only len.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + Arrays.hashCode(len);
            result = prime * result + Arrays.hashCode(pos);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            IntMatrix other = (IntMatrix) obj;
            if (!Arrays.equals(len, other.len))
                return false;
            if (!Arrays.equals(pos, other.pos))
                return false;
            return true;
        }

        @Override
        public int compareTo(IntMatrix o) {
            // Compares part lengths in order and puts the split with the longer part at the first
            // difference first: len [5,3] against [2,6] gives 2 - 5 = -3, so [5,3] sorts first. If
            // one is a prefix of the other, the one with more parts comes first.
            for (int i = 0; i < len.length && i < o.len.length; i += 1) {
                if (len[i] != o.len[i]) {
                    return o.len[i] - len[i];
                }
            }
            return o.len.length - len.length;
        }
    }

    /**
     * Base post-processing runs first, and the weekday abbreviation matcher then works on the
     * lattice it leaves.
     */
    @Override
    protected void postProcessing(final AnnotationLattice lattice, final TokenAnnotationFactory factory) {
        super.postProcessing(lattice, factory);
        // Add merging day of week abbr and period (Tue.).
        WeekdayAbbrTokenMatcher.newMatcher(factory, locale).apply(lattice); 
    }
}
