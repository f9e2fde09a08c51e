/*
 * Holds one sentence's tokens as parallel arrays indexed by position, with each array carrying one
 * attribute and `size` counting the live entries. init classifies each token annotation as
 * punctuation, unknown or standard and appends it with codes taken from JSAUtil. Later stages edit
 * entries in place through divide and merge, which move every array together and renumber
 * modificand indices so that references between entries stay valid. Arrays start with 48 slots and
 * double when full. Slots past `size` keep stale data until add overwrites them.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.ibm.dltj.um.JKOM;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.ja.syntactic.value.Ftr;
import com.ibm.nlp.izumo.function.ja.syntactic.value.JCat;
import com.ibm.nlp.izumo.function.ja.syntactic.value.LALJPOS;
import com.ibm.nlp.izumo.function.ja.syntactic.value.SegmentType;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

class TokenBuffer {
  @SuppressWarnings("unused")
  private static final String EMPTY_STRING = "";
  /**
   * Sentinel that last() uses to tell whether any of its cases matched.
   */
  private static final int INITIAL_INT_VALUE = -1;
  private static final int BLOCK_SIZE = 48;
  /**
   * Marks an origJkom slot that has not been assigned; add and expand write it into fresh slots.
   */
  static final int INITIAL_ORIG_JKOM = -1;

  String[] surface;
  SegmentType[] type;
  int[] begin;
  int[] end;
  int[] jpos;
  /**
   * Null means "use the surface"; getLemmaString fills it from surface on first read.
   */
  private String[] lemmaString;
  String[] origLemma;
  /**
   * JKOM used in JSA.
   */
  int[] jkom;

  int[] origJkom;
  boolean[] phst;
  int[] wclass;
  /**
   * Index of another entry in this buffer, or -1; divide and merge shift these values when
   * positions move.
   */
  int[] modificand;
  String[] bgh;
  Set<Ftr>[] ftrs;
  int[] inflKow;
  int[] inflPos;
  String[] infl;
  JCat[] cat;
  LALJPOS[] laljpos;
  List[] components;

  /**
   * Number of live entries; every array is at least this long.
   */
  int size = 0;

  public TokenBuffer() {
    this(BLOCK_SIZE);
  }

  /**
   * Every slot gets the origJkom sentinel and its own empty ftrs set up front, so entries are
   * never null even before add writes them.
   */
  public TokenBuffer(int initCapacity) {
    this.surface = new String[initCapacity];
    this.lemmaString = new String[initCapacity];
    this.origLemma = new String[initCapacity];
    this.type = new SegmentType[initCapacity];
    this.begin = new int[initCapacity];
    this.end = new int[initCapacity];
    this.jpos = new int[initCapacity];
    this.jkom = new int[initCapacity];
    this.origJkom = new int[initCapacity];
    for (int i = 0; i < initCapacity; i++)
      this.origJkom[i] = INITIAL_ORIG_JKOM;
    this.phst = new boolean[initCapacity];
    this.wclass = new int[initCapacity];
    this.modificand = new int[initCapacity];
    this.bgh = new String[initCapacity];
    this.ftrs = new EnumSet[initCapacity];
    this.inflKow = new int[initCapacity];
    this.inflPos = new int[initCapacity];
    this.infl = new String[initCapacity];
    this.cat = new JCat[initCapacity];
    this.laljpos = new LALJPOS[initCapacity];
    for (int i = 0; i < initCapacity; i++)
      this.ftrs[i] = EnumSet.noneOf(Ftr.class);
    this.components = new List[initCapacity];
  }

  public void reset() {
    size = 0;
  }

  /**
   * Called only when size equals capacity, so the new capacity is twice the old one; for example
   * 48 becomes 96. All arrays are grown together to keep them parallel.
   */
  private void expand() {
    int newCapacity = 2 * size;
    this.surface = Arrays.copyOf(surface, newCapacity);
    this.lemmaString = Arrays.copyOf(lemmaString, newCapacity);
    this.origLemma = Arrays.copyOf(origLemma, newCapacity);
    this.type = Arrays.copyOf(type, newCapacity);
    this.begin = Arrays.copyOf(begin, newCapacity);
    this.end = Arrays.copyOf(end, newCapacity);
    this.jpos = Arrays.copyOf(jpos, newCapacity);
    this.jkom = Arrays.copyOf(jkom, newCapacity);
    this.origJkom = Arrays.copyOf(origJkom, newCapacity);
    // New slots receive the same defaults the constructor gives, so grown slots look like fresh
    // ones.
    for (int i = size; i < newCapacity; i++)
      this.origJkom[i] = INITIAL_ORIG_JKOM;
    this.phst = Arrays.copyOf(phst, newCapacity);
    this.wclass = Arrays.copyOf(wclass, newCapacity);
    this.modificand = Arrays.copyOf(modificand, newCapacity);
    this.bgh = Arrays.copyOf(bgh, newCapacity);
    this.ftrs = Arrays.copyOf(ftrs, newCapacity);
    this.inflKow = Arrays.copyOf(inflKow, newCapacity);
    this.inflPos = Arrays.copyOf(inflPos, newCapacity);
    this.infl = Arrays.copyOf(infl, newCapacity);
    this.cat = Arrays.copyOf(cat, newCapacity);
    this.laljpos = Arrays.copyOf(laljpos, newCapacity);
    for (int i = size; i < newCapacity; i++)
      this.ftrs[i] = EnumSet.noneOf(Ftr.class);
    this.components = Arrays.copyOf(components, newCapacity);
  }

  /**
   * The order of tests matters: clause-ending punctuation is treated as punctuation even when it
   * is also marked unknown, and an unknown token is handled as punctuation only if JSAUtil sees it
   * as punctuation. `p` is always the previous annotation, whichever branch handled it.
   */
  public void init(List<Annotation> tokens) {
    reset();
    Annotation p = null;
    for (Annotation t : tokens) {
      Boolean unknown = (Boolean) t.property("unknown");
      if (JSAUtil.isClauseEndingPunctuation(t)) {
        punctuation(p, t);
      } else if (unknown != null && unknown.equals(Boolean.TRUE)) {
        if (JSAUtil.isPunctuation(t)) {
          punctuation(p, t);
        } else {
          unknown(p, t);
        }
      } else {
        standard(p, t);
      }
      p = t;
    }

    // With at least two entries and a last entry whose phst is set, last() may retype a trailing
    // symbol as sentence-ending punctuation.
    final int lastIdx = size - 1;
    if (size > 1 && phst[lastIdx])
      last(lastIdx);
  }

  private void standard(Annotation previous, Annotation current) {
    int _jkom = JSAUtil.jkom(current);
    boolean _phst = JSAUtil.phst(current);

    // jkom 222 is rewritten to 22. Any other possible noun that directly follows a "・" token gets
    // phst forced on.
    if (_jkom == 222) {
      _jkom = 22;
    } else if ( (previous != null) && (JSAUtil.isPossibleNoun(_jkom))) {
      String previousSurface = previous.text();
      if ("・".equals(previousSurface)) {
        _phst = true;
      }
    }

    int _jpos = JSAUtil.jpos(current);
    // wclass is 1 only for jpos 69 or 70, the codes punctuation() gives to full stops, exclamation
    // or question marks (69) and to commas (70). All other standard tokens get 0.
    add(SegmentType.TOKEN_STANDARD, current.text(), JSAUtil.lemma(current), current.beginIndex(), current.endIndex(),
        _jkom, _jpos, _phst, (_jpos == 69 || _jpos == 70) ? 1 : 0, JSAUtil.component(current));
  }

  /**
   * Unknown tokens take their jpos and jkom from the RBBI class code and store that code in
   * wclass; they carry no component list.
   */
  private void unknown(Annotation previous, Annotation current) {
    int _rbbi = JSAUtil.rbbi(current);
    boolean _phst = JSAUtil.phst(current);

    int _jpos;
    int _jkom;
    // Assign JKOM and JPOS according to the RBBI character class.
    switch (_rbbi) {
    case 100:
    case 304:
    case 201:
    case 202:
    case 203:
    case 205:
      _jpos = 9;
      _jkom = 104;
      // For this group, a phst flag is dropped when the previous token is "-" or "/".
      if (_phst && previous != null) {
        String previousSurface = previous.text();
        if ("-".equals(previousSurface) || "/".equals(previousSurface)) {
          _phst = false;
        }
      }
      break;
    case 102:
      _jpos = 9;
      _jkom = 601;
      break;
    case 103:
      _jpos = 20;
      _jkom = 103;
      // For code 103, phst is also dropped after a token whose own jkom counts as a possible noun.
      if (_phst && previous != null) {
        String previousSurface = previous.text();
        int previousJkom = JSAUtil.jkom(previous);
        if ("-".equals(previousSurface) || "/".equals(previousSurface)
            || JSAUtil.isPossibleNoun(previousJkom)) {
          _phst = false;
        }
      }
      break;
    case 104:
      _jpos = 9;
      _jkom = 602;
      break;
    case 105:
    case 106:
    case 109:
      _jpos = 20;
      _jkom = 103;
      break;
    case 108:
      _jpos = 20;
      _jkom = 603;
      break;
    case 301:
    case 302:
      _jkom = 97;
      _jpos = JKOM.toJPOS(_jkom);
      break;
    case 600:
    case 602:
    case 604:
      _jpos = 66;
      _jkom = 0;
      break;
    default:
      // Any unlisted code gets jkom 0 and the jpos that JKOM derives from it.
      _jkom = 0;
      _jpos = JKOM.toJPOS(_jkom);
    }

    add(SegmentType.TOKEN_UNKNOWN, current.text(), JSAUtil.lemma(current), current.beginIndex(), current.endIndex(),
        _jkom, _jpos, _phst, _rbbi, null);
  }

  /**
   * Punctuation always gets jkom 100 and defaults to jpos 66 without phst. Only surfaces of length
   * 0 or 1 are inspected individually; longer surfaces always get phst. wclass stores the RBBI
   * code.
   */
  private void punctuation(Annotation previous, Annotation current) {
    final String _surface = current.text();
    final String _lemma = JSAUtil.lemma(current);
    final int _rbbi = JSAUtil.rbbi(current);
    int _jpos = 66;
    boolean _phst = false;
    switch (_surface.length()) {
    case 0:
    case 1:
      switch (_surface) {
      case ".":
      case "．":
      case "。":
      case "!":
      case "！":
      case "?":
      case "？":
        _jpos = 69;
        break;
      case ",":
      case "，":
      case "、":
        _jpos = 70;
        break;
      case "・":
        _phst = true;
        break;
      case "—":
        // A dash gets phst only when it directly follows another punctuation token.
        if (previous != null && JSAUtil.isPunctuation(previous)) {
          _phst = true;
        }
        break;
      }
      break;
    default:
      _phst = true;
    }
    add(SegmentType.TOKEN_PUNCTUATION, _surface, _lemma, current.beginIndex(), current.endIndex(), 100, _jpos, _phst, _rbbi, null);
  }

  /**
   * Only the listed trailing symbols are changed: they are retyped as TOKEN_PUNCTUATION with jkom
   * 100 and jpos 69. For any other surface both codes stay at the -1 sentinel and the entry is
   * left alone; the entry's own phst is never written.
   */
  private void last(final int idx) {
    final String _surface = surface[idx];
    boolean _phst = false;
    int _jpos = INITIAL_INT_VALUE;
    int _jkom = INITIAL_INT_VALUE;

    switch (_surface) {
    case "♪":
    case "☆":
    case "★":
    case "~":
    case "…":
    case "‥":
    case "...":
    case "..":
      _phst = false;
      _jpos = 69;
      _jkom = 100;
      break;
    default:
    }
    if (_phst || _jpos != INITIAL_INT_VALUE || _jkom != INITIAL_INT_VALUE) {
      type[idx] = SegmentType.TOKEN_PUNCTUATION;
      jkom[idx] = _jkom;
      jpos[idx] = _jpos;
    }
  }

  /**
   * The slot may still hold data from an earlier sentence after reset, so every stage-filled
   * attribute is reset to its default here.
   */
  private void add(SegmentType _type, String _surface, String _lemmaString,
      final int _begin, final int _end,
      final int _jkom, final int _jpos,
      final boolean _phst,
      final int _wclass,
      final List<Annotation> _component) {
    if (size == type.length) {
      expand();
    }
    // Checked only with assertions enabled: entries must be appended in non-decreasing offset
    // order.
    assert (size == 0 || _begin >= this.end[size - 1]);
    this.type[size] = _type;
    this.surface[size] = _surface;
    this.lemmaString[size] = _lemmaString;
    this.begin[size] = _begin;
    this.end[size] = _end;
    this.jpos[size] = _jpos;
    this.jkom[size] = _jkom;
    this.origJkom[size] = INITIAL_ORIG_JKOM;
    this.phst[size] = _phst;
    this.wclass[size] = _wclass;
    this.components[size] = _component;

    this.origLemma[size] = null;
    this.modificand[size] = -1;
    this.bgh[size] = "";
    this.ftrs[size] = EnumSet.noneOf(Ftr.class);
    this.inflKow[size] = -1;
    this.inflPos[size] = -1;
    this.infl[size] = "";
    this.cat[size] = null;
    this.laljpos[size] = null;

    size++;
  }

  /**
   * Splits entry idx into two after surfaceLen characters; a negative length counts from the end.
   * For example, surface "abcde" with -2 becomes 3, giving "abc" and "de", and end[idx] =
   * begin[idx] + 3. A length equal to or beyond the surface length throws. Both halves keep every
   * other attribute of the original entry.
   */
  public void divide(final int idx, final int surfaceLen) {
    if (idx >= size || idx < 0) {
      throw new NoSuchElementException("idx " + idx + " at " + this);
    }
    int _surfaceLen = surfaceLen;
    if (surfaceLen < 0) {
      _surfaceLen += surface[idx].length();
    }
    if(surface[idx].length() <= _surfaceLen) {
      throw new IllegalArgumentException("Surface len " + _surfaceLen+" exceeds  length "+ surface[idx].length()+" of morpheme " + surface[idx]);
    }
    if (size == type.length) {
      expand();
    }
    // Shifting from the top down avoids overwriting entries that have not yet moved.
    for (int i = size; i > idx; i--) {
      type[i] = type[i - 1];
      surface[i] = surface[i - 1];
      lemmaString[i] = lemmaString[i - 1];
      origLemma[i] = origLemma[i - 1];
      begin[i] = begin[i - 1];
      end[i] = end[i - 1];
      jpos[i] = jpos[i - 1];
      jkom[i] = jkom[i - 1];
      origJkom[i] = origJkom[i - 1];
      phst[i] = phst[i - 1];
      wclass[i] = wclass[i - 1];
      modificand[i] = modificand[i - 1];
      bgh[i] = bgh[i - 1];
      ftrs[i] = ftrs[i - 1];
      inflKow[i] = inflKow[i - 1];
      inflPos[i] = inflPos[i - 1];
      infl[i] = infl[i - 1];
      cat[i] = cat[i - 1];
      laljpos[i] = laljpos[i - 1];
      components[i] = components[i - 1];
    }
    size++;
    surface[idx] = surface[idx].substring(0, _surfaceLen);
    surface[idx + 1] = surface[idx + 1].substring(_surfaceLen);
    // Lemmas and components are cleared on both halves, so getLemmaString falls back to each new
    // surface.
    lemmaString[idx + 1] = lemmaString[idx] = null;
    origLemma[idx + 1] = origLemma[idx] = null;
    end[idx] = begin[idx + 1] = begin[idx] + _surfaceLen;
    components[idx + 1] = components[idx] = null;

    // References past idx move up by one; for example, 5 becomes 6 after dividing entry 3. A
    // reference to idx itself now points at the first half.
    for (int i = 0; i < size; i++) {
      if (modificand[i] > idx)
        modificand[i]++;
    }
  }

  public void merge(int idx) {
    merge(idx, false);
  }

  /**
   * Joins entry idx with idx + 1. The merged entry keeps idx's codes, features and type, takes the
   * end offset of the next entry, and has its bgh and components reset.
   */
  public void merge(int idx, boolean clearLemma) {
    if (idx >= size || idx < 0) {
      throw new NoSuchElementException("idx " + idx + " at " + this);
    }
    end[idx] = end[idx + 1];
    // Without clearing, the current lemma is pinned (the first part's surface if it had none), so
    // the entry does not later fall back to the concatenated surface.
    if (clearLemma)
      lemmaString[idx] = origLemma[idx] = null;
    else
      setLemmaString(idx, getLemmaString(idx));
    surface[idx] = new StringBuilder().append(surface[idx]).append(surface[idx + 1]).toString();

    bgh[idx] = "";
    components[idx] = null;

    // Entries after idx + 1 move one slot left; the loop runs up to the old size - 1 because size
    // has not been decremented yet.
    for (int i = idx + 1; i < size - 1; i++) {
      type[i] = type[i + 1];
      surface[i] = surface[i + 1];
      lemmaString[i] = lemmaString[i + 1];
      origLemma[i] = origLemma[i + 1];
      begin[i] = begin[i + 1];
      end[i] = end[i + 1];
      jpos[i] = jpos[i + 1];
      jkom[i] = jkom[i + 1];
      origJkom[i] = origJkom[i + 1];
      phst[i] = phst[i + 1];
      wclass[i] = wclass[i + 1];
      modificand[i] = modificand[i + 1];
      bgh[i] = bgh[i + 1];
      ftrs[i] = ftrs[i + 1];
      inflKow[i] = inflKow[i + 1];
      inflPos[i] = inflPos[i + 1];
      infl[i] = infl[i + 1];
      cat[i] = cat[i + 1];
      laljpos[i] = laljpos[i + 1];
      components[i] = components[i + 1];
    }
    size--;

    // A reference to idx + 1 now lands on the merged entry idx; references further right drop by
    // one, so 7 becomes 6.
    for (int i = 0; i < size; i++) {
      if (modificand[i] > idx)
        modificand[i]--;
    }
  }

  /**
   * @param idx
   *          index.
   * @return the lemma (historical canonical form) for the specified index.
   */
  public String getLemmaString(int idx) {
    if (idx >= size) {
      throw new NoSuchElementException("idx " + idx + " at " + this);
    }
    // Reading a missing lemma stores the surface in lemmaString, so later surface edits do not
    // change it. isLemma, chgLex and merge fill lemmas this way too.
    if (lemmaString[idx] != null) {
      return lemmaString[idx];
    }
    if (lemmaString[idx] == null)
      lemmaString[idx] = surface[idx];
    return lemmaString[idx];
  }

  /**
   * @param idx
   *          index.
   * @param newLemma
   *          lemma
   */
  public void setLemmaString(int idx, String newLemma) {
    if (idx >= size) {
      throw new NoSuchElementException("idx " + idx + " at " + this);
    }
    lemmaString[idx] = newLemma;
  }

  /**
   * @param idx
   *          index.
   * @return the feature.
   */
  public Set<Ftr> getFtr(int idx) {
    if (idx >= size) {
      throw new NoSuchElementException("idx " + idx + " at " + this);
    }
    return ftrs[idx];
  }

  /**
   * @param index
   *          index.
   * @param jposes
   *          the jpos(es).
   * @return true if the word at the index is within the jpos(es).
   */
  public boolean isJPOS(int index, int... jposes) {
    for (int p : jposes) {
      if (jpos[index] == p) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param index
   *          index
   * @param jkoms
   *          the jkom(s)
   * @return true if the word at the index is within the jkom(s).
   */
  public boolean isJKOM(int index, int... jkoms) {
    for (int j : jkoms) {
      if (jkom[index] == j) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param index
   *          index
   * @param lex
   *          lemma(s)
   * @return true if the lemma of the word at the index is within the lemmas.
   */
  public boolean isLemma(int index, String... lex) {
    for (String l : lex) {
      if (getLemmaString(index).equals(l)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param index
   *          index
   * @param lex
   *          lemma
   * @param jkoms
   *          the jkom(s)
   * @return true if the word at the index is within the lemma and jkom(s).
   */
  public boolean isLemmaJKOM(int index, String lex, int jkoms) {
    return jkom[index] == jkoms && lex.equals(getLemmaString(index));
  }

  /**
   * @param index
   *          index
   * @param morph
   *          morphemes
   * @return true if any of the morphemes are the same.
   */
  public boolean isSurface(int index, String... morph) {
    for (String m : morph) {
      if (surface[index].equals(m)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The lemma is replaced only when it equals the target exactly; a missing lemma is compared as
   * the surface.
   */
  public void chgLex(int idx, String target, String replacement) {
    String thisLemma = getLemmaString(idx);
    if (thisLemma.equals(target)) {
      setLemmaString(idx, replacement);
    }
  }

  @Override
  public String toString() {
    return toString(0, size);
  }

  /**
   * Shows only surfaces, and clamps the end to size.
   */
  public String toString(int _start, int _end) {
    if (size == 0)
      return "[]";
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    for (int i = _start; i < Math.min(size, _end); i++) {
      if (i != _start)
        sb.append(", ");
      sb.append(surface[i]);
    }
    sb.append(']');
    return sb.toString();
  }

}
