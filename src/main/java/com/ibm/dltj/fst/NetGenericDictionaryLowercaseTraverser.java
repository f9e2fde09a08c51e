package com.ibm.dltj.fst;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.gloss.CaseGloss;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;

import java.text.CharacterIterator;

/** This is the traverser implementation for a {@link NetGenericDictionaryLowercase}
 *  FST.  Implementing the {@link DictionaryTraverser} interface, it takes in a
 *  character iterator, and a start location with the dictionary, and returns the
 *  match and the glosses associated with the match.
 *
 *  <p> Implements a dictionary traverser for a lower case dictionaries.  The
 *  glosses are filtered on the behalf of the input based on what characters have
 *  been capitalized.
 *
 *  <p> The characters are mapped through the character map; when no transition
 *  exists, a fallback sequence is tried instead.
 */
final class NetGenericDictionaryLowercaseTraverser extends NetGenericDictionaryTraverser {
  NetGenericDictionaryLowercaseTraverser( Dictionary dic, NetGenericDictionaryLowercase fsa ) {
    super(dic,fsa);
  }

   /*----------------------------------------------------------------------*/
   /* Implements the abstract methods of the superclass. */
   /*----------------------------------------------------------------------*/

  @Override
  protected final int getCommonPrefix( CharacterIterator ci, int beginIndex, MatchResult matches,
                                       int case_method, int case_promotion) {
    try {
      if( net.isEmpty() ) {
        return -1;
      }

      ci.setIndex(beginIndex);
      int endIndex = beginIndex;

      char ch0;                 // The previous character.
      char ch1;                 // The current character.
      char ch2;                 // The next character.
      // Holds the last character sent into the net; fallback uses it to choose the replacement
      // sequence.
      int last;                 // Private agreement between us and fallback.

      ch0 = CharacterIterator.DONE;
      ch1 = ci.current();
      ch2 = ci.next();
      last = 0;

      int node0 = net.first_base();
      int node1 = node0;
      int node2 = node0;

      int cnode = /* case_ignoring_mask */ 1;

      outer:
      while( true ) {
        // The low 14 bits are the transition label and the high bits feed the case extractor; for
        // example, m = 0x4005 gives label 5 and case offset 1.
        int m = char_map_impl[ch1];
        int c = m & 0x3fff;
        cnode = CaseGloss.CaseExtractor.takeStepWithOffset(cnode, m >> 14);

        if( ! net.transitionPresent(node1, c)) { // the transition is not present
          int cp = ch1;
          // A surrogate pair is retried as one code point; when the pair began at the previous
          // char, the walk backs up to the node before it.
          if( Character.isSurrogatePair(ch0, ch1) ) {
            cp = Character.toCodePoint(ch0, ch1);
            node1 = node0;
          } else if( Character.isSurrogatePair(ch1, ch2) ) {
            cp = Character.toCodePoint(ch1, ch2);
            ch0 = ch1;
            ch1 = ch2;
            ch2 = ci.next();
          }
          String fallback = fallback(cp, last);
          // With no transition and no fallback, the match stops at the longest form found so far.
          if( fallback == null ) break;
          node2 = node1;
          for( int i = 0; i < fallback.length(); i++ ) {
            char cch1 = fallback.charAt(i);
            char cc = char_map.translate(cch1);
            if( ! net.transitionPresent(node2, cc) ) {
              break outer;
            }
            last = cch1;
            node2 = net.transitionValue(node2, cc);
          }
        } else {
          last = ch1;
          node2 = net.transitionValue(node1, c);
        }

        // Label 3 marks a confirmed form carrying glosses.
        if( net.transitionPresent(node2, 3) ) {
          int case_mask = CaseGloss.CaseExtractor.getCaseMask(cnode);
          int formEnd = ci.getIndex();
          GlossCollection gc = glossByIndex(node2, 3)
                                  .filterByCase(CaseGloss.applyMethod(case_mask, case_promotion), case_method, ci, beginIndex, formEnd );
          if( gc != null ) {
            endIndex = formEnd;
            matches.matchedAt(endIndex, gc, case_mask);
          }
        }

        ch0 = ch1;
        ch1 = ch2;
        ch2 = ci.next();
        node0 = node1;
        node1 = node2;
        // Stop at the end of the input.
        if ( ch1 == CharacterIterator.DONE)
          break;
      }
      // Returns -1 for an empty net, otherwise the length of the longest accepted match, which is
      // 0 when none was found.
      return endIndex - beginIndex;
    } catch( ArrayIndexOutOfBoundsException e ) {
      // An out-of-range char_map_impl or net index means the dictionary data is malformed.
      throw new AnalysisRuntimeException(String.format("Invalid dictionary contents: %s (%s)", e, dic), e);
    }
  }
}
