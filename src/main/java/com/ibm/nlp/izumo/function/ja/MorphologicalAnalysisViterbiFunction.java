package com.ibm.nlp.izumo.function.ja;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.gloss.JaGramSetGloss;
import com.ibm.dltj.gloss.JaMorphGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.trellis.StateMatrix;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.JapaneseCompoundWordTokenDecomposer;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A Japanese-specific morphological analysis function based on the Viterbi
 * algorithm. It supplies Japanese POS tags, transition matrices and extra
 * weights from the dictionary glosses, and further decomposes compound word
 * tokens after the analysis.
 */
public class MorphologicalAnalysisViterbiFunction extends com.ibm.nlp.izumo.function.MorphologicalAnalysisViterbiFunction {
    
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.token.component.normalizer")
    @DefaultValue("NFKC")
    @Description("The configuration for decomposition result - the output text form of decomposition analysis. "
    		+ "Valid options are 'NFKC' (default) and 'NFKD'.")
	protected String componentNormalizerName;
    
    /**
     * L:POS namespace contributed by Languageware
     */
	public static final String LANGUAGEWARE_JAPANESE_POS_NAMESPACE = "http://www.ibm.com/watson/explorer/lw/pos/ja/";
	
    /**
     * Gets the XPos object from the Languageware Japanese POS set.
     * 
     * @param obj
     *            A {@link MidGloss} or an {@link Integer} code.
     * @return The POS, or null for other POS tag sets.
     */
    @Override
    protected XPos xpos(final Object obj) {
        // Only the Languageware Japanese namespace yields a POS; every other tag set gets null.
        switch (this.posTagSetNs) {
        default:
            return null;
        case LANGUAGEWARE_JAPANESE_POS_NAMESPACE:
            // The XPosSet is loaded once per namespace and cached in the shared store.
            final XPosSet xposSet = this.shared.get(this.posTagSetNs, () -> {
                return new XPosSet(this.resources, this.posTagSetNs);
            });
            
	    	if (obj instanceof MidGloss) {
	    		final MidGloss mid = (MidGloss) obj;
	    		// A MidGloss without a JaMorphGloss drops through to POS id 0 below.
	    		final JaMorphGloss jaMorph = mid.getGloss(JaMorphGloss.class);
	    		if (jaMorph != null)
	                return xposSet.getById(jaMorph.getJPOS());
	    	}
	    	else if (obj instanceof Integer){
	            // Integer codes are grouped onto a few fixed POS ids, and any code not listed maps
	            // to id 0.
	            switch ((Integer) obj) {
	            case 103:
	            case 105:
	            case 106:
	            case 109:
	            case 400:
	    			return xposSet.getById(20);
	            case 1:
	            case 2:
	    			return xposSet.getById(69);
	            case 8:
	            case 11:
	            case 13:
	    			return xposSet.getById(70);
	            default:
	    			return xposSet.getById(0);
	            }
	    	}
    		// Objects that are neither a MidGloss nor an Integer also get POS id 0.
    		return xposSet.getById(0);
        }
    }

    @Override
    protected StateMatrix transitions(final Object obj) {
    	if (obj instanceof MidGloss) {
    		final MidGloss mid = (MidGloss) obj;
    		final JaGramSetGloss gramSet = 
    				mid.getGloss(JaGramSetGloss.class);
    		// A gloss without gram set data falls through to the padding matrix.
    		if (gramSet != null)
    			return gramSet.getData();
    	}
        /**
         * Without gram set data, fall back to the padding matrix.
         */
        return MorphologicalAnalysisViterbiFunction.PADDING_MATRIX;
    }
    
    @Override
    protected int extraWeight(int beginIndex, int endIndex, Object obj) {
    	if (obj instanceof MidGloss) {
    		final JaGramSetGloss gramSet = 
    				((MidGloss)obj).getGloss(JaGramSetGloss.class);
    		if (gramSet != null) {
        		// The weight grows with the character span, e.g. a span of 3 with getExt() of 5
        		// gives 15.
        		int span = endIndex - beginIndex;
        		// So a one-character word with getExt() of 5 weighs 10, the same as a
        		// two-character word.
        		if (span == 1) span = 2;	// a single-character word is weighted as two characters
        		return span * gramSet.getExt();
    		}
    	}
    	// Without gram set data no extra weight is added.
    	return 0;
    }
	
	@Override
	protected void postProcessing(AnnotationLattice lattice, TokenAnnotationFactory factory) {
		// The generic post-processing runs first, so decomposition works on the tokens it
		// produces.
		super.postProcessing(lattice, factory);	// forward everything to super processing.
		
		// further decompose compound word tokens using the token dictionaries that carry decomposition data.
		final Dictionary[] tokenDecompDics = Arrays.stream(this.tokenDicPaths)
				.map(s -> this.shared.get(s, key -> 
						Dictionaries.newDictionary(Preconditions.checkNotNull(this.resources.getResource(key),
								String.format("Not found: %s", key)))))
				.filter(Objects::nonNull)
				.filter(d -> Objects.nonNull(d.pools[82]))
				.toArray(Dictionary[]::new);

		// Only dictionaries whose pool 82 is present are kept for decomposition.
		if (tokenDecompDics.length < 1) 
			return;	// no dictionary loaded for morpheme decomposition
		
		// create a jp compound decomposer.
        Preconditions.checkNotNull(this.componentNormalizerName);

		// An empty or null filter string means no UnicodeSet filter is applied, both here and for
		// the character filter.
		Normalizer2 normalizer = CharacterNormalizers.newNormalizer(this.locale, charNormForm, 
				charNormFilter == null || charNormFilter.isEmpty() ?null: new UnicodeSet(charNormFilter));
		IntUnaryOperator mapper = CharacterMappings.newMapping(this.locale, charMap);
		IntPredicate filter = CharacterFilters.newFilter(this.locale, 
				charFilter == null || charFilter.isEmpty() ?null: new UnicodeSet(charFilter));
		// The matcher uses the same normalizer, mapping and filter as the analysis, so lookups see
		// the same text form.
		CommonPrefixMatcher tokenMatcher = CommonPrefixMatcher.newMatcher(tokenDecompDics)
				.withNormalizer(normalizer).withMapper(mapper).withFilter(filter);
		// The component normalizer controls only the output text form of the decomposed
		// components.
		Normalizer2 componentNormalizer = CharacterNormalizers.newNormalizer(this.componentNormalizerName);
		
	    // Decomposition is applied to the whole lattice in place.
	    JapaneseCompoundWordTokenDecomposer.newDecomposer(tokenMatcher, componentNormalizer).apply(lattice, factory);
	}
}
