/*
 * Runs tokenization, part-of-speech tagging and term matching over each sentence annotation of a
 * lattice. For each sentence, dictionary matches and end-of-sentence break matches become edges of
 * a Viterbi trellis, and the paths it finds are turned into token annotations through token().
 * Multiword matchers then add tokens and terms, overlapping tokens are dropped, and sp() marks
 * adjacent tokens. A second pass matches domain terms from the token and glossary dictionaries at
 * token boundaries, and terms() deduplicates them before they join the lattice. postProcessing
 * then adjusts tags, while the xpos, transitions and extraWeight hooks return defaults here and
 * subclasses override them to supply tags and trellis costs.
 */
package com.ibm.nlp.izumo.function;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiwordMatch;
import com.ibm.dltj.fst.MultiwordMatcher;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.dltj.trellis.PaddingMatrix;
import com.ibm.dltj.trellis.StateMatrix;
import com.ibm.dltj.trellis.TrellisPayload;
import com.ibm.dltj.util.Utils;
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
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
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
import com.ibm.nlp.izumo.lib.viterbi.ViterbiTrellis;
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
import java.util.HashMap;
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
 * {@code MorphologicalAnalysisViterbiFunction} provides features:
 *
 * <ul>
 * <li>Tokenization</li>
 * <li>Part of Speech tagging</li>
 * <li>Morphological analysis</li>
 * <li>Loading other types of attributes in UD schema - lemma, <em>p</em>, and <em>ufeatures</em></li>
 * <li>Removing characters not necessary for analysis</li>
 * <li>Character normalization/mapping</li>
 * <li>Glossary matching (domain term identification)</li>
 * </ul>
 *
 */
public class MorphologicalAnalysisViterbiFunction implements UnaryOperator<AnnotationLattice> {

  /**
   * Built from the runtime class, so a subclass passes its own name to every
   * TokenAnnotationFactory created in apply.
   */
  protected final String cname = this.getClass().getName();

  /**
   * Passed to the TokenAnnotationFactory along with the class name, text and locale.
   */
  @Inject
  @Named("id")
  protected String id;

  /**
   * Used for the token factory and for building the character normalizer, mapping and filter that
   * every dictionary matcher shares.
   */
  @Inject
  @Named("locale")
  protected ULocale locale;

  /**
   * Becomes the l:pos namespace in schema() and the cache key for the XPosSet in postProcessing,
   * so apply rejects null before any work.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.pos.namespace") @DefaultValue("") @Description("The name space of PoS tag set.")
  protected String posTagSetNs;

  // Tokenization

  @Inject @Named("com.ibm.nlp.izumo.function.token.dic") @DefaultValue("[]") @Description("The paths of dictionaries for morphological analysis (tokenization & pos tagging).")
  protected String[] tokenDicPaths;

  /**
   * Read only by the term pass, so these dictionaries never add edges to the trellis and never
   * change token boundaries.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.token.glossary.dic") @DefaultValue("[]") @Description("The paths of dictionaries of domain terms (respecting the given tokenization boundaries).")
  protected String[] glossaryDicPaths;

  /**
   * If the shared cache yields null for this path, the whole tokenization pass, including sp(), is
   * skipped, and only the term pass and post-processing run.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.token.break.dic") @DefaultValue("com/ibm/dltj/data/dltb_default.dic") @Description("The path of end-of-sentence dictionary.")
  protected String breakDicPath;

  /**
   * Caps how far into each sentence the trellis scan reaches; with a sentence spanning 100 to 4100
   * and a limit of 3000, only characters 100 to 3100 are tokenized and the sentence gets a
   * footnote.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.token.limit.sentenceLength") @DefaultValue("3000") @Description("The sentence length limitation (optional).")
  protected int sentenceLengthLimit;

  @Inject @Named("com.ibm.nlp.izumo.function.token.decomposition.form") @Description("The configuration for decomposition - the output form of decomposition analysis. Valid options are '' (default), 'component', and 'token'.")
  protected String decompFormName;

  // Dictionary Match

  @Inject @Named("com.ibm.nlp.izumo.function.char.normalization") @Description("")
  protected String charNormForm;

  /**
   * Null or empty means no UnicodeSet is passed to the normalizer factory.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.char.normalization.filter") @Description("The configuration for dictionary matchers - character normalization filter. The parameter value is UnicodeSet pattern.")
  protected String charNormFilter;

  /**
   * Handed as-is to CharacterMappings.newMapping; the resulting mapper also feeds every
   * MultiwordMatcher.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.char.map") @Description("The configuration for dictionary matchers - character mappings (code point to code point).")
  protected Map<String,String> charMap;

  /**
   * Null or empty means no UnicodeSet is passed to the filter factory.
   */
  @Inject @Named("com.ibm.nlp.izumo.function.char.filter") @Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern.")
  protected String charFilter;

