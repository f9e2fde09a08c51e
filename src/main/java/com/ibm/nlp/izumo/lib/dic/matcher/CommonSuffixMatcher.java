package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.fst.DictionaryTraverser;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.icu.text.Normalizer2;

import java.text.CharacterIterator;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

/**
 * 
 * A longest common suffix matcher
 *
 */
public final class CommonSuffixMatcher {

	/**
	 * One traverser per dictionary, in argument order; the with* methods replace entries in place,
	 * so configuration applies to every dictionary.
	 */
	private final DictionaryTraverser[] traversers;
	/**
	 * A single buffer is reused by every call, so a returned MatchBuffer is overwritten by the
	 * next matches or matchesAll call on this instance.
	 */
	private final MatchBuffer mb = new MatchBuffer();
	
	protected CommonSuffixMatcher(Dictionary... dics) {
		Preconditions.checkNotNull(dics);
		traversers = new DictionaryTraverser[dics.length];
		for (int i = 0; i < dics.length; i++) {
			traversers[i] = DictionaryTraverser.newTraverser(dics[i]);
		}
	}
    /**
     * Create a new CommonSuffixMatcher object.
     *
     * @param dics An array of dictionaries.
     * 
     */
    public static CommonSuffixMatcher newMatcher(Dictionary... dics) {
    	return new CommonSuffixMatcher(dics);
    }
    /**
     * Set a normalizer.
     * 
     * @param normalizer the normalizer
     * @return this instance
     */
    public CommonSuffixMatcher withNormalizer(Normalizer2 normalizer) {
    	for(int i = 0; i < traversers.length; i++) {
    		// Each traverser is replaced with the returned instance, so calling withNormalizer
    		// again replaces the traversers once more.
    		traversers[i] = traversers[i].withNormalizer(normalizer);
    	}
    	return this;
    }
    /**
     * Set a character mapper
     * @param mapper a character mapper
     * @return this instance
     */
    public CommonSuffixMatcher withMapper(IntUnaryOperator mapper) {
    	for(int i = 0; i < traversers.length; i++) {
    		traversers[i] = traversers[i].withMapper(mapper);
    	}
    	return this;
    }
    /**
     * Set a filter
     * 
     * @param filter filter gives an ability of skipping unnecessary characters.
     * @return this instance
     */
    public CommonSuffixMatcher withFilter(IntPredicate filter) {
    	for(int i = 0; i < traversers.length; i++) {
    		traversers[i] = traversers[i].withFilter(filter);
    	}
    	return this;
    }
    /**
     * Search all maximum common suffixes from all dictionaries
     * 
     * @param ci the buffer contains the text
     * @param endIndex one-past index to search
     * @return list of matches
     */
    public MatchBuffer matches(CharacterIterator ci, int endIndex) {
    	// Cleared first so results from the previous search do not leak into this one; all
    	// dictionaries then append into the same buffer.
    	mb.clear();
    	for(DictionaryTraverser traverser: traversers) {
    		traverser.getLongestCommonSuffix(ci, endIndex, mb);
    	}
    	return mb;
    }

    /**
     * Search all common suffixes from all dictionaries
     * 
     * @return the MatchBuffer containing all matches
     */
    public MatchBuffer matchesAll(CharacterIterator ci, int endIndex) {
    	mb.clear();
    	for(DictionaryTraverser traverser: traversers) {
    		traverser.getCommonSuffix(ci, endIndex, mb);
    	}
    	return mb;
    }
}
