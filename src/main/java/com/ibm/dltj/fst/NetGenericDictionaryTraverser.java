package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;

import java.text.CharacterIterator;

/**
 * {@code NetGenericDictionaryTraverser} base class for traveling on-top of a {@code NetGeneric}.
 */
class NetGenericDictionaryTraverser extends DictionaryTraverser {
	
	protected final NetGenericReadOnly   net;
	protected final GlossCollectionHandler glosses;
	protected final CharacterMap         char_map;
	protected final char[] char_map_impl;
	
	/**
	 * Characters in this set (separators, controls, format and unassigned) count as void: after
	 * one of them, fallback never drops a filtered code point.
	 */
	protected static final UnicodeSet VOID = 
			new UnicodeSet("[[:Z:][:Cc:][:Cf:][:Cn:]]");


	/**
	 * Constructs a {@code NetGenericDictionaryTraverser} over the net of the passed dictionary.
	 * @param dic the dictionary being traversed.
	 * @param fsa the {@code NetGenericDictionary} providing the net, glosses and
	 * character map.
	 */
	NetGenericDictionaryTraverser(Dictionary dic, NetGenericDictionary fsa) {
		super(dic);

		// The traverser reads through the net's reader only; every field is required non-null so
		// traversal needs no null checks.
		this.net = Preconditions.checkNotNull(fsa.net.getReader());
		this.glosses = Preconditions.checkNotNull(fsa.glosses);
		this.char_map = Preconditions.checkNotNull(fsa.char_map);
		// The cast assumes the dictionary's character map is a CharacterMapImpl; any other
		// implementation fails here with ClassCastException.
		this.char_map_impl = ((CharacterMapImpl)char_map).getCharMap();
	}

	/** 
	* Get the longest surface token and array of possible glosses beginning
	* at the {@code wordOffset}.
	* 
	* @param ci the current context dictionary w/static surface forms to be
	*  iterated over.
	* @param wordOffset from which to begin this search.
	* @param matches receives every match found
	* @return the number of {@code char}s 
	* consumed in the dictionary (indicates that the token is available in the
	* dictionary).
	*/
	@Override
	protected final int getCommonPrefix(final CharacterIterator ci,
										final int wordOffset, 
										MatchResult matches) {

		int endOffset = wordOffset;

		try {
			// An empty net reports -1 rather than 0, so callers can tell "no dictionary" apart
			// from "no match".
			if(net.isEmpty()) {
				return -1;
			}

			// current character and the next one
			char ch1, ch2;
			// we keep track of the positions at which the nodes were formed
			int node0, node1, node2;
			// the previous character starts undefined (0xffff)
			char ch0 = (char) (0xffff);
			// last matched character (for fallback option)
			char curMatchingCharacter = (char) 0;
			// execution at the beginning of the word
			ci.setIndex(wordOffset);
			ch1 = ci.current();
			ch2 = ci.next();
			// node0 trails node1 by one step so a failed low surrogate can retry from the node
			// before its high surrogate.
			node0 = node1 = node2 = net.first_base();
			
			// run until ENDWORD
			scan:
			do {
				// translate in order to compare
				char trCh1 = char_map.translate(ch1);
				// check if the transition is present
				if (net.transitionPresent(node1, trCh1) == false) {
					int cp = ch1;
					// we have a surrogate pair at Ch0, Ch1 or forwards?
					if (Character.isSurrogatePair(ch0, ch1)) {
						// second half of surrogate: step back to the pair's start node
						cp = Character.toCodePoint(ch0, ch1);
						// The high surrogate was already walked in alone; rewinding to node0 lets
						// the fallback string replace the whole pair.
						node1 = node0;
					} else if (Character.isSurrogatePair(ch1, ch2)) {
						// first half of surrogate: consume the second half too
						cp = Character.toCodePoint(ch1, ch2);
						ch0 = ch1;
						ch1 = ch2;
						// Both halves are now consumed, so the iterator advances one extra char
						// before the common step at the end of the loop.
						ch2 = ci.next();  
					}
					String cps = fallback(cp, curMatchingCharacter);
					if (cps == null) {
						// No fallback means the word cannot continue; endOffset keeps the last
						// gloss match.
						break; // while (ch1 != CharacterIterator.DONE)
					} else {
						// Fallback output is walked from node1 char by char; an empty string
						// leaves node2 equal to node1, which skips the code point.
						node2 = node1;
						for (int i = 0; i < cps.length(); i++) {
							char cch1 = cps.charAt(i);
							char cc = char_map.translate(cch1);
							if (!net.transitionPresent(node2, cc)) {
								break scan;  // while (ch1 != CharacterIterator.DONE)
							}
							curMatchingCharacter = cch1;
							node2 = net.transitionValue(node2, cc);
						}
					}
				} else {
					curMatchingCharacter = ch1;
					node2 = net.transitionValue(node1, trCh1);
				}
				// Since we've already gone to the next character in the dictionary, At one past
				// end of the token if we've traversed the dictionary.
				// transition 3 holds the gloss index
				if (net.transitionPresent(node2, 3)) {
					// The iterator already sits one past ch1 because ch2 was read ahead, so
					// getIndex() is the exclusive end of the match.
					endOffset = ci.getIndex();
					matches.matchedAt(endOffset, glossByIndex(node2, 3), -1);
				}
				
				ch0 = ch1;
				ch1 = ch2;
				ch2 = ci.next();
				node0 = node1;
				node1 = node2;
			} while (ch1 != CharacterIterator.DONE);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new AnalysisRuntimeException(String.format("Invalid dictionary contents: %s (%s)", e, dic), e);
		}
		// Length of the longest gloss match, or 0 when none was found.
		return endOffset - wordOffset;
	}

