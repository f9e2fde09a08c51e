/*
 * Adds dictionary-based lemma candidates to each token of an annotation lattice. apply loads the
 * exact-match dictionaries and the optional out-of-vocabulary dictionary through the shared
 * resource cache, keyed by their paths. For each token it then collects the token's existing lemma
 * and POS, exact lookups of the token text in every dictionary, and a suffix lookup for tokens
 * marked unknown. Every gloss is turned into a small map by lemmaCandidate, duplicates are
 * dropped, and the list is stored as lw:lemmaCandidate. The injected fields, shared above all,
 * must be set before apply runs.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>A <code>UnaryOperator</code> function for an additional lemma analysis which uses a <i>native application</i> dictionary:<dl>
<dt>Input</td>
<dd>Sentence(s), tokens, lemmas and POS tags</dd>
<tr>
<tr>
<dt>Output</td>
<dd>A lemma candidate</dd>
</tr>
</dl></p>
 *
 * <h2>Configuration</h2>
 * <p>This class reads the following <i>native application</i> configuration parameters:</p>
 * <ul>
 * <li><code>com.ibm.nlp.izumo.function.token.dic</code></li>
 * <li><code>com.ibm.nlp.izumo.function.token.oov.dic</code></li>
 * </ul>
 *
 * <h2>Descriptor</h2>
 * <p>This class declare the following configuration parameters in its descriptor.</p>
 * <h3>Outer Reflections</h3>
 * <p>These parameters are established outside of this application.</p>
 * <dl>
 * <dt><code>id</code></dt>
 * <dd>The <i>instance</i> reference to this function.</dd>
 * <dt><code>locale</code></dt>
 * <dd>The locale of the pipeline assembly.</dd>
 * <dt><code>resources</code></dt>
 * <dd>The resource context.</dd>
 * <dt><code>shared</code></dt>
 * <dd>The shared resource cache.</dd>
 * </dl>
 * <h3>Inner Reflections</h3>
 * <p>These parameters are available in this application.</p>
 * <dl>
 * <dt><code>com.ibm.nlp.izumo.function.token.dic</code></dt>
 * <dd>The paths of dictionaries (exact match).</dd>
 * <dt><code>com.ibm.nlp.izumo.function.token.oov.dic</code></dt>
 * <dd>The path of out-of-vocabulary dictionary (suffix match).</dd>
 * </dl>
 *
 */
