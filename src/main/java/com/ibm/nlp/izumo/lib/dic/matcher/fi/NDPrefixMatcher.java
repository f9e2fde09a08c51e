/*
 * Gathers prefix matches at one text position from several dictionaries into one buffer that each
 * call clears, fills and returns.
 */
package com.ibm.nlp.izumo.lib.dic.matcher.fi;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.fst.DictionaryTraverser;
import com.ibm.dltj.fst.MatchBuffer;

import java.text.CharacterIterator;

public final class NDPrefixMatcher {

  private final DictionaryTraverser[] traversers;
  /**
   * Reused by every call, so a returned buffer is overwritten by the next matches call.
   */
  private final MatchBuffer mb = new MatchBuffer();

  protected NDPrefixMatcher(final Dictionary ... dics) {
    Preconditions.checkNotNull(dics);
    this.traversers = new DictionaryTraverser[dics.length];
    for(int i = 0; i < dics.length; ++i) {
      this.traversers[i] = DictionaryTraverser.newTraverser(dics[i]);
    }
  }

  public static NDPrefixMatcher newMatcher(Dictionary ... dics) {
    return new NDPrefixMatcher(dics);
  }

  public MatchBuffer matches(CharacterIterator ci, int beginIndex) {
    mb.clear();
    for(final DictionaryTraverser traverser : traversers) {
      // All traversers write into the same buffer, in dictionary order, so results accumulate.
      traverser.getLongestCommonPrefix(ci, beginIndex, mb);
    }
    return mb;
  }


}