	/** 
	* Get the longest surface token and array of possible glosses ending
	* at the {@code wordOffset}.
	* 
	* @param ci the current context dictionary w/static surface forms to be
	*  iterated over.
	* @param wordOffset at which the search ends.
	* @param matches receives every match found
	* @return the number of {@code char}s 
	* consumed in the dictionary (indicates that the token is available in the
	* dictionary).
	*/
	@Override
	protected final int getCommonSuffix(final CharacterIterator ci,
										final int wordOffset,
										final MatchResult matches) {
		int beginOffset = wordOffset;

		try {
			if(net.isEmpty()) {
				return -1;
			}

			// current character and the one before it
			char ch1, ch2;
			// we keep track of the positions at which the nodes were formed
			int node0, node1, node2;
			// the previous character starts undefined (0xffff)
			char ch0 = (char) (0xffff);
			// last matched character (for fallback option)
			char curMatchingCharacter = (char) 0;

			// execution at the end of the word
			ci.setIndex(wordOffset);
			// Reads run backwards: ch1 is the char just before wordOffset and ch2 the one before
			// it.
			ch1 = ci.previous();
			ch2 = ci.previous();
			node0 = node1 = node2 = net.first_base();
			
			// run until ENDWORD
			scan:
			do {
				// translate in order to compare
				char trCh1 = char_map.translate(ch1);
				// check if the transition is present
				if (net.transitionPresent(node1, trCh1) == false) {
					int cp = ch1;
					// we have a surrogate pair at Ch0, Ch1 or backwards?
					if (Character.isSurrogatePair(ch1, ch0)) {
						// first half of surrogate: step back to the pair's start node
						cp = Character.toCodePoint(ch1, ch0);
						node1 = node0;
					} else if (Character.isSurrogatePair(ch2, ch1)) {
						// second half of surrogate: consume the first half too
						cp = Character.toCodePoint(ch2, ch1);
						ch0 = ch1;
						ch1 = ch2;
						ch2 = ci.previous(); 
					}
					String cps = fallback(cp, curMatchingCharacter);
					if (cps == null) {
						break; // while (ch1 != CharacterIterator.DONE)
					} else {
						node2 = node1;
						// Fallback output is walked in reverse because the net for suffixes is
						// keyed from the word end.
						for (int i = cps.length() - 1; i >= 0; i--) {
							char cch1 = cps.charAt(i);
							char cc = char_map.translate(cch1);
							if (!net.transitionPresent(node2, cc)) {
								break scan;  // while (ch1 != CharacterIterator.DONE)
							}
							curMatchingCharacter = cch1;
							node2 = net.transitionValue(node2, cc);
						}
					}
				} else {
					curMatchingCharacter = ch1;
					node2 = net.transitionValue(node1, trCh1);
				}

				// Since we've already gone to the next character in the dictionary, At one past
				// end of the token if we've traversed the dictionary.
				// transition 3 holds the gloss index
				if (net.transitionPresent(node2, 3) ) {
					// ci sits on ch2, so the match begins one past it; once ch2 is DONE the match
					// reaches the text start.
					beginOffset = (ch2 == CharacterIterator.DONE ? ci.getBeginIndex() : ci.getIndex()+1);
					matches.matchedAt(beginOffset, glossByIndex(node2, 3), -1);
				}

				ch0 = ch1;
				ch1 = ch2;
				ch2 = ci.previous();
				node0 = node1;
				node1 = node2;
			} while (ch1 != CharacterIterator.DONE);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new AnalysisRuntimeException(String.format("Invalid dictionary contents: %s (%s)", e, dic), e);
		}
		// Length of the longest matched suffix ending at wordOffset, or 0.
		return wordOffset - beginOffset;
	}
	
