/*
 * Walks a dictionary's net to find matches in a character sequence, through a subclass chosen by
 * the net's runtime type. The public match methods wrap a MatchBuffer in a MatchResult callback
 * and hand it to one of the abstract traversals. Each match the traversal reports goes into the
 * buffer through add, addMax, addMin or addReversed. Once the traversal returns, any pending match
 * of positive length is pushed. Normalizer, mapper and filter are set through chained with
 * methods, and this class only stores them for subclasses.
 */
package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.icu.text.Normalizer2;

import java.text.CharacterIterator;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

/**
 * TODO: Extract an interface that we can ultimately hide this implementation behind
 *
 */
public abstract class DictionaryTraverser
{
    protected final Dictionary       dic;
    /**
     * Stays null unless the matching with method is called; nothing in this class reads it.
     */
    protected Normalizer2            normalizer;
    protected IntUnaryOperator       mapper;
    protected IntPredicate           filter;

    protected DictionaryTraverser(Dictionary dic) {
        // checkNotNull throws NullPointerException on a null dictionary, so dic is never null
        // afterwards.
        this.dic = Preconditions.checkNotNull(dic);
    }
    
    public static DictionaryTraverser newTraverser(Dictionary dic) {
        Preconditions.checkNotNull(dic);
        
        MultiNet fsa = dic.getNet();
        // The lowercase net type is tested first, so a net that is an instance of both dictionary
        // types gets the lowercase traverser.
        if (fsa instanceof NetGenericDictionaryLowercase) {
            return new NetGenericDictionaryLowercaseTraverser(dic, (NetGenericDictionaryLowercase) fsa);
        } else if (fsa instanceof NetGenericDictionary) {
            return new NetGenericDictionaryTraverser(dic, (NetGenericDictionary) fsa);
        } else if (fsa instanceof NDNet) {
            return new NDNetDictionaryTraverser(dic, (NDNet) fsa);
        } else {
            // Any other net type is rejected, and the message names the dictionary file and its
            // release compatibility value.
            throw new UnsupportedOperationException(
                    String.format("Obsolete dictionary format: %s (%d)",
                        dic.getFile(),
                        dic.getSummary().getReleaseCompatibility()));
        }
    }
    
    public DictionaryTraverser withNormalizer(Normalizer2 normalizer) {
        // Returns this for chaining; a later call replaces the earlier value, and null is stored
        // as given.
        this.normalizer = normalizer;
        return this;
    }
    
    public DictionaryTraverser withMapper(IntUnaryOperator mapper) {
        this.mapper = mapper;
        return this;
    }

    public DictionaryTraverser withFilter(IntPredicate filter) {
        this.filter = filter;
        return this;
    }

    public int getCommonPrefix(CharacterIterator ci, int beginIndex, MatchBuffer mb) {
        // The lambda turns each reported match into mb.add, and the returned length is whatever
        // the subclass traversal returns.
        int length = getCommonPrefix(ci, beginIndex, (int m, GlossCollection g, int l) -> mb.add(m, g, l));
        // Only a buffer holding a match of positive length is pushed, so a traversal that found
        // nothing leaves the buffer unpushed.
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }
    
    public int getCommonPrefix(CharacterIterator ci, int beginIndex, MatchBuffer mb, int case_method, int case_promotion) {
        int length = getCommonPrefix(ci, beginIndex, (int m, GlossCollection g, int l) -> mb.add(m, g, l), case_method, case_promotion);
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }
    public int getCommonSuffix(CharacterIterator ci, int endIndex, MatchBuffer mb) {
        int length = getCommonSuffix(ci, endIndex, (int m, GlossCollection g, int l) -> mb.add(m, g, l));
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }
    
    public int getLongestCommonPrefix(CharacterIterator ci, int beginIndex, MatchBuffer mb) {
        // Same walk as getCommonPrefix but through addMax, so how matches are kept is decided by
        // the buffer rather than here.
        int length = getCommonPrefix(ci, beginIndex, (int m, GlossCollection g, int l) -> mb.addMax(m, g, l));
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }

    public int getLongestCommonPrefix(CharacterIterator ci, int beginIndex, MatchBuffer mb, int case_method, int case_promotion) {
        int length = getCommonPrefix(ci, beginIndex, (int m, GlossCollection g, int l) -> mb.addMax(m, g, l), case_method, case_promotion);
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }

    public int getLongestCommonSuffix(CharacterIterator ci, int endIndex, MatchBuffer mb) {
        // Suffix counterpart of the longest-prefix variant, feeding each match to addMin instead.
        int length = getCommonSuffix(ci, endIndex, (int m, GlossCollection g, int l) -> mb.addMin(m, g, l));
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }
    
    /**
     * 
     * @param ci
     * @param beginIndex
     * @param endIndex
     * @param mb - receives the information
     * @return the inflection index in the input string
     */
    public int getInflectionalSuffix(CharacterIterator ci, int beginIndex, int endIndex, MatchBuffer mb) {
        int length = getInflectionalSuffix(ci, beginIndex, endIndex, (int m, GlossCollection g, int l) -> mb.addReversed(m, g, l));
        if (mb.matchLength() > 0)
            mb.pushMatch();
        return length;
    }
    
    protected abstract int getCommonPrefix(CharacterIterator ci, int beginIndex, MatchResult matches);

    /**
     * By default the case method and promotion arguments are ignored and the plain prefix
     * traversal runs; subclasses may override this.
     */
    protected int getCommonPrefix(CharacterIterator ci, int beginIndex, MatchResult matches, int case_method, int case_promotion) {
        return getCommonPrefix(ci, beginIndex, matches);
    }

    protected abstract int getCommonSuffix(CharacterIterator ci, int endIndex, MatchResult matches);

    protected abstract int getInflectionalSuffix(CharacterIterator ci, int beginIndex, int endIndex, MatchResult matches);
    
    @FunctionalInterface
    interface MatchResult {
        /**
         * Called by a traversal for each match with its end index, its glosses and a state count.
         */
        void matchedAt(int matchEnd, GlossCollection glosses, int nstates);
    }

}
