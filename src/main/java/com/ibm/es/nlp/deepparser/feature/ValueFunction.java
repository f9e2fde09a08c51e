/*
 * Extracts one integer feature id from a parsing state for a single token position. Each constant
 * picks a position through a helper: the stack top, its children or head chain, deeper stack
 * entries, the queue head and its children, or tokens after it. It then reads that token's word,
 * part-of-speech or link-label id. The public value method caches results by ordinal in memo row
 * 0, so a constant shared by many vectors is computed once while the row holds its entry.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.model.Tree;
import com.ibm.tparser.model.Word;

enum ValueFunction implements FeatureFunction {
  /**
   * Constant names spell the recipe: the prefix selects the position helper and the final w, p or
   * l selects the accessor below. For example, S0l1p is the part of speech at s0l1.
   */
  S0w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0(s), r);
    }
  },
  S0p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0(s), r);
    }
  },
  S0l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0(s), r);
    }
  },
  S0l1w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0l1(s), r);
    }
  },
  S0l1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0l1(s), r);
    }
  },
  S0l1l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0l1(s), r);
    }
  },
  S0r1w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0r1(s), r);
    }
  },
  S0r1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0r1(s), r);
    }
  },
  S0r1l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0r1(s), r);
    }
  },
  S0l2w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0l2(s), r);
    }
  },
  S0l2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0l2(s), r);
    }
  },
  S0l2l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0l2(s), r);
    }
  },
  S0r2w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0r2(s), r);
    }
  },
  S0r2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0r2(s), r);
    }
  },
  S0r2l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0r2(s), r);
    }
  },
  S0h1w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0h1(s), r);
    }
  },
  S0h1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0h1(s), r);
    }
  },
  S0h1l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, s0h1(s), r);
    }
  },
  S0h2w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, s0h2(s), r);
    }
  },
  S0h2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s0h2(s), r);
    }
  },
  /**
   * S1 and S2 have only part-of-speech forms, taken from the second and third stack entries.
   */
  S1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s1(s), r);
    }
  },
  S2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, s2(s), r);
    }
  },
  N0w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n0(s), r);
    }
  },
  N0p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, n0(s), r);
    }
  },
  N0l1w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n0l1(s), r);
    }
  },
  N0l1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, n0l1(s), r);
    }
  },
  N0l1l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, n0l1(s), r);
    }
  },
  N0l2w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n0l2(s), r);
    }
  },
  N0l2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return  p(s, n0l2(s), r);
    }
  },
  N0l2l {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return l(s, n0l2(s), r);
    }
  },
  N1w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n1(s), r);
    }
  },
  N1p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, n1(s), r);
    }
  },
  N2w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n2(s), r);
    }
  },
  N2p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, n2(s), r);
    }
  },
  /**
   * n3 returns -1 when fewer than four tokens remain from the queue head onward, and w and p turn
   * that into the empty id.
   */
  N3w {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return w(s, n3(s), r);
    }
  },
  N3p {
    @Override
    protected int value(ParsingState s, FeatureValueMapping m, ReservedValue r) {
      return p(s, n3(s), r);
    }
  }
  ;
  
  /**
   * Row 0 of the shared memo table belongs to value functions and row 1 to SignatureFunction, so
   * both kinds cache in one int[][] without clashing.
   */
  static final int MEMOIZED_INDEX = 0;
    
  /**
   * A negative position, or a position with no word, yields the empty id; otherwise the word's STR
   * attribute, already an int id, is returned.
   */
  protected static final int w(ParsingState s, int i, ReservedValue r) {
    if (i < 0) {
      return r.empty();
    }
    Tree t = s.getParseTree();
    Word w = t.getWord(i);
    if (w == null) {
      return r.empty();
    }
    return w.get(Word.Attr.STR);
  }
  
  /**
   * Same guards as w, but returns the POS attribute id.
   */
  protected static final int p(ParsingState s, int i, ReservedValue r) {
    if (i < 0) {
      return r.empty();
    }
    Tree t = s.getParseTree();
    Word w = t.getWord(i);
    if (w == null) {
      return r.empty();
    }
    return w.get(Word.Attr.POS);
  }

  /**
   * A negative stored label gives the not-found id. Any other label index goes through
   * ReservedValue.linkLabel, which also falls back to not-found when the label has no positive id.
   */
  protected static final int l(ParsingState s, int i, ReservedValue r) {
    Tree t = s.getParseTree();
    short l = t.getLinkLabel(i);
    if (l < 0) {
      return r.notFound();
    }
    return r.linkLabel(l);
  }

  /**
   * peakStack gives the stack top; s1 and s2 use secondPeakStack and thirdPeakStack for the next
   * two entries.
   */
  static final int s0(ParsingState s) {
    int s0 = s.peakStack();
    return s0;
  }
  
  /**
   * Children are looked up relative to the stack top: leftmost and rightmost here, second leftmost
   * and second rightmost in s0l2 and s0r2.
   */
  static final int s0l1(ParsingState s) {
    int s0 = s.peakStack();
    int s0l1 = s.getLeftMostChild(s0);
    return s0l1;
  }

  static final int s0r1(ParsingState s) {
    int s0 = s.peakStack();
    int s0r1 = s.getRightMostChild(s0);
    return s0r1;
  }
  
  static final int s0l2(ParsingState s) {
    int s0 = s.peakStack();
    int s0l2 = s.getSecondLeftMostChild(s0);
    return s0l2;
  }
  
  static final int s0r2(ParsingState s) {
    int s0 = s.peakStack();
    int s0r2 = s.getSecondRightMostChild(s0);
    return s0r2;
  }
  
  static final int s0h1(ParsingState s) {
    int s0 = s.peakStack();
    int s0h1 = s.getHead(s0);
    return s0h1;
  }
  
  /**
   * Two steps up the head chain: the head of the stack top's head.
   */
  static final int s0h2(ParsingState s) {
    int s0 = s.peakStack();
    int s0h1 = s.getHead(s0);
    int s0h2 = s.getHead(s0h1);
    return s0h2;
  }
  
  static final int s1(ParsingState s) {
    int s1 = s.secondPeakStack();
    return s1;
  }
  
  static final int s2(ParsingState s) {
    int s2 = s.thirdPeakStack();
    return s2;
  }

  static final int n0(ParsingState s) {
    int n0 = s.getQueueHead();
    return n0;
  }
  
  /**
   * Leftmost and second leftmost children of the queue head, mirroring the stack-top helpers.
   */
  static final int n0l1(ParsingState s) {
    int n0 = s.getQueueHead();
    int n0l1 = s.getLeftMostChild(n0);
    return n0l1;
  }

  static final int n0l2(ParsingState s) {
    int n0 = s.getQueueHead();
    int n0l2 = s.getSecondLeftMostChild(n0);
    return n0l2;
  }

  /**
   * Lookahead is positional: the next index after the queue head, bounded by the tree size. With 6
   * tokens and n0 = 4, n1 is 5, while n2 is -1 because 6 is not below 6.
   */
  static final int n1(ParsingState s) {
    Tree t = s.getParseTree();
    int n = t.getSize();
    int n0 = s.getQueueHead();
    int n1 = (n0 + 1 < n) ? n0 + 1 : -1;
    
    return n1;
  }
  
  static final int n2(ParsingState s) {
    Tree t = s.getParseTree();
    int n = t.getSize();
    int n0 = s.getQueueHead();
    int n2 = (n0 + 2 < n) ? n0 + 2 : -1;
    
    return n2;
  }
  
  static final int n3(ParsingState s) {
    Tree t = s.getParseTree();
    int n = t.getSize();
    int n0 = s.getQueueHead();
    int n3 = (n0 + 3 < n) ? n0 + 3 : -1;
    
    return n3;
  }

  /**
   * Per-constant computation with no caching; the final value method below wraps it with the memo
   * lookup.
   */
  protected abstract int value(ParsingState s, FeatureValueMapping m, ReservedValue r);

  /**
   * Row 0 is indexed by ordinal, and an entry counts as cached only when it is non-negative, so
   * the row must start filled with negatives. A computed id is stored and returned in one step,
   * and because this method is final, no constant can skip the cache.
   */
  @Override
  public final int value(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {
    final int ordinal = ordinal();
    int[] memo = memoized[MEMOIZED_INDEX];
    if (memo[ordinal] >= 0) {
      return memo[ordinal]; 
    }
    return memo[ordinal] = value(s, m, r);
  }

  /**
   * Memo row 0 needs at least this many slots, one per constant.
   */
  static int size() {
    return ValueFunction.values().length;
  }
}