  // Post Processing

  @Inject @Named("com.ibm.nlp.izumo.function.pos.postProcessing.romanNumeral.posFilter") @DefaultValue("[\"ADJ\", \"NOUN\", \"PROPN\", \"SYM\", \"X\"]") @Description("The pos tags to replace roman numeral tag with NUM in the post-process.")
  protected List<String> romanNumeralPosFilter;

  /**
   * Builds properties.properties.l:pos.namespace; apply merges it into the lattice only after the
   * base schema, so the namespace is layered on top of that schema.
   */
  private final Map<String,Object> schema() {
    return ImmutableMap.of(
      "properties",
      ImmutableMap.of(
        "properties",
        ImmutableMap.of(
          "l:pos",
          ImmutableMap.of("namespace", posTagSetNs))));
  }

  /** case handling method */
  protected int caseMethod = 67372551;

  /**
   * Resolved relative to the Annotation class, and its string form is the cache key for the parsed
   * schema.
   */
  protected static final URL SCHEMA_PATH = Annotation.class.getResource("schema/ud-dep.json");

  /**
   * Resolves dictionary paths to resources and is handed to the classifier and XPosSet
   * constructors.
   */
  @Inject @Named("resources")
  protected ResourceContext resources;

  /**
   * Every dictionary, the classifier, the parsed schema and the XPosSet are fetched through this
   * cache by path or name, and the supplied lambda builds the value.
   */
  @Inject @Named("shared")
  protected ResourceCache shared;
  
  /**
   * The padding matrix. {@link #transitions(Object)} returns this matrix to try 'unknown' entries.
   */
  protected static final StateMatrix PADDING_MATRIX = PaddingMatrix.newInstance();

  /**
   * Written only through isLoggable guards: FINE for truncated sentences and INFO for tokens left
   * without a tag.
   */
  @Inject
  protected Logger logger;

  /**
   * constant string value for punctuations
   */
  protected static final String PUNCT = "PUNCT";