	/** 
	* Match the inflectional suffix ending at the {@code wordOffset}, scanning
	* backwards.
	* 
	* @param ci the current context dictionary w/static surface forms to be
	*  iterated over.
	* @param stemOffset the beginning of the word.
	* @param wordOffset at which the search ends.
	* @param matches receives the suffix match, if any
	* @return the number of {@code char}s of the matched suffix.
	*/
	@Override
	protected final int getInflectionalSuffix(final CharacterIterator ci,
										final int stemOffset,
										final int wordOffset,
										final MatchResult matches) {
		
		// bestOffset only moves left when a node with a suffix transition (2) is reached, so the
		// result is the longest such suffix.
		int bestOffset = wordOffset;	// best match
		int glossIndex = -1;

		try {
			if(net.isEmpty()) {
				// Unlike the other lookups, an empty net gives 0 here, meaning no suffix.
				return 0;
			}

			// current character and the one before it
			char ch1, ch2;
			// we keep track of the positions at which the nodes were formed
			int node0, node1, node2;
			// the previous character starts undefined (0xffff)
			char ch0 = (char) (0xffff);;
			// last matched character (for fallback option)
			char curMatchingCharacter = (char) 0;

			// execution at the end of the word
			ci.setIndex(wordOffset);
			ch1 = ci.previous();
			ch2 = ci.previous();
			node0 = node1 = node2 = net.first_base();
			
			// run until ENDWORD
			do {
				// translate in order to compare
				char trCh1 = char_map.translate(ch1);
				// check if the transition is present
				if (net.transitionPresent(node1, trCh1) == false) {
					int cp = ch1;
					// we have a surrogate pair at Ch0, Ch1 or backwards?
					if (Character.isSurrogatePair(ch1, ch0)) {
						// first half of surrogate: step back to the pair's start node
						cp = Character.toCodePoint(ch1, ch0);
						node1 = node0;
					} else if (Character.isSurrogatePair(ch2, ch1)) {
						// second half of surrogate: consume the first half too
						cp = Character.toCodePoint(ch2, ch1);
						ch0 = ch1;
						ch1 = ch2;
						ch2 = ci.previous();  
					}
					// i stays 0 when fallback returns null, which makes the check below treat it
					// as a failed match; it ends at -1 only if every fallback char matched.
					int i = 0;
					{
						String cps = fallback(cp, curMatchingCharacter);
						if (cps != null) {
							node2 = node1;
							for (i = cps.length() - 1; i >= 0; i--) {
								char cch1 = cps.charAt(i);
								char cc = char_map.translate(cch1);
								if (!net.transitionPresent(node2, cc)) {
									break;
								}
								curMatchingCharacter = cch1;
								node2 = net.transitionValue(node2, cc);
							}
						}
					}
					// Mismatch: return the best suffix recorded so far, with its gloss if one was
					// seen.
					if (i >= 0) {
						// no further match: report the best suffix found so far
						if (glossIndex >= 0) {
							matches.matchedAt(bestOffset, glosses.getGlossByIdx(glossIndex), -1);
						}
						return wordOffset - bestOffset;
					}
				} else {
					curMatchingCharacter = ch1;
					node2 = net.transitionValue(node1, trCh1);
				}

				// transition 2 holds the suffix gloss index
				if (net.transitionPresent(node2, 2) ) {
					// Once we've found an inflSuffix, the only constraint now is that
					// we find a GLOSS to see if it's valid, so match the best as we go.
					glossIndex = net.transitionValue(node2, 2);
					// As in getCommonSuffix, ci is on ch2, so the suffix starts one past it.
					bestOffset = (ch2 == CharacterIterator.DONE ? ci.getBeginIndex() : ci.getIndex() + 1);
				}

				ch0 = ch1;
				ch1 = ch2;
				ch2 = ci.previous();
				node0 = node1;
				node1 = node2;
			} while (ch1 != CharacterIterator.DONE);
			// After scanning to the text start, transition 3 on the last node takes over,
			// otherwise the last suffix gloss index is kept as default.
			glossIndex = net.takeTransition(node2, 3, glossIndex);
			if(glossIndex >= 0) {
				matches.matchedAt(bestOffset, glosses.getGlossByIdx(glossIndex), -1);	 // no offset
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new AnalysisRuntimeException(String.format("Invalid dictionary contents: %s (%s)", e, dic), e);
		}
		return wordOffset - bestOffset;
	}

	/**
	 * For the specified transition, return a gloss collection
	 * @param base the node
	 * @param index the transition holding the gloss index
	 * @return gloss collection
	 */
	protected final GlossCollection glossByIndex(int base, int index) {
		int glossIndex = net.transitionValue(base, index);
		return glosses.getGlossByIdx(glossIndex);
	}
	
	/**
	 * Fallback option.
	 *
	 * @param cp The code point.
	 * @param last The last matched character.
	 * @return The unicode string when fall back is possible, otherwise {@code null}.
	 */
	protected final String fallback(final int cp, final int last) {
		// Order of fallbacks: decomposition, then a single code point mapping, then dropping the
		// code point via the filter.
		if (normalizer != null) {
			String normalized = normalizer.getDecomposition(cp);
			if (normalized != null) {
				return normalized;
			}
		}
		if (mapper != null) {
			int mp = mapper.applyAsInt(cp);
			// A mapping to itself means no mapping; returning it would loop on the same failed
			// transition.
			if(mp != cp) {
				return String.valueOf(Character.toChars(mp));
			}
		}
		if (filter != null && filter.test(cp)
				&& !VOID.contains(last)) {
			// The empty string skips the code point, allowed only if the previous matched char is
			// not void.
			return "";
		}
		return null;
	}
}
