/*
 * Turns sentence annotations into token and term annotations, loading dictionaries and other
 * costly objects once through the shared cache. For each sentence, a scan walks the text and
 * builds a linked token list. Spans come from the non-Hebrew dictionaries, gated by the break
 * matcher, or from the break dictionary itself. MorphDictionaryUtils.analyze then picks one
 * analysis per token, using the AmbiguityResolver and the POS probability table, and each pick
 * becomes a token with universal and local POS tags. A second pass matches every dictionary at
 * token starts and keeps terms that end on a token end. The post-processing matchers run last.
 */
package com.ibm.nlp.izumo.function.he;

import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;
import com.ibm.dltj.DLTException;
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
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.function.TokenAnalysisFunction;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;
import com.ibm.nlp.izumo.lib.dic.matcher.BreakMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.EmailAddressMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.FileNameMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.RomanNumeralMatcher;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

public class MorphologicalAnalysisFunction extends TokenAnalysisFunction {
  /**
   * Used as the namespace written into the l:pos schema and as the shared-cache key for the
   * XPosSet, so both refer to the same tag set.
   */
  @Inject
  @Named("com.ibm.nlp.izumo.function.pos.namespace")
  @DefaultValue("")
  @Description("The name space of PoS tag set.")
  protected String posTagSetNs;

  /**
   * Passed to RomanNumeralMatcher in postProcessing; the default lists five universal tags.
   */
  @Inject
  @Named("com.ibm.nlp.izumo.function.pos.postProcessing.romanNumeral.posFilter")
  @DefaultValue("[\"ADJ\", \"NOUN\", \"PROPN\", \"SYM\", \"X\"]")
  @Description("The pos tags to replace roman numeral tag with NUM in the post-process.")
  protected List<String> romanNumeralPosFilter;

  /**
   * Builds the schema fragment that attaches posTagSetNs as the namespace of the l:pos token
   * property; it is registered on each call after the shared token schema.
   */
  private final Map<String, Object> schema() {
    return ImmutableMap.of(
      "properties", ImmutableMap.of(
        "properties", ImmutableMap.of(
          "l:pos", ImmutableMap.of(
            "namespace", posTagSetNs
          )
        )
      )
    );
  }

  @Override
  public AnnotationLattice apply(final AnnotationLattice lattice) throws AnalysisRuntimeException {
    // Throws NullPointerException for a missing lattice or required setting before any dictionary
    // is loaded.
    checkNotNull(lattice);

    checkNotNull(shared);
    checkNotNull(tokenDicPaths);
    checkNotNull(glossaryDicPaths);
    checkNotNull(breakDicPath);
    checkNotNull(posTagSetNs);

    final String text = lattice.text();

    final TokenAnnotationFactory factory = new TokenAnnotationFactory(
        cname, text, locale, id,
        shared.get(CharTypeClassifier.CLASS_NAME,
            () -> new CharTypeClassifier(resources)));

    // Initialize dictionaries
    final Dictionary[] tokenDics = Arrays.stream(tokenDicPaths)
                                         .map(path -> shared.get(path, spec -> Dictionaries
                                             .newDictionary(
                                                 checkNotNull(resources.getResource(spec),
                                                     String.format("Not found: %s", spec)))))
                                         .filter(Objects::nonNull)
                                         .filter(isHebrewLexical())
                                         .toArray(Dictionary[]::new);

    final Dictionary[] glossaryDics = Arrays.stream(glossaryDicPaths)
                                            .map(path -> shared.get(path, spec -> Dictionaries
                                                .newDictionary(
                                                    checkNotNull(resources.getResource(spec),
                                                        String.format("Not found: %s", spec)))))
                                            .filter(Objects::nonNull)
                                            .toArray(Dictionary[]::new);

    // Unlike the arrays, this is not null-filtered; the token pass below runs when tokenDics is
    // non-empty or this is present.
    final Dictionary breakDic = shared.get(breakDicPath, spec -> Dictionaries
        .newDictionary(checkNotNull(resources.getResource(spec),
            String.format("Not found: %s", spec))));
    // Same paths as tokenDics with the negated language test, so the loaded token dictionaries are
    // split between the two arrays by that test.
    final Dictionary[] auxDics = Arrays.stream(tokenDicPaths)
                                       .map(path -> shared.get(path, spec -> Dictionaries
                                           .newDictionary(
                                               checkNotNull(resources.getResource(spec),
                                                   String.format("Not found: %s", spec)))))
                                       .filter(Objects::nonNull)
                                       .filter(isHebrewLexical().negate())
                                       .toArray(Dictionary[]::new);


    // Cached under cname plus the hash of the configured path array, so it is built once per
    // configuration from the Hebrew token dictionaries.
    PosProbabilitiesDic posProbDict = shared.get(
            String.join("_", cname, String.valueOf(Arrays.hashCode(tokenDicPaths))),
            () -> PosProbabilitiesDic.newDictionary(tokenDics));

    final List<Annotation> sentences = lattice.toList(Annotation.class,
        annotation -> annotation.type().equals("sentence"));

    // A null or empty filter setting passes null instead of a UnicodeSet; the same normalizer,
    // mapper and filter are given to every matcher below.
    final Normalizer2 normalizer = CharacterNormalizers.newNormalizer(locale, charNormForm,
        charNormFilter == null || charNormFilter.isEmpty() ? null : new UnicodeSet(charNormFilter));

    final IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);

