/*
 * Finds dictionary matches in a lattice's text and adds one fragment annotation for each
 * feature-structure gloss that a match yields. apply fetches each configured dictionary from the
 * shared cache, and the cache is given a loader that builds the dictionary from the resource
 * context. It then builds a character mapper and filter from the locale and configuration, and
 * runs a common-prefix matcher from every start offset. Fragments are collected in a list and
 * added to the lattice only after the whole text has been scanned. shared and fragmentDicPaths
 * must be injected before apply is called; both are null-checked.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;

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
 * String fragment analysis.
 */
public class FragmentAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    /**
     * Taken from the runtime class, so a subclass passes its own name to TokenAnnotationFactory.
     */
    protected final String cname = getClass().getName();

    @Inject @Named("id") protected String id;

    @Inject @Named("locale") protected ULocale locale;

    /**
     * Defaults to an empty array, and with an empty array apply returns the lattice unchanged.
     */
    @Inject @Named("com.ibm.nlp.izumo.function.fragment.dic")
    @DefaultValue("[]")
    @Description("The paths of dictionaries for string fragment analysis.")
    protected String[] fragmentDicPaths;

    @Inject @Named("com.ibm.nlp.izumo.function.char.map")
    @Description("The configuration for dictionary matchers - character mappings (code point to code point).")
    protected Map<String, String> charMap;

    /**
     * A null or empty pattern builds no UnicodeSet, so null is passed to
     * CharacterFilters.newFilter.
     */
    @Inject @Named("com.ibm.nlp.izumo.function.char.filter")
    @Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern.")
    protected String charFilter;

    @Inject @Named("resources") protected ResourceContext resources;

    /**
     * Keyed by dictionary path; apply passes it a loader that fails with "Not found: <path>" when
     * the resource context has no such resource.
     */
    @Inject @Named("shared") protected ResourceCache shared;

    @Inject protected Logger logger;

    /**
     * Performs string fragment analysis.
     * 
     * @param lattice
     *            lattice without any lexical analysis annotions such as commonTokens, initialTokens, and finalTokens
     * @return lattice with dictionary matched fragment annotations
     * @throws AnalysisRuntimeException
     *             if an anaysis produces invalid results
     */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) throws AnalysisRuntimeException {
        Preconditions.checkNotNull(lattice);
        Preconditions.checkNotNull(shared);

        Preconditions.checkNotNull(fragmentDicPaths);

        // No configured paths means no dictionary loading, matcher building or lattice change.
        if (fragmentDicPaths.length > 0) {
            String text = lattice.text();
            // The factory receives the full text, so fragment offsets are positions in that text.
            TokenAnnotationFactory factory = new TokenAnnotationFactory(cname, text, locale, id);
            // dictionaries for string fragment analysis are prepared
            Dictionary[] fragmentDics = Arrays.stream(fragmentDicPaths)
                    .map(path -> shared.get(path, spec -> Dictionaries.newDictionary(Preconditions.checkNotNull(resources.getResource(spec), String.format("Not found: %s", spec)))))
                    .filter(Objects::nonNull).toArray(Dictionary[]::new);

            // dictionary matches are collected
            IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
            // The UnicodeSet is compiled from the pattern on every apply call.
            IntPredicate filter = CharacterFilters.newFilter(locale, charFilter != null && !charFilter.isEmpty() ? new UnicodeSet(charFilter) : null);
            // Dictionaries that the cache returned as null were filtered out above, so this can be
            // zero even when paths are configured.
            if (fragmentDics.length > 0) {
                CharacterIterator ci = new StringCharacterIterator(text);
                // Mapping and filtering apply to the characters the matcher reads, while the
                // fragment offsets still index the original text.
                CommonPrefixMatcher fragmentMatcher = CommonPrefixMatcher.newMatcher(fragmentDics).withMapper(mapper).withFilter(filter);
                List<Annotation> fragments = new ArrayList<>();
                // Every UTF-16 index is tried as a start, so fragments can overlap: with entries
                // "ab" and "bc", text "abc" gives one fragment starting at 0 and another starting
                // at 1.
                for (int beginIndex = 0; beginIndex < text.length(); beginIndex++) {
                    // One iterator serves every position, and the start index is passed with each
                    // call.
                    MatchBuffer fragmentMatches = fragmentMatcher.matches(ci, beginIndex);
                    if (fragmentMatches.getNumMatches() > 0) {
                        // a fragment is built
                        int endIndex = fragmentMatches.getMaxIndex();
                        // Every gloss at that end becomes a separate fragment with the same span.
                        List<Gloss> glosses = fragmentMatches.collectMaxGlosses(false);
                        for (Gloss gloss : glosses) {
                            // Glosses of any other type are skipped.
                            if (gloss instanceof FeatureStructureGloss) {
                                Annotation fragment = factory.fragment(beginIndex, endIndex, FeatureStructureGloss.class.cast(gloss));
                                fragments.add(fragment);
                            }
                        }
                    }
                }
                // fragments are added to current lattice
                fragments.stream().forEach(lattice::add);
            }
        }
        // The same lattice instance is returned after being changed in place.
        return lattice;
    }

}