  @Override
  public AnnotationLattice apply(AnnotationLattice lattice) {
    // These checks throw NullPointerException before the lattice is touched.
    Preconditions.checkNotNull(lattice);
    Preconditions.checkNotNull(shared);
    Preconditions.checkNotNull(tokenDicPaths);
    Preconditions.checkNotNull(glossaryDicPaths);
    Preconditions.checkNotNull(breakDicPath);
    Preconditions.checkNotNull(posTagSetNs);

    final String text = lattice.text();

    // A new factory for each call, sharing one classifier kept in the cache under
    // CharTypeClassifier.CLASS_NAME.
    TokenAnnotationFactory factory =
        new TokenAnnotationFactory(
            cname, text, locale, id,
            shared.get(CharTypeClassifier.CLASS_NAME,
                () -> new CharTypeClassifier(resources)));

    // A path with no resource fails with a "Not found" NullPointerException, while null cache
    // results are filtered out, so tokenDics can be shorter than tokenDicPaths.
    @SuppressWarnings("unchecked")
    final Dictionary[] tokenDics =
        Arrays.stream(tokenDicPaths)
            .map(path -> shared.get(path, spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
            .filter(v -> v != null).toArray(Dictionary[]::new);

    // Same loading rule as the token dictionaries; these are only used in the term pass.
    @SuppressWarnings("unchecked")
    final Dictionary[] glossaryDics =
        Arrays.stream(glossaryDicPaths)
            .map(path -> shared.get(path, spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
            .filter(v -> v != null).toArray(Dictionary[]::new);

    // Not filtered like the arrays above; a null result is handled by the check below.
    Dictionary breakDic =
                              shared.get(
                                  breakDicPath,
                                  spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec))));

    // Collected once and reused by both passes; text outside sentence annotations is never
    // analyzed.
    final List<Annotation> sentences = lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence")).collect(Collectors.toList());
    // Accumulates terms from both passes and all sentences, and they reach the lattice only
    // through terms() at the end.
    final List<Annotation> terms = new ArrayList<>();

    // The normalizer, mapping and filter are built once per call and shared by all matchers, so
    // token, break and term matching see the same transformed characters.
    final Normalizer2 normalizer = CharacterNormalizers.newNormalizer(locale, charNormForm, charNormFilter == null || charNormFilter.isEmpty() ? null : new UnicodeSet(charNormFilter));
    final IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
    final IntPredicate filter = CharacterFilters.newFilter(locale, charFilter == null || charFilter.isEmpty() ? null : new UnicodeSet(charFilter));

    if (breakDic != null) {

      // The base schema is parsed once and cached under its URL string; schema() then adds the PoS
      // namespace.
      lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));
      lattice.schema(schema());

      // Prepare matchers
      sentences.forEach(s -> {
        // Spans from the sentence begin to the smaller of begin plus sentenceLengthLimit and the
        // sentence end, with the cursor at begin.
        final CharacterIterator ci =
            new StringCharacterIterator(
                text, s.beginIndex(), Math.min(s.beginIndex() + sentenceLengthLimit, s.endIndex()), s.beginIndex());

        // New matchers for each sentence, built over the same dictionaries and character handling.
        CommonPrefixMatcher tokenMatcher =
            CommonPrefixMatcher
                .newMatcher(tokenDics)
                .withNormalizer(normalizer)
                .withMapper(mapper)
                .withFilter(filter);

        BreakMatcher breakMatcher =
            BreakMatcher
                .newMatcher(breakDic)
                .withNormalizer(normalizer)
                .withMapper(mapper)
                .withFilter(filter);

        // Each sentence gets its own token list, trellis and payload map, and payloads() repeats
        // its dictionary lookups each time.
        final List<Annotation> tokens = new ArrayList<>();
        final ViterbiTrellis viterbi = new ViterbiTrellis();
        final Map<TrellisPayload,ArrayList<Gloss>> payloads = payloads(tokenDics);

        // Every character offset is tried as an edge start, so one position can yield both
        // dictionary edges and a break edge.
        int idx = ci.getBeginIndex();
        while (idx < ci.getEndIndex()) {
          final int u = idx; // beginIndex
          List<Gloss> g;
          MatchBuffer m;

          // Match dictionary
          if ((m = tokenMatcher.matchesAll(ci, u)).mpos > 0) {
            for (int i = 0; i < m.mpos; i++) {
              // multiple entries can be returned in a single match
              for (Gloss gg : m.gloss[i]) {
                int v = m.index[i]; // endIndex
                // The default transitions() returns PADDING_MATRIX, which marks the entry as
                // unknown: it is then added once for each UNKNOWN payload gloss w, with w's matrix
                // and weight, while gg stays the edge value that token() turns into the token.
                StateMatrix state = transitions(gg);
                if (state == PADDING_MATRIX) {
                  // unknown entry
                  payloads.get(TrellisPayload.UNKNOWN)
                      .forEach(w -> viterbi.add(u, v, transitions(w), gg, extraWeight(u, v, w)));
                } else viterbi.add(u, v, transitions(gg), gg, extraWeight(u, v, gg));
              }
            }
          }

          // Match end of sentence

          if ((m = breakMatcher.matches(ci, u)).getNumMatches() > 0) {
            // Only the first break match and its first gloss decide what happens; that gloss must
            // be a TokenClassGloss or the cast throws.
            g = m.gloss[0];
            TokenClassGloss b = TokenClassGloss.class.cast(g.get(0));
            // The break's end comes from the gloss, not directly from the match buffer.
            int v = b.getMatchEnd(u, m.index[0]); // endIndex

            // When a qualifying break starts exactly where the trellis currently ends, the paths
            // found so far become tokens, and paths() clears the trellis so later edges begin a
            // new segment.
            if (!viterbi.isEmpty() && u == viterbi.lastIndex && b.is(1)) {
              // Flush the best path found so far
              tokens.addAll(tokens(factory, paths(viterbi, payloads)));
            }

            // With nothing in the trellis and no 452 flag, the cursor jumps past the break and the
            // ++idx below is skipped.
            if (viterbi.isEmpty() && !b.is(452)) {
              // Skip over the break
              idx = v;
              continue;
            }

            // Each TokenClassGloss is added once for every gloss of its trellis payload, carried
            // as a pair that the ObjectPair branch of token() unpacks.
            g.stream().filter(TokenClassGloss.class::isInstance).map(TokenClassGloss.class::cast).forEach(
                gg -> payloads.get(gg.getTrellisPayload())
                    .forEach(w -> viterbi.add(u, v, transitions(w), new Utils.ObjectPair<>(gg, w), extraWeight(u, v, w))));
            // The cursor moves one character even after a break match, so matches starting inside
            // the break are still tried.
            ++idx;
        } else ++idx;
      }

      // Run the Viterbi searching
      tokens.addAll(tokens(factory, paths(viterbi, payloads)));

      // Search multi-token terms
      if (!tokens.isEmpty()) {
        // Runs after the trellis left at the sentence end has been flushed, using only the token
        // dictionaries marked as multiword dictionaries.
        MultiwordMatcher[] matchers =
            Arrays.stream(tokenDics)
                .filter(Dictionary::isMWUDictionary)
                .map(d -> new MultiwordMatcher(d, mapper, caseMethod))
                .toArray(MultiwordMatcher[]::new);
        for (MultiwordMatcher matcher: matchers) {
          List<MultiwordMatch> matches = matcher.matchesAll(tokens);
          for (MultiwordMatch match: matches) {

            // A token is built for every match even when the term is null; the term's g:properties
            // normal form, when present, becomes that token's lemma.
            final Annotation token = factory.token(match.beginIndex(), match.endIndex(), match.gloss());
            final Annotation term = factory.term(match.tokens(), match.gloss(), match.glosses());
            if (term != null) {

              @SuppressWarnings("unchecked")
              final Map<String,Object> $properties = (Map<String,Object>) term.property("g:properties");
              if ($properties != null) {
                String normalForm = (String) $properties.get("g:normalForm");
                if (normalForm != null) {
                  token.property("ud:lemma", normalForm);
                }
              }

              terms.add(term);
            }
            // Multiword tokens are appended after the path tokens, so they come last in list order
            // for the overlap filter below.
            tokens.add(token);
          }
        }
      }

      // Slice annotations with paths
      if (!tokens.isEmpty()) {

        // A token is kept only if it begins at or after the end of the last kept token; with path
        // tokens 0-3 and 3-5 followed by a multiword token 0-5, the last kept end 5 is after 0, so
        // the multiword token is dropped.
        List<Annotation> result = new ArrayList<>(tokens.size());
        for (Annotation t: tokens) {
          if (result.isEmpty() || result.get(result.size()-1).endIndex() <= t.beginIndex()) {
            // Numbers the kept tokens of this sentence from zero in list order.
            t.property("tokenIndex", result.size());
            result.add(t);
            lattice.add(t);
          }
        }

      }

      // Add footnote in case of sentence length limit

      if (s.length() > sentenceLengthLimit) {
        // Records the size of the token list, which counts path and multiword tokens before the
        // overlap filter.
        s.footnote("com.ibm.nlp.izumo.function.pos.processedTokens", tokens.size());
        // The guard avoids formatting the message when FINE is off.
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, String.format("Truncated parsing for too long sentence: (begin=%d, end=%d)", s.beginIndex(), s.endIndex()));
        }
      }
    }); // sentences foreach

      // Synchronizing syntactic (space) properties of tokens

      sp(lattice);
    }

    // Runs even when breakDic is null, matching against whatever token annotations the lattice
    // already holds.
    if (tokenDics.length > 0 || glossaryDics.length > 0) {

      // Efficient endIndexes

      final BitSet endIndexes = new BitSet(text.length());

      // Search domain terms using tokens

      sentences.forEach(s -> {
        // Covers the full sentence; the length limit used for tokenization does not apply here.
        final CharacterIterator ci = new StringCharacterIterator(text, s.beginIndex(), s.endIndex(), s.beginIndex());
        // peek records each token end in endIndexes while collecting, so the set holds ends from
        // this sentence and all earlier ones.
        final List<Annotation> tokens =
            lattice.slice(s.beginIndex(), s.endIndex())
                .stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
                .peek(a -> endIndexes.set(a.endIndex()))
                .collect(Collectors.toList());

        // One matcher over the token and glossary dictionaries together.
        final CommonPrefixMatcher matcher = CommonPrefixMatcher
            .newMatcher(ObjectArrays.concat(tokenDics, glossaryDics, Dictionary.class))
            .withNormalizer(normalizer)
            .withMapper(mapper)
            .withFilter(filter);

        // Only token begin offsets are tried as term starts, so a term cannot begin inside a
        // token.
        for (int i = 0; i < tokens.size(); i++) {
          Annotation token = tokens.get(i);
          final int u = token.beginIndex();
          final int previousIndex = i;
          // case promotion differs for the first token of a sentence
          final int g4cas = (previousIndex == 0) ? 268700161 : 268698113;
          // The case argument differs only for the first token of the sentence; caseMethod is
          // passed unchanged.
          MatchBuffer matches = matcher.matchesAll(ci, u, caseMethod, g4cas);
          if (matches.getNumMatches() > 0) {
            // Scans match lengths from last to first; every length whose end is a token end
            // contributes terms.
            for (int i2 = matches.mpos - 1; i2 >= 0; i2--) {
              int v = matches.index[i2]; // endIndex
              if (endIndexes.get(v)) {
                List<Gloss> glasses = matches.gloss[i2];
                for (Gloss gloss : glasses) {
                  // Only FeatureStructureGloss entries become terms; other gloss types at the same
                  // span are ignored.
                  if (gloss instanceof FeatureStructureGloss) {
                    final Annotation term = factory.term(u, v, (FeatureStructureGloss) gloss);
                    terms.add(term);
                  }
                }
              }
            }
          }
        }

        // Multiword matching here also covers glossary dictionaries, unlike the tokenization pass.
        final MultiwordMatcher[] matchers =
            Arrays.stream(ObjectArrays.concat(tokenDics, glossaryDics, Dictionary.class))
                .filter(Dictionary::isMWUDictionary)
                .map(d -> new MultiwordMatcher(d, mapper, caseMethod))
                .toArray(MultiwordMatcher[]::new);
        for (MultiwordMatcher matcher2: matchers) {
          List<MultiwordMatch> matches = matcher2.matchesAll(tokens);
          for (MultiwordMatch match: matches) {

            // A multiword term is kept only when its end is a recorded token end; a null term from
            // the factory is skipped.
            final int v = match.endIndex();
            if (endIndexes.get(v)) {
              final Annotation term = factory.term(match.tokens(), match.gloss(), match.glosses());
              if (term != null) {
                terms.add(term);
              }
            }
          }
        }
      });

      // Add terms
      if (!terms.isEmpty()) {
        // terms() drops duplicates and shorter terms before anything is added to the lattice.
        List<Annotation> unique = terms(terms, endIndexes);
        unique.forEach(lattice::add);
      }

    }

    // postProcessing

    postProcessing(lattice, factory);

    // The input lattice is changed in place and returned.
    return lattice;
  }

  /**
   * Returns the part of speech tag for the given gloss.
   * @param gloss gloss object
   * @return extended part of speech tag
   */
  protected XPos xpos(Object gloss) {
    // Default hook; the MidGloss, TokenClassGloss and paired branches of token() call upos() on
    // its result, so an override must return a tag for those glosses.
    return null;
  }

  /**
   * Returns the transition matrix for the given gloss.
   * @param gloss a gloss object
   * @return a state matrix
   */
  protected StateMatrix transitions(Object gloss) {
    // Default hook whose result apply treats as the unknown marker, so without an override every
    // dictionary entry goes through the UNKNOWN payload glosses.
    return PADDING_MATRIX;
  }

  /**
   * Returns extra cost for the given text range and gloss.
   * @param beginIndex begin index (begin character index)
   * @param endIndex end index (end character index)
   * @param gloss gloss
   * @return extra cost
   */
  protected int extraWeight(int beginIndex, int endIndex, Object gloss) {
    // Default hook passed as the extra cost of every trellis edge except the final epsilon edges.
    return 0;
  }

  /**
   * Find paths using the given trellis.
   * @param viterbi Viterbi trellis
   * @param payloads a map whose keys are payload names and values are arraylists to be used as output glosses
   * @return list of paths, empty if the trellis is empty
   */
  protected List<Path> paths(ViterbiTrellis viterbi, Map<TrellisPayload,ArrayList<Gloss>> payloads) {
    // The finally block clears the trellis even if find() throws, which lets apply start each
    // segment with an empty trellis.
    try {
      if (!viterbi.isEmpty()) {
        // Add the final epsilon payload
        ArrayList<Gloss> lastg = payloads.get(TrellisPayload.LAST_EPSILON);
        // Zero-length edges at lastIndex close the trellis before the search, with an extra weight
        // of 0.
        lastg.forEach(g -> viterbi.add(viterbi.lastIndex, viterbi.lastIndex, transitions(g), g, 0));
        return viterbi.find();
      }
      return Collections.emptyList();
    } finally {
      viterbi.clear(); // Cleaning up all related resources
    }
  }

  /**
   * Create a token annotation for the given path.
   * @param factory {@link Annotation} factory
   * @param beginIndex begin index
   * @param endIndex end index
   * @param object gloss
   * @return an {@link Annotation} instance, or null
   * @see #tokens(TokenAnnotationFactory, List)
   */
  protected Annotation token(TokenAnnotationFactory factory, int beginIndex, int endIndex, Object object) {

    // Stays null for a zero-length span, for an unhandled value type, or for a TokenClassGloss
    // with none of the checked flags; tokens() drops nulls.
    Annotation token = null;
    XPos xpos = null;

    String upos = null;
    Map<String,List<String>> ufeatures = null; // null-able
    String lemma = null;

    // Zero-length path entries, such as the closing epsilon edges, never yield a token.
    if (beginIndex < endIndex) {

      // Dictionary entry: tag, features and lemma come from the gloss, with the lemma derived over
      // the full token text.
      if (object instanceof MidGloss) {
        token = factory.token(beginIndex, endIndex);
        xpos = xpos(object);
        upos = xpos.upos();
        ufeatures = xpos.ufeatures();
        lemma = Glosses.asLemmaProperty(token.text(), 0, token.length(), (MidGloss) object).lemma();

        // extended POS, morpheme, segment, rawLemma

        token.property("lw:extPos", Glosses.getExtendedPOS((MidGloss) object));
        token.property("lw:morpheme", Glosses.getMorpheme((MidGloss) object));
        // lw:segment is set only when the flag is true and is otherwise left absent.
        if (Glosses.getSegmentFlag((MidGloss) object)) {
          token.property("lw:segment", true);
        }

        // lw:rawLemma is written only when the gloss has one.
        String rawLemma = Glosses.getRawLemma((MidGloss) object);
        if (rawLemma != null) {
          token.property("lw:rawLemma", rawLemma);
        }

      } else if (object instanceof FeatureSetGloss) {
        // The universal tag comes from the gloss's own POS, not from xpos, so a null xpos still
        // gives ud:pos in this local but leaves l:pos unset below.
        token = factory.token(beginIndex, endIndex);
        xpos = xpos(object);
        upos = LanguageWarePos.of(((FeatureSetGloss) object).getPOS()).upos();
        ufeatures = xpos != null ? xpos.ufeatures() : null;

      } else if (object instanceof TokenClassGloss) {
        // The flags 4, 384 and 64 are checked in that order and the first one set wins, so the
        // later branches apply only when the earlier flags are clear.
        TokenClassGloss b = (TokenClassGloss) object;
        if (b.is(4)) {
          // This is the only branch that hands the gloss's post gloss to the factory; per the line
          // below, it serves the tag and not the lemma.
          token =
            (Annotation) factory.token(beginIndex, endIndex, b.getPostGloss())
              .property("unknown", true)
              .property("lw:rbbi", b.getBestClass());

          xpos = xpos(b);
          upos = xpos.upos();
          ufeatures = xpos.ufeatures();
          lemma = null; // postGloss is for part-of-speech not lemma
        }
        else if (b.is(384)) {
          token =
            (Annotation) factory.token(beginIndex, endIndex)
              .property("unknown", true)
              .property("lw:rbbi", b.getBestClass());

          xpos = xpos(b);
          upos = xpos.upos();
          ufeatures = xpos.ufeatures();
          lemma = null;
        }
        else if (b.is(64)) {
          token =
            (Annotation) factory.token(beginIndex, endIndex)
              .property("unknown", true)
              .property("lw:rbbi", b.getBestClass());

          xpos = xpos(b);
          // Fixed universal tag with no features; xpos still comes from the hook.
          upos = PUNCT;
          ufeatures = null;
          lemma = null;
        }
      }
      else if (object instanceof Utils.ObjectPair<?,?>) {
        // Pairs come from break edges in apply, with the break gloss on the left and the payload
        // gloss on the right.
        final Utils.ObjectPair<?,?> pair = (Utils.ObjectPair<?,?>) object;

        if (pair.l instanceof TokenClassGloss) {
          final TokenClassGloss b = (TokenClassGloss) pair.l;
          // Pairs whose break gloss uses the PADDING payload yield no token.
          if (!TrellisPayload.PADDING.equals(b.getTrellisPayload())) {
            if (b.is(452)) {
              token =
                  (Annotation) factory.token(beginIndex, endIndex)
                  .property("unknown", true)
                  .property("lw:rbbi", b.getBestClass());
              xpos = xpos(b);
              upos = xpos.upos();
              ufeatures = xpos.ufeatures();
              // A MidGloss payload replaces the tag and features taken from the break gloss, and
              // its segment flag is copied.
              if (pair.r!=null && pair.r instanceof MidGloss && token!=null) {
                MidGloss m = (MidGloss) pair.r;
                xpos = xpos(m);
                upos  = xpos.upos();
                ufeatures = xpos.ufeatures();

                if (Glosses.getSegmentFlag(m)) {
                  token.property("lw:segment", true);
                }
              }
            }
          }
        }
      }

      // Shared finishing for every branch: empty lemma and tag strings and empty feature maps are
      // not written.
      if (token != null) {

        if (lemma != null && !lemma.isEmpty()) {
          token.property("ud:lemma", lemma);
        }

        // With no xpos, none of the PoS properties are written and the span is logged at INFO.
        if (xpos != null) {
          token.property("l:pos", xpos.xpos());
          if (upos != null && !upos.isEmpty()) {
            token.property("ud:pos", upos);
          }
          if (ufeatures != null && !ufeatures.isEmpty()) {
            token.property("ud:features", ufeatures);
          }
        } else if (logger.isLoggable(Level.INFO)) {
          logger.log(Level.INFO, String.format("Missing PoS tag: (begin=%d, end=%d)", token.beginIndex(), token.endIndex()));
        }
      }
    }
    return token;
  }

  /**
   * Create a list of {@link Annotation}s for all the given {@link Path}s.
   * @param factory {@link Annotation} factory
   * @param paths a list of {@link Path}s
   * @return a list of {@link Annotation}s
   * @see #token(TokenAnnotationFactory, int, int, Object)
   */
  protected List<Annotation> tokens(TokenAnnotationFactory factory, List<Path> paths) {
    // Keeps path order and drops the spans token() rejected.
    return paths.stream().map(d -> token(factory, d.beginIndex, d.endIndex, d.value)).filter(v -> v!=null).collect(Collectors.toList());
  }

  /**
   * Remove unnecessary terms in the given {@link List}.
   * Each term such that we can find the longest term at the same begin index with the same glossary name.
   * This means there may be multiple {@link Annotation}s remaining in the result if they are derived from
   *   the same path.
   * @param terms a list of term {@link Annotation}s
   * @param endIndexes a bit set for fast *end* index lookup
   * @return a filtered list of {@link Annotation}s
   */
  protected List<Annotation> terms(List<Annotation> terms, BitSet endIndexes) {
    // Throws NullPointerException on null arguments before any filtering.
    Preconditions.checkNotNull(terms);
    Preconditions.checkNotNull(endIndexes);

    if (!terms.isEmpty()) {

      List<Annotation> filteredTerms = new ArrayList<>(terms.size());
      // Terms whose end is not a token end are dropped first, and the rest are grouped by begin
      // index.
      Map<Integer, List<Annotation>> byBeginIndex =
          terms.stream()
              .filter(a -> endIndexes.get(a.endIndex()))
              .collect(Collectors.groupingBy(Annotation::beginIndex));

      for (List<Annotation> annotations: byBeginIndex.values()) {
        // Within one begin index, terms are grouped by their g:name property.
        Map<String, List<Annotation>> byGlossaryName =
              annotations.stream().collect(Collectors.groupingBy(a -> (String) a.property("g:name")));

        // The set lives for one begin index across all glossary names, so a property map already
        // kept under one name is not added again under another.
        Set<Map<String,Object>> set = new HashSet<>(); // properties
        for (List<Annotation> list: byGlossaryName.values()) {
          // Only the terms ending at the group's longest end survive; for begin 10 with ends 12
          // and 15, only those ending at 15 remain.
          Annotation longest = Collections.max(list, Comparator.comparingInt(Annotation::endIndex));
          for (Annotation a: list) {
            if (a.endIndex() == longest.endIndex() && !set.contains(a.properties())) {
              filteredTerms.add(a);
              set.add(a.properties());
            }
          }
        }
      }

      // The result is ordered left-most and longest first, then by glossary name, regardless of
      // map iteration order.
      Collections.sort(filteredTerms, AnnotationComparators.comparing(
          AnnotationComparators.leftMostLongest(),
          AnnotationComparators.glossaryName()));

      return filteredTerms;
    }
    return Collections.emptyList();
    }

  /**
   * Replace the <em>sp</em> attribute in the all tokens in the given {@link AnnotationLattice}.
   * @param a {@link AnnotationLattice} instance
   */
  protected void sp(AnnotationLattice a) {
    // Throws NullPointerException on a null lattice.
    Preconditions.checkNotNull(a);

    // Uses the lattice's list order of tokens and covers every token in the lattice, including
    // ones from earlier calls.
    final List<Annotation> tokens = a.toList(Annotation.class, aa -> aa.type().equals("token"));
    if (!tokens.isEmpty()) {
      Annotation prev = tokens.get(0);
      for (int i = 1; i < tokens.size(); i++) {
        Annotation token = tokens.get(i);
        // Only the earlier token of a touching pair gets sp:after false; tokens separated by a
        // gap, and the final token, are left unchanged.
        if (prev.endIndex() == token.beginIndex()) {
          prev.property("sp:after", false);
        }
        prev = token;
      }
    }
  }

  /**
   * Post processing. This method updates the input lattice reference.
   * @param lattice {@link AnnotationLattice} instance
   * @param factory {@link Annotation} factory
   */
  protected void postProcessing(AnnotationLattice lattice, TokenAnnotationFactory factory) {

    // The tag set is cached by namespace; the file name, email and Roman numeral matchers then run
    // in that order, each updating the lattice in place.
    XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));

    // find file name to modify pos tag
    FileNameMatcher.newMatcher(xposSet).apply(lattice);

    // find email to modify pos tag
    EmailAddressMatcher.newMatcher(xposSet).apply(lattice);

    // find Roman numeral to modify pos tag to NUM
    RomanNumeralMatcher.newMatcher(xposSet, romanNumeralPosFilter).apply(lattice);
  }

  /**
   * Creates an empty map and configures payload words.
   *
   * @param deps dictionaries to be used to check availability
   * @return a {@link Map}
   * @see TrellisPayload
   */
  protected static final Map<TrellisPayload,ArrayList<Gloss>> payloads(Dictionary[] deps) {
    // For each payload kind, the reserved word is looked up first and then the alternative, each
    // in the dictionaries in array order, and the first non-null result wins.
    Map<TrellisPayload,ArrayList<Gloss>> m = new HashMap<>();
    for (TrellisPayload t: TrellisPayload.values()) {
      m.computeIfAbsent(t, (d) -> {
        try {
          for (String w: Arrays.asList(d.toReservedWord(), d.toAlternative())) {
            for (Dictionary dep: deps) {
              ArrayList<Gloss> g = dep.lookupWord(new StringCharacterIterator(w), w.length());
              if (g!=null) return g;
            }
          }
          // A required payload missing from every dictionary fails with IllegalArgumentException,
          // while an optional one falls back to its fallback gloss.
          Preconditions.checkArgument(d.isOptional(), "Not found required entry in the given dictionaries: " + d);
          return d.getFallbackGloss();
        } catch (DLTException e) {
          // Returning null from computeIfAbsent records no mapping, so a lookup error leaves that
          // payload kind absent from the map.
          return null;
        }
      });
    }
    return m;
  }

}
