/*
 * Looks up inflectional suffixes of a character range in a dictionary through a
 * DictionaryTraverser and returns the collected glosses. An instance comes from newMatcher and is
 * configured by chained with* calls, which change this same object. matches reuses one MatchBuffer
 * field, so calls on a shared instance share that state.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.DictionaryTraverser;
import com.ibm.dltj.fst.MatchBuffer;

import java.text.CharacterIterator;
import java.util.Collections;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

public final class InflectionalSuffixMatcher {

	private DictionaryTraverser traverser;
	private final MatchBuffer mb = new MatchBuffer();
	public static final int DEFAULT_MIN_TOKEN_LENGTH = 5;
	/**
	 * Ranges shorter than this are never looked up; with the default 5, a 4-character range
	 * returns the empty list.
	 */
	protected int minTokenLength = DEFAULT_MIN_TOKEN_LENGTH;

	protected InflectionalSuffixMatcher(Dictionary dic) {
		Preconditions.checkNotNull(dic);
		this.traverser = DictionaryTraverser.newTraverser(dic);
	}

	public static InflectionalSuffixMatcher newMatcher(Dictionary dic) {
		return new InflectionalSuffixMatcher(dic);
	}

	public InflectionalSuffixMatcher withTokenLength(int min) {
		// Zero lets every range through, including empty ones.
		Preconditions.checkArgument(0 <= min);
		this.minTokenLength = min;
		return this;
	}

	public InflectionalSuffixMatcher withMapper(IntUnaryOperator mapper) {
		this.traverser = traverser.withMapper(mapper);
		return this;
	}

	public InflectionalSuffixMatcher withFilter(IntPredicate filter) {
		this.traverser = traverser.withFilter(filter);
		return this;
	}

	public List<Gloss> matches(CharacterIterator ci, int beginIndex,
			int endIndex) {
		// Cleared first so that, when the length check skips the lookup, no glosses from a
		// previous call are returned.
		mb.clear();
		int length = endIndex - beginIndex;
		if (minTokenLength <= length) {
			int index = ci.getIndex();
			traverser.getInflectionalSuffix(ci, beginIndex, endIndex, mb);
			// Restores the caller's iterator position after the traversal.
			ci.setIndex(index);
		}
		// The empty list is returned when the range was too short or nothing matched.
		if (mb.getNumMatches() > 0) {
			return mb.collectMaxGlosses(false);
		}
		return Collections.EMPTY_LIST;
	}

}
