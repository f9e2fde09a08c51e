/*
 * Walks an NDNet from a start index and collects the matches in a MatchBuffer for the
 * longest-common-prefix lookup; the case-aware variant hands off to the plain one, and the prefix,
 * suffix and inflectional lookups throw UnsupportedOperationException.
 */
package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;

import java.text.CharacterIterator;

/** A traverser for {@link NDNet}.
 */
public class NDNetDictionaryTraverser extends DictionaryTraverser {
  protected final NDNet  net;

  NDNetDictionaryTraverser( Dictionary dic, NDNet fsa ) {
    super(dic);
    // Guava's checkNotNull throws on a null net here, when the traverser is built, rather than at
    // the first lookup.
    this.net = Preconditions.checkNotNull(fsa);
  }

  /*----------------------------------------------------------------------*/
  /* implementations */
  /*----------------------------------------------------------------------*/

  @Override
  public int getLongestCommonPrefix( CharacterIterator ci, int beginIndex, MatchBuffer mb ) {
    // Clearing first keeps matches from an earlier call out of the count returned below.
    mb.clear();
    ci.setIndex(beginIndex);
    net.recursive_traverse(net.first,ci,mb);
    // After the traversal, the position is set to the last saved match position.
    mb.mpos = mb.savedPositions[mb.savedIndex];
    return mb.getNumMatches();
  }

  @Override
  public int getLongestCommonPrefix( CharacterIterator ci, int beginIndex, MatchBuffer mb, int case_method, int case_promotion ) {
    // Case handling is not supported; falls back to the plain lookup.
    return getLongestCommonPrefix(ci, beginIndex, mb);
  }

  @Override
  protected int getCommonPrefix(CharacterIterator ci, int beginIndex, MatchResult matches) {
    throw new UnsupportedOperationException();
  }

	@Override
	protected int getCommonSuffix(CharacterIterator ci, int endIndex, MatchResult matches) {
		throw new UnsupportedOperationException();
	}

  @Override
  protected int getInflectionalSuffix( CharacterIterator ci, int beginIndex, int minIndex, MatchResult matches) {
		throw new UnsupportedOperationException();
  }

}