    final IntPredicate filter = CharacterFilters.newFilter(locale,
        charFilter == null || charFilter.isEmpty() ? null : new UnicodeSet(charFilter));

    final XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
    // Generate tokens using tokenizing dictionaries
    if (tokenDics.length > 0 || breakDic != null) {

      // Register Token schema
      lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));

      // Register PoS schema
      lattice.schema(schema());

      // Only the Hebrew dictionaries; this matcher is also handed to the resolver, the quote
      // splitting and the analysis step.
      final CommonPrefixMatcher tokenMatcher = CommonPrefixMatcher.newMatcher(tokenDics)
                                                                  .withNormalizer(normalizer)
                                                                  .withMapper(mapper)
                                                                  .withFilter(filter);

      final CommonPrefixMatcher auxMatcher = CommonPrefixMatcher.newMatcher(auxDics)
                                                               .withNormalizer(normalizer)
                                                               .withMapper(mapper)
                                                               .withFilter(filter);

      final BreakMatcher breakMatcher = BreakMatcher.newMatcher(breakDic)
              .withNormalizer(normalizer)
              .withMapper(mapper)
              .withFilter(filter);

      // One resolver serves every sentence of this call.
      AmbiguityResolver ambiguityResolver = new AmbiguityResolver(tokenMatcher);
      for (final Annotation sentence : sentences) {
        // The iterator is bounded to the sentence, so matches cannot run past its end.
        final CharacterIterator ci = new StringCharacterIterator(text, sentence.beginIndex(),
                sentence.endIndex(), sentence.beginIndex());
        LinkedList<MorphDictionaryMetadata.TokenInfo> tokenList = new LinkedList<>();

        // The most recently created token, passed to each creation call; it restarts as null for
        // every sentence.
        MorphDictionaryMetadata.TokenInfo prevToken = null;
        int beginIndex, endIndex;
        int index = sentence.beginIndex();
        while (index < sentence.endIndex()) {

          beginIndex = index;
          boolean nextIsSpace = false;
          // Non-Hebrew dictionaries are tried first. Their longest match becomes an Other token
          // only if the break matcher accepts that span and its first gloss is a MidGloss.
          MatchBuffer auxMatches = auxMatcher.matches(ci, beginIndex);
          if (auxMatches.getNumMatches() > 0){
            endIndex = auxMatches.getMaxIndex();
            if (breakMatcher.accept(ci, beginIndex, endIndex)) {
              List<Gloss> glosses = auxMatches.collectMaxGlosses(false);
              Gloss gloss = glosses.get(0);
              if (gloss != null && (gloss instanceof MidGloss)) {
                // Avoids reading past the text; at the very end, nextIsSpace stays false.
                if (lattice.text().length() > endIndex) {
                  nextIsSpace = MorphConstants.CharTypeEx.WhiteSpace == MorphDictionaryUtils.getCharType(lattice.text().charAt(endIndex));
                }
                MorphDictionaryUtils.createToken(tokenList, MorphConstants.TokenTypeEx.Other,
                        lattice.text().substring(beginIndex, endIndex), beginIndex, prevToken, nextIsSpace);
                prevToken = tokenList.getLast();
                index = endIndex;
                continue;
              }
            }
          }

          // Otherwise the break dictionary decides the span: only the first match and its first
          // gloss are used, and getMatchEnd turns them into the end offset.
          MatchBuffer breakMatches = breakMatcher.matches(ci, beginIndex);
          if (breakMatches.getNumMatches() > 0) {
            TokenClassGloss tokenClassGloss = (TokenClassGloss) breakMatches.gloss[0].first();
            endIndex = tokenClassGloss.getMatchEnd(
                    beginIndex, breakMatches.index[0]);

            // Only token class 452 yields tokens. Any other class is consumed without output,
            // because index still jumps to endIndex.
            if (tokenClassGloss.is(452)) {
              char currChar = lattice.text().charAt(beginIndex);
              String tokenText = lattice.text().substring(beginIndex, endIndex);
              MorphConstants.CharTypeEx currCharType = MorphDictionaryUtils
                      .getCharType(currChar);
              MorphConstants.TokenTypeEx currTokenType = MorphDictionaryUtils.getTokenType(currChar, currCharType);
              if (lattice.text().length() > endIndex) {
                nextIsSpace = MorphConstants.CharTypeEx.WhiteSpace
                        == MorphDictionaryUtils.getCharType(lattice.text().charAt(
                        endIndex));
              }
              // If the first character's token type is Punctuation and the span is longer than one
              // character, e.g. two marks, it goes to createPunctuationTokens. A span over two
              // characters ending in an apostrophe goes to createSplitQuoteTokens together with
              // tokenMatcher. Any other span becomes one token.
              if (currTokenType == MorphConstants.TokenTypeEx.Punctuation && tokenText.length() > 1) {
                MorphDictionaryUtils.createPunctuationTokens(tokenList, tokenText, beginIndex, prevToken, nextIsSpace);
              } else if (tokenText.endsWith("\'") && tokenText.length() > 2) {
                MorphDictionaryUtils.createSplitQuoteTokens(tokenList, currTokenType, tokenText, beginIndex, prevToken, nextIsSpace, tokenMatcher);
              } else {
                MorphDictionaryUtils.createToken(tokenList, currTokenType, tokenText, beginIndex, prevToken, nextIsSpace);
              }
              prevToken = tokenList.getLast();
            }

            index = endIndex;
            continue;
          }

          // Nothing matched here, so one character is skipped without a token.
          index += 1;
        }

        // Analysis needs both a non-empty list and the probability table; otherwise this sentence
        // adds no tokens.
        if (!tokenList.isEmpty() && posProbDict != null) {
            LinkedHashMap<Integer, MorphDictionaryMetadata.TokenInfo> tokenHashMap = MorphDictionaryUtils.analyze(ambiguityResolver, tokenList, tokenMatcher, posProbDict);

            List<Annotation> tokens = new ArrayList<>();
            for (Map.Entry<Integer, MorphDictionaryMetadata.TokenInfo> entry : tokenHashMap.entrySet()) {
              MorphDictionaryMetadata.TokenInfo token = entry.getValue();
              MorphDictionaryMetadata.AnalysisInfo analysis = token.getAnalysis();

              // The numeric POS value, as a string, is the XPosSet lookup name, and its upos
              // becomes ud:pos. l:pos gets the string form of the PartOfSpeechType for the same
              // value.
              String lpos = String.valueOf(analysis.partOfSpeech.getValue());
              String upos = xposSet.getByName(lpos).upos();

              final Annotation tokenAnnotation = factory
                      .token(token.tokenOnset, token.tokenOnset + token.tokenText.length());
              tokenAnnotation.property("ud:pos", upos);

              tokenAnnotation.property("l:pos", MorphConstants.PartOfSpeechType.getPartOfSpeechType(analysis.partOfSpeech.getValue()).toString());

              // A lemma is set only for dictionary analyses with a non-empty lemma;
              // out-of-dictionary analyses are flagged unknown instead.
              if (!analysis.lemmaString.isEmpty() && analysis.isInDictionary) {
                tokenAnnotation.property("ud:lemma", analysis.lemmaString);
              }
              if (!analysis.isInDictionary) {
                tokenAnnotation.property("unknown", Boolean.TRUE);
              }

              tokens.add(tokenAnnotation);
            }
            if (!tokens.isEmpty()) {
              int tokenIndex = 0;
              Annotation last = null;
              // Keeps tokens in order and drops any that start before the last kept token ends.
              // For example, [0,5), [3,7), [5,8) keeps the first and third, with tokenIndex 0 and
              // 1.
              for (Annotation token : tokens) {
                if (last != null && last.endIndex() > token.beginIndex()) {
                  continue;
                }
                token.property("tokenIndex", tokenIndex);
                tokenIndex++;
                last = token;
                lattice.add(token);
              }
            }
          }

        }
        sp(lattice);
      }


    // Generate terms using matching dictionaries
    if (tokenDics.length > 0 || auxDics.length > 0 || glossaryDics.length > 0) {
      // Terms from all sentences collect here and are added to the lattice only after every
      // sentence is done.
      final List<Annotation> terms = new ArrayList<>();
      // Holds the end offset of every token across all sentences; the peek below fills it as
      // tokens are sliced.
      final BitSet endIndexes = new BitSet(text.length());

      sentences
          .forEach(sentence -> {

            final CharacterIterator ci = new StringCharacterIterator(text,
                sentence.beginIndex(),
                sentence.endIndex(),
                sentence.beginIndex());

            final List<Annotation> sentenceTokens =
                lattice.slice(sentence.beginIndex(), sentence.endIndex())
                       .stream(Annotation.class, annotation -> Objects.equals(annotation.type(),
                           "token"))
                       .peek(annotation -> endIndexes.set(annotation.endIndex()))
                       .collect(Collectors.toList());

            // Generate common-prefix matches
            final CommonPrefixMatcher matcher = CommonPrefixMatcher
                .newMatcher(ObjectArrays.concat(ObjectArrays.concat(tokenDics, auxDics,
                    Dictionary.class), glossaryDics, Dictionary.class))
                .withNormalizer(normalizer)
                .withMapper(mapper)
                .withFilter(filter);

            for (int i = 0; i < sentenceTokens.size(); i++) {
              final Annotation token = sentenceTokens.get(i);
              final int beginIndex = token.beginIndex();
              // The first token of a sentence passes a different case-promotion value to
              // matchesAll than later tokens do.
              final int casePromotion = i == 0 ? 268700161 : 268698113;
              final MatchBuffer matches = matcher.matchesAll(ci, beginIndex,
                  caseMethod,
                  casePromotion);
              if (matches.getNumMatches() > 0) {
                // Buffer entries are walked from the last back to the first. Each
                // FeatureStructureGloss on a match ending exactly at a token end becomes a term;
                // other gloss kinds are ignored.
                for (int m = matches.mpos - 1; m >= 0; m--) {
                  final int endIndex = matches.index[m];
                  if (endIndexes.get(endIndex)) {
                    final List<Gloss> glosses = matches.gloss[m];
                    for (final Gloss gloss : glosses) {
                      if (gloss instanceof FeatureStructureGloss) {
                        final Annotation term = factory.term(beginIndex, endIndex,
                            (FeatureStructureGloss) gloss);
                        terms.add(term);
                      }
                    }
                  }
                }
              }
            }

            // Generate multiword matches
            final MultiwordMatcher[] matchers = Arrays
                .stream(ObjectArrays.concat(tokenDics, glossaryDics, Dictionary.class))
                .filter(Dictionary::isMWUDictionary)
                .map((Dictionary dic) -> new MultiwordMatcher(dic, mapper, caseMethod))
                .toArray(MultiwordMatcher[]::new);

            // Multiword matchers come only from tokenDics and glossaryDics flagged as MWU
            // dictionaries, are rebuilt per sentence and run over that sentence's tokens. Null
            // terms from the factory are skipped.
            for (final MultiwordMatcher multiwordMatcher : matchers) {
              for (final MultiwordMatch match : multiwordMatcher.matchesAll(sentenceTokens)) {
                final int endIndex = match.endIndex();
                if (endIndexes.get(endIndex)) {
                  final Annotation term = factory
                      .term(match.tokens(), match.gloss(), match.glosses());
                  if (term != null) {
                    terms.add(term);
                  }
                }
              }
            }
          });

      if (!terms.isEmpty()) {
        // The collected terms and the token-end set go through terms, and only what it returns is
        // added.
        final List<Annotation> unique = terms(terms, endIndexes);
        unique.forEach(lattice::add);
      }
    }

    // Runs even when neither pass above produced anything.
    postProcessing(lattice);
    return lattice;
  }

  /**
   * A dictionary passes if any declared language is he or starts with he-. If getLanguages throws,
   * it fails the test, which sends it to auxDics through negate.
   */
  private static Predicate<Dictionary> isHebrewLexical() {
    return d -> {
      try {
        String[] langs = d.getLanguages();
        for (String l : langs) {
          if ("he".equals(l) || l.startsWith("he-")) {
            return true;
          }
        }
        return false;
      } catch (DLTException e) {
        return false;
      }
    };
  }
  
  /**
   * Applies the file name, email and roman numeral matchers in that order, each mapping xpos to
   * its description; the roman numeral matcher also gets romanNumeralPosFilter.
   */
  protected void postProcessing(AnnotationLattice lattice) {
    final XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
    FileNameMatcher.newMatcher(xposSet)
            .setXposMapper(xpos -> xpos.description())
            .apply(lattice);
    EmailAddressMatcher.newMatcher(xposSet)
            .setXposMapper(xpos -> xpos.description())
            .apply(lattice);
    RomanNumeralMatcher
            .newMatcher(xposSet, romanNumeralPosFilter)
            .setXposMapper(xpos -> xpos.description())
            .apply(lattice);
  }

}