public class AdditionalLemmaAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    //// DESCRIPTOR //////////////////////////////////////////////////////////

    /** The instance id. */
    @Inject @Named("id")
    protected String id;

    /** The locale of the pipeline assembly. */
    @Inject @Named("locale")
    protected ULocale locale;

    /** Paths of dictionaries (exact match). */
    @Inject @Named("com.ibm.nlp.izumo.function.token.dic")
    @DefaultValue("[]")
    @Description("The paths of dictionaries (exact match).")
    protected String[] tokenDicPaths;

    /** Path of dictionary for OOV. */
    @Inject @Named("com.ibm.nlp.izumo.function.token.oov.dic")
    @Description("The path of out-of-vocabulary dictionary (suffix match).")
    protected String oovDicPath;

    /** The resource context. */
    @Inject @Named("resources")
    protected ResourceContext resources;

    /** The shared resource cache. */
    @Inject @Named("shared")
    protected ResourceCache shared;

    /** The logger. */
    @Inject
    protected Logger logger;

    ////////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {

        Preconditions.checkNotNull(lattice);

        Preconditions.checkNotNull(shared);

        // A missing dictionary resource fails with a "Not found" message rather than being
        // skipped. The default [] gives an empty array, so no exact lookups take place.
        final Dictionary[] tokenDics = (tokenDicPaths == null) ? null : Arrays.stream(tokenDicPaths)
            .map(path ->
                shared.get(path, spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec))))
                )
            .filter(Objects::nonNull)
            .toArray(Dictionary[]::new);

        // An empty path counts as no OOV dictionary, just like null.
        final Dictionary oovDic = (oovDicPath == null || oovDicPath.isEmpty()) ? null :
            shared.get(oovDicPath, spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec))));

        // With no dictionaries at all, tokens are left untouched, so any existing
        // lw:lemmaCandidate is neither added nor replaced.
        if ((tokenDics != null && tokenDics.length > 0) || oovDic != null) {

            lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "token"))
            .forEach(token -> {
                try {
                    // The lemma already on the token is added first, so it always comes before any
                    // dictionary result.
                    final String lemma = (String) token.property("ud:lemma");
                    final String upos = (String) token.property("ud:pos");

                    List<Map<String, Object>> lemmaCandidates = new ArrayList<Map<String, Object>>();
                    
                    if (lemma != null) {
                        final Map<String, Object> map = new HashMap<>(2);
                        map.put("ud:lemma", lemma);
                        // upos may be null, and it is stored as a null value under ud:pos.
                        map.put("ud:pos", upos);
                        lemmaCandidates.add(map);
                    }

                    lemmaCandidates.addAll(lemmaCandidates(token, tokenDics));
                    lemmaCandidates.addAll(lemmaCandidatesOov(token, oovDic));

                    // distinct uses map equality, so a dictionary result {ud:lemma=run,
                    // ud:pos=VERB} that matches the existing pair is kept once. An OOV result also
                    // carries unknown=true, so it never merges with the plain pair.
                    lemmaCandidates = lemmaCandidates.stream()
                        .distinct()
                        .collect(Collectors.toList());

                    // When no candidates are found, no property is written at all.
                    if (!lemmaCandidates.isEmpty()) {
                        token.property("lw:lemmaCandidate", lemmaCandidates);
                    }
                }
                catch (DLTException e) {
                    // The lambda inside forEach cannot throw the checked DLTException, so it is
                    // wrapped, and the wrapper stops the whole pass.
                    throw new AnalysisRuntimeException(e);
                }
            });
        }
        

        return lattice;

    }

    /**
     * Looks up the whole token text in every dictionary, in array order, and joins their
     * candidates.
     */
    private static final List<Map<String, Object>> lemmaCandidates(Annotation a, Dictionary[] tokenDics) throws DLTException {
        if (tokenDics != null && tokenDics.length > 0 ) {
            final List<Map<String, Object>> lemmaCandidates = new ArrayList<Map<String, Object>>();

            final String word = a.text();
            final StringCharacterIterator citr = new StringCharacterIterator(word);

            for (final Dictionary tokenDic : tokenDics) {
                // The one iterator is shared by all dictionaries, so each lookup is reset to the
                // first character.
                citr.setIndex(0);
                final List<Gloss> gc = tokenDic.lookupWord(citr, word.length());
                lemmaCandidates.addAll(lemmaCandidates(word, gc, false));
            }
            return lemmaCandidates;
        }
        // Returns a shared immutable list, which callers only read through addAll.
        return Collections.EMPTY_LIST;
    }


    private static final List<Map<String, Object>> lemmaCandidatesOov(Annotation a, Dictionary oovDic) throws DLTException {
        // Runs only for tokens whose unknown property is the Boolean.TRUE reference; any other
        // value, or a missing one, gives no OOV candidates.
        if (oovDic != null && (a.property("unknown") == Boolean.TRUE)) {
            final String word = a.text();
            final StringCharacterIterator citr = new StringCharacterIterator(word);
            // The iterator starts at the end of the word, as the suffix-matching oovLookup needs.
            citr.setIndex(word.length());
            final List<Gloss> gc = List.class.cast(oovDic.oovLookup(citr, word.length()));
            return lemmaCandidates(word, gc, true);
        }
        return Collections.EMPTY_LIST;
    }

    private static final List<Map<String, Object>> lemmaCandidates(String word, List<Gloss> gc, boolean unknown) throws DLTException {
        final List<Map<String, Object>> lemmas = new ArrayList<>();

        // A null gloss list gives an empty candidate list.
        if (gc != null) {
            for (final Gloss g : gc) {
                final Map<String, Object> lemma = lemmaCandidate(word, g, unknown);
                if (lemma != null) {
                    lemmas.add(lemma);
                }
            }
        }

        return lemmas;
    }

    /**
     * Only MidGloss entries produce lemmas; any other gloss type returns null and is dropped by
     * the caller.
     */
    private static Map<String, Object> lemmaCandidate(String word, Gloss g, boolean unknown) throws DLTException {
        String lemma = null;
        LanguageWarePos lwpos = null;
        if (g instanceof MidGloss) {
            final MidGloss m = (MidGloss)g;
            final LemmaGenerator l = m.getLemmaGloss();
            if (l != null) {
                // The lemma is generated over the whole word, from index 0 to its length.
                lemma = l.getLemma(new StringCharacterIterator(word), 0, word.length());
            }

            final FeatureSetGloss f = m.getFeatureGloss();
            if (f != null) {
                // The gloss's POS name is upper-cased before it is mapped to a LanguageWarePos
                // value.
                lwpos = LanguageWarePos.of(FeatureSetGloss.getPOSName(f.getPOS()).toUpperCase());
            }
        }

        // A gloss that yields a POS but no lemma, or an empty lemma, adds no candidate.
        if (lemma == null || lemma.isEmpty()) {
            return null;
        }
        final Map<String, Object> map = new HashMap<>(4);
        
        map.put("ud:lemma", lemma);
        if (lwpos != null) {
            // Stores the UD tag derived from the LanguageWarePos value, which matches the ud:pos
            // format of the existing pair.
            map.put("ud:pos", lwpos.upos());
        }
        if (unknown) {
            // Marks candidates that come from the suffix lookup, which also keeps them apart from
            // exact matches during deduplication.
            map.put("unknown", Boolean.TRUE);
        }

        return map;
    }

} //! AdditionalLemmaAnalysisFunction
