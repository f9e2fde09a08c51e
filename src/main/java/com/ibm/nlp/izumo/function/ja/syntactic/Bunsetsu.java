/*
 * Models one bunsetsu as an inclusive range of token indices over a shared TokenBuffer, chained to
 * the next segment, and derives bit codes from the tokens' part-of-speech codes, inflection codes
 * and surfaces for use in dependency decisions. setKakariukeInfo must run first. It calls
 * setFormType, which fills kakari and infl and can set kakari_punct, and then setHeadType, which
 * fills uke and reads that flag. getHead, getHead2 and getForm find key tokens lazily and cache
 * them until reconstruct clears them. hate1stCand, hasSimilarWord and the private matchers use
 * those positions to test this segment against candidate receivers.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.ibm.nlp.izumo.function.ja.syntactic.value.Ftr;
import com.ibm.nlp.izumo.function.ja.syntactic.value.JPOS;
import com.ibm.nlp.izumo.function.ja.syntactic.value.SegmentType;

import java.util.Set;

public class Bunsetsu {
  /**
   * Position in the chain, starting at 1. Only setNext changes it, by giving the successor this id
   * plus one, so ids run consecutively only when setNext is called in sentence order from the
   * first segment. setHeadType forces uke to 15 for id 1.
   */
  private int _id = 1;

  // start index of this bunsetsu in the token buffer
  private int begin_buffer_index;

  // end index (inclusive) of this bunsetsu in the token buffer
  private int end_buffer_index;

  /**
   * Shared by every segment built over the same sentence. All index fields point into its parallel
   * arrays (surface, jpos, jkom, bgh, ftrs).
   */
  final TokenBuffer buffer;

  // next bunsetsu in the sentence
  private Bunsetsu next;
  /**
   * Token count of the inclusive range: begin 4 and end 6 give 3. reconstruct keeps it in step
   * with end_buffer_index.
   */
  private int morphNum;

  private int kakari = 0; // type of the modifying side
  private int uke = 0; // type of the receiving side
  private int infl = 0; // inflection type
  /**
   * paraX, paraY and paraS are only stored and returned through their accessors in this class.
   */
  private int paraX = 0;
  private int paraY = 0;
  private int paraS = 0;

  // modifier of the current bunsetsu
  private int mod = 0;

  /**
   * Cached result of getHead. The value -1 means not yet computed, and reconstruct resets it to
   * -1.
   */
  private int _head = -1;

  public Bunsetsu(final TokenBuffer buffer,
      final int begin_buffer_index, final int end_buffer_index) {
    this.buffer = buffer;
    this.begin_buffer_index = begin_buffer_index;
    this.end_buffer_index = end_buffer_index;

    morphNum = this.end_buffer_index - this.begin_buffer_index + 1;
  }

  int getBeginIndex() {
    return begin_buffer_index;
  }

  int getEndIndex() {
    return end_buffer_index;
  }

  public int getId() {
    return getBID();
  }

  public int getModifier() {
    return mod;
  }

  public SegmentType getType() {
    return SegmentType.BUNSETSU;
  }

  public int getMorphNum() {
    return this.morphNum;
  }

  Bunsetsu getNext() {
    return next;
  }

  void setNext(final Bunsetsu next) {
    this.next = next;
    // The argument must be non-null, because the successor's id is written through it. Calling
    // this on segment 3 renumbers the given segment to 4 even if it already had an id.
    this.next._id = this._id + 1;
  }

  int getKakari() {
    return kakari;
  }

  void setKakari(final int kakari) {
    this.kakari = kakari;
  }

  int getUke() {
    return uke;
  }

  void setUke(final int uke) {
    this.uke = uke;
  }

  public int getInfl() {
    return infl;
  }

  void setInfl(final int infl) {
    this.infl = infl;
  }

  int getParaX() {
    return paraX;
  }

  void setParaX(final int paraX) {
    this.paraX = paraX;
  }

  int getParaY() {
    return paraY;
  }

  void setParaY(final int paraY) {
    this.paraY = paraY;
  }

  int getParaS() {
    return paraS;
  }

  void setParaS(final int paraS) {
    this.paraS = paraS;
  }

  boolean isKakariPunct() {
    return kakari_punct;
  }

  /**
   * True when any token in the inclusive range has exactly this surface. The scan stops at the
   * first match.
   */
  public boolean hasMorph(final String surface) {
    for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
      if (buffer.surface[i].equals(surface)) {
        return true;
      }
    }

    return false;
  }

  public boolean hasJPOS(final int jpos) {
    for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
      if (buffer.jpos[i] == jpos) {
        return true;
      }
    }

    return false;
  }

  /**
   * Both tests must hold on the same token, so a "さ" tagged with a different code does not count.
   */
  public boolean hasMorph(final String surface, final int jpos) {
    for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
      if (buffer.jpos[i] == jpos && buffer.surface[i].equals(surface)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Caches for getHead2 and getForm, with -1 as the not-yet-computed marker, cleared by
   * reconstruct.
   */
  private int _head2 = -1;
  private int _form = -1;

  /**
   * Order matters: setFormType may set kakari_punct, directly or through getForm, and setHeadType
   * reads it when a "で" is present. Both methods OR bits into kakari and uke, so a second call
   * without clearing them keeps the earlier bits.
   */
  void setKakariukeInfo() {
    setFormType();
    setHeadType();
  }

  /**
   * Returns the first token whose code is neither 30 nor 28, searching from begin up to but not
   * including end. If none qualifies, the last token is used. Codes [28, 4, 31] at indices 0..2
   * give 1, and codes [30, 28, 4] give 2 through the fallback.
   */
  public int getHead() {
    if (_head < 0) {
      for (int i = begin_buffer_index; i < end_buffer_index; i++) {
        if (buffer.jpos[i] != 30 &&
            buffer.jpos[i] != 28) {
          _head = i;
          return _head;
        }
      }
      _head = end_buffer_index;
      return _head;
    }
    return _head;
  }

  /**
   * Scans backward from end down to begin+1 for the last token whose code is in the listed set, or
   * a code-7 token with surface "さ". The first token is never tested but is the fallback. For
   * codes [4, 43] at 0..1, index 1 is not listed and the loop stops before 0, so the result is 0.
   */
  public int getHead2() {
    if (_head2 < 0) {
      for (int i = end_buffer_index; i > begin_buffer_index; i--) {
        switch (buffer.jpos[i]) {
          case 1:
          case 4:
          case 5:
          case 8:
          case 9:
          case 17:
          case 21:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 29:
            _head2 = i;
            return _head2;
          case 7:
            if (buffer.surface[i].equals("さ")) {
              _head2 = i;
              return _head2;
            }
        }
      }

      _head2 = begin_buffer_index;
    }
    return _head2;
  }



  /**
   * Takes the head as the first token whose code is not 28 or 30 and ORs bits into uke according
   * to that code. Any unlisted code ends the search without adding bits.
   */
  private void setHeadType() {
    int _index = begin_buffer_index;
    // bunsetsu head
    outerloop: for (; _index <= end_buffer_index; _index++) {
      switch (buffer.jpos[_index]) {
        case 0:
        case 31:
        case 50:
          uke |= 15;
          break outerloop;
        case 1:
        case 2:
        case 33:
          uke |= 5;
          break outerloop;
        case 4:
        case 8:
        case 9:
        case 20:
        case 21:
        case 27:
        case 67:
          // kakari_punct must already be final here, which setKakariukeInfo ensures by running
          // setFormType first. With the flag set and a "で" anywhere in the segment, the result is
          // 15|2 = 15.
          if (kakari_punct && hasMorph("で")) {
            uke |= 15;
          }
          uke |= 2;
          break outerloop;
        case 5:
          uke |= 10;
          break outerloop;
        case 7:
          uke |= 2;
          break outerloop;
        case 17:
          // The index guard keeps the next-token read inside the segment. "大型" followed by code 4
          // gives only 2. Otherwise uke gets 5, and with a code-7 "さ" anywhere it gets 5|2 = 7.
          if (buffer.getLemmaString(_index).equals("大型") && _index < end_buffer_index
              && buffer.jpos[_index + 1] == 4) {
            uke |= 2;
          } else {
            uke |= 5;
            if (hasMorph("さ", 7)) {
              uke |= 2;
            }
          }
          break outerloop;
        case 23:
          if (hasMorph("さ", 7)) {
            // Plain assignment, so earlier bits in uke are replaced by 2 here rather than combined
            // with it.
            uke = 2;
          } else {
            uke |= 5;
          }
          break outerloop;
        case 24:
        case 26:
          uke |= 8;
          break outerloop;
        case 25:
          String sr = buffer.surface[_index];
          String _e_rt[] = {"大きな", "小さな"};
          if (JSAUtil.inclusion(sr, _e_rt)) {
            uke |= 13;
          } else {
            uke |= 0;
          }
          break outerloop;
        case 28:
        case 30:
          // skipped, look at the next morpheme
          break;
        default:
          break outerloop;
      }
    }

    // The first segment of the chain receives 15, overwriting the head result. Since 15|5 is still
    // 15, the loops below cannot change it.
    if (this._id == 1) {
      this.uke = 15;
    }

    // 後続語
    for (int i = _index + 1; i <= end_buffer_index; i++) {
      switch (buffer.jkom[i]) {
        case 27:
        case 33:
        case 35:
        case 36:
        case 37:
        case 38:
        case 45:
        case 48:
        case 56:
        case 57:
        case 61:
        case 62:
          uke |= 5;
          break;
        case 31:
          if (buffer.surface[i].equals("する")) {
            uke |= 5;
          }
          break;
      }

      switch (buffer.jkom[i]) {
        case 88:
          if (buffer.jpos[i] == 47) {
            uke |= 5;
          }
          break;
      }
      // The "」" test covers the whole segment, not token i. Such a bracket therefore adds 5 as
      // soon as at least one token follows the head.
      if (hasMorph("」")) {
        uke |= 5;
      }
    }// i

    // 後続助詞
    for (int i = _index + 1; i <= end_buffer_index; i++) {
      switch (buffer.jpos[i]) {
        case 2:
        case 3:
        case 18:
        case 19:
        case 22:
        case 31:
        case 32:
        case 33:
        case 34:
        case 59:
        case 63:
          uke |= 5;
          break;
        case 42:
          if (i < end_buffer_index && buffer.getLemmaString(i + 1).equals("の")) {
            break;
          }
          uke |= 5;
          break;
      }
    }// i

    return;
  }

  /**
   * Walks backward from end and skips these trailing tokens: codes 58 and 60 to 63, code-31 and
   * code-43 tokens whose surfaces JSAUtil.inclusion accepts against the listed endings, and
   * punctuation codes 69 and 70. The first token not skipped becomes the form. The loop never
   * tests begin itself and falls back to it.
   */
  int getForm() {
    if (_form < 0) {
      int i = end_buffer_index;
      // search the form from the end of bunsetsu
      outer: while (i > begin_buffer_index) {
        switch (buffer.jpos[i]) {
          case 31:
            String jd = buffer.surface[i];
            String[] ejd = {"たら", "だら", "た", "だ"};
            if (JSAUtil.inclusion(jd, ejd)) {
              i--;
              continue outer;
            }
            break;
          case 43:
            String sj = buffer.surface[i];
            String[] esj = {"て", "で", "ば"};
            if (JSAUtil.inclusion(sj, esj)) {
              i--;
              continue outer;
            }
            break;
          case 58:
          case 60:
          case 61:
          case 62:
          case 63:
            i--;
            continue outer;
          case 69: // punctuation
          case 70:
            // kakari_punct is set here only on the first uncached call, so any code that depends
            // on the flag must make sure getForm or setFormType has already run.
            kakari_punct = true;
            i--;
            continue outer;
        }
        _form = i;
        return _form;
      }
      _form = begin_buffer_index;
    }

    return _form;
  }

  /**
   * Set when trailing punctuation is met: code 69 in getForm, or code 70 in getForm or
   * setFormType. Nothing clears it, reconstruct included.
   */
  private boolean kakari_punct = false;

  /**
   * Scans backward from the end to classify the segment's ending. Most codes OR a fixed bit
   * pattern into kakari, some also assign infl, and the scan stops. Codes 1, 2, 3, 19, 33, 42 and
   * 36 leave the switch with a plain break and reach the surface rule below. Code 70 is stepped
   * over, and any unlisted code stops with no change.
   */
  private void setFormType() {
    int _index = end_buffer_index;
    // search the form from the end of bunsetsu
    outerloop: while (_index >= begin_buffer_index) {
      switch (buffer.jpos[_index]) {
        case 0:
        case 4:
        case 6:
        case 8:
        case 9:
        case 17:
        case 20:
        case 21:
        case 27:
        case 29:
        case 67:
          kakari |= 15;
          break outerloop;
        case 1:
        case 2:
        case 3:
        case 19:
        case 33:
        case 42:
          break;
        case 5:
        case 7:
          kakari |= 3;
          break outerloop;
        case 23:
          if (buffer.jkom[_index] == 17) {
            String ks = buffer.surface[_index];
            if (!ks.equals("よく") && !ks.equals("良く")) {
              // Here and in the code-34 case, assignment replaces whatever kakari held before
              // instead of adding bits.
              kakari = 2;
              infl = 3;
            } else {
              kakari = 1;
              infl = 2;
            }
          }
          break outerloop;
        case 24:
          kakari |= 9;
          break outerloop;
        case 25:
          kakari |= 2;
          break outerloop;
        case 26:
        case 69:
          kakari |= 1;
          break outerloop;
        case 31:
          // infl is chosen by the jkom of the final code-31 token. jkom 50, for example, gives
          // kakari bit 1 and infl 4, which getInflString shows as "条".
          switch (buffer.jkom[_index]) {
            case 50:
              kakari |= 1;
              infl = 4;
              break;
            case 51:
            case 53:
            case 57:
            case 58:
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
            case 68:
            case 203:
              kakari |= 2;
              infl = 3;
              break;
            case 54:
            case 55:
            case 56:
            case 64:
            case 67:
              kakari |= 1;
              infl = 2;
              break;
            case 59:
              kakari |= 1;
              infl = 0;
              break;
            case 63:
              kakari |= 2;
              infl = 5;
              break;
            default:
              kakari |= 15;
              break;
          }// switch
          break outerloop;
        case 34:
          if (buffer.jkom[_index] == 17) {
            kakari = 2;
            infl = 3;
          }
          break outerloop;
        case 36:
          if (buffer.jkom[_index] == 17) {
            String pa = buffer.surface[_index];
            if (pa.equals("いい") ||
                pa.equals("よい") ||
                pa.equals("良い") ||
                pa.equals("なき")) {
              kakari = 2;
              infl = 3;
            }
          }
          break;
        case 37:
        case 40:
        case 44:
        case 45:
        case 46:
        case 50:
        case 52:
        case 54:
        case 55:
        case 68:
          kakari |= 4;
          break outerloop;
        case 38:
        case 47:
          kakari |= 6;
          break outerloop;
        case 39:
          if (buffer.surface[_index].equals("と")) {
            kakari |= 6;
            break outerloop;
          }
          kakari |= 4;
          break outerloop;
        case 41:
        case 49:
        case 53:
          kakari |= 2;
          break outerloop;
        case 43:
          // "て" and "で" give infl 6, "ば" and "ばこそ" give 4, and any other surface gives 2.
          kakari |= 1;
          String sf = buffer.surface[_index];
          String[] _e_te = {"て", "で"};
          String[] _e_ba = {"ば", "ばこそ"};
          if (JSAUtil.inclusion(sf, _e_te)) {
            infl = 6;
          } else if (JSAUtil.inclusion(sf, _e_ba)) {
            infl = 4;
          } else {
            infl = 2;
          }
          break outerloop;
        case 48:
          if (buffer.surface[_index].equals("はじめ")) {
            kakari |= 6;
            break outerloop;
          }
          kakari |= 4;
          break outerloop;
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
          switch (buffer.jkom[_index]) {
            case 28:
            case 37:
            case 42:
            case 47:
              kakari |= 1;
              infl = 2;
              break;
            case 29:
              // "った" takes kakari bit 2 and infl 5, while other jkom-29 forms take bit 1 and infl
              // 6.
              if (buffer.surface[_index].equals("った")) {
                kakari |= 2;
                infl = 5;
                break;
              }
              kakari |= 1;
              infl = 6;
              break;
            case 31:
            case 38:
            case 43:
            case 49:
            case 52:
            case 76:
              kakari |= 2;
              infl = 3;
              break;
            case 46:
              kakari |= 1;
              infl = 6;
              break;
            case 50:
              kakari |= 1;
              infl = 4;
              break;
            case 381:
            case 382:
            case 383:
              kakari |= 2;
              infl = 4;
              break;
            default:
              kakari |= 15;
              break;
          }// switch
          break outerloop;
        case 70:
          // Punctuation is stepped over so the token before it decides the type. If the segment is
          // only punctuation, the index drops below begin, kakari gets bit 1, and the while
          // condition ends the loop.
          kakari_punct = true;
          _index--;
          if (_index < begin_buffer_index) {
            kakari |= 1;
          }
          continue outerloop;
        default:
          break outerloop;
      }

      // decided by the surface of the head morpheme
      String ds = buffer.surface[_index];
      if (ds.equals("する")) {
        kakari = 2;
        infl = 3;
      } else if (ds.equals("いい")) {
        if (kakari_punct) {
          kakari = 1;
          infl = 2;
        } else {
          kakari = 2;
          infl = 3;
        }
      } else {
        kakari = 1;
        infl = 2;
      }
      break outerloop;
    }

    // getForm runs after the scan. Its own walk can set kakari_punct for a trailing code-69 token,
    // and the checks below read that flag.
    int formIndex = getForm();
    if (buffer.surface[formIndex].equals("など")) {
      kakari |= 2;
    }

    if (buffer.jpos[formIndex] == 26) {
      // Without following punctuation, a code-26 form whose lemma is one of these conjunctions
      // adds bit 2. The next block does the same for code-24 forms with the listed surfaces.
      if (!kakari_punct && buffer.isLemma(formIndex, "および", "ならびに", "または",
          "あるいは", "すなわち", "はじめ", "ないし")) {
        kakari |= 2;
      }
    }

    if (buffer.jpos[formIndex] == 24) {
      String fu = buffer.surface[formIndex];
      if (!kakari_punct &&
          (fu.equals("いわば") ||
          fu.equals("特に") ||
          fu.equals("ほぼ") ||
          fu.equals("つまり"))) {
        kakari |= 2;
      }
    }
    return;
  }

  /**
   * Returns the form token's surface when its code is one of the listed particle codes, its lemma
   * when that surface is "限り", and "-" otherwise.
   */
  public String getParticle() {
    int formIndex = getForm();
    switch (buffer.jpos[formIndex]) {
      case 37:
      case 38:
      case 39:
      case 43:
      case 44:
      case 47:
      case 50:
      case 53:
        String sf = buffer.surface[formIndex];
        if (sf.equals("限り")) {
          return buffer.getLemmaString(formIndex);
        }
        return sf;
      default:
        return "-";
    }
  }

  void setMod(final int mod) {
    this.mod = mod;
  }

  public int getBID() {
    return this._id;
  }

  /**
   * i is relative to the segment start and is not checked against end. Values 0 to morphNum - 1
   * stay within the segment.
   */
  public String getMorph(final int i) {
    return buffer.surface[begin_buffer_index + i];
  }

  /**
   * Behaviour depends on b0's head2 code. If it is not 4, 8 or 9: a code of 20 matches any code-20
   * token here, and any other code needs equal head2 surfaces. If it is 4, 8 or 9, each code 4, 8
   * or 9 token here matches through any of four tests: equal lemmas; b0's lemma ending with this
   * token's last two characters, as "東京都" with "京都"; equal non-empty bgh prefixes; or both tokens
   * having MINORPOS_PLACE with the same MINORPOS_PROPER flag.
   */
  public boolean hasSimilarWord(final Bunsetsu b0) {
    final int B0POS = b0.buffer.jpos[b0.getHead2()];
    if (B0POS != 4 && B0POS != 9 && B0POS != 8) {
      if (B0POS == 20) {
        for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
          if (buffer.jpos[i] == 20) {
            return true;
          }
        }
      } else if (b0.buffer.surface[b0.getHead2()]
          .equals(buffer.surface[getHead2()])) {
        return true;
      }
    } else {
      // Codes longer than three characters are cut to their first three, and shorter ones are kept
      // whole. An empty bgh on this side never matches because of the length test below.
      final String b0BGH =
          (b0.buffer.bgh[b0.getHead2()].length() > 3) ?
          b0.buffer.bgh[b0.getHead2()].substring(0, 3) :
            b0.buffer.bgh[b0.getHead2()];
      final Set<Ftr> b0_ftr = b0.buffer.ftrs[b0.getHead2()];
      final boolean b0_PLACE = b0_ftr.contains(Ftr.MINORPOS_PLACE);
      final boolean b0_PROPER = b0_ftr.contains(Ftr.MINORPOS_PROPER);

      for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
        if (isJPOS(i, 4, 9, 8)) {
          final String b0LEM = b0.buffer.getLemmaString(b0.getHead2());
          final String ILEM = buffer.getLemmaString(i);
          if (b0LEM.equals(ILEM)) {
            return true;
          }
          if ((b0LEM.length() >= 2) && (ILEM.length() >= 2) &&
              b0LEM.endsWith(ILEM.substring(ILEM.length() - 2))) {
            return true;
          }
          String bgh = buffer.bgh[i];
          if (bgh.length() > 3) {
            bgh = bgh.substring(0, 3);
          }
          if (bgh.length() > 0 && bgh.equals(b0BGH)) {
            return true;
          }
          final Set<Ftr> ftr = buffer.ftrs[i];
          if (b0_PLACE &&
              ftr.contains(Ftr.MINORPOS_PLACE) &&
              (b0_PROPER == ftr.contains(Ftr.MINORPOS_PROPER))) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Tests this segment against its leading candidates, rule by rule, and returns the code of the
   * first rule that fires, or 0 when none does. A single candidate returns 0 at once. At least one
   * candidate must be passed, and cand3 exists only when exactly three are given.
   */
  public int hate1stCand(final Bunsetsu[] candidates, final Bunsetsu[] bArray) {
    if (candidates.length == 1) {
      return 0;
    }
    final Bunsetsu cand1 = candidates[0];
    final Bunsetsu cand2 = candidates[1];
    final Bunsetsu cand3 = candidates.length == 3 ? candidates[2] : null;

    if (isLemma(getForm(), "と") &&
        isJPOS(getForm(), 39) &&
        isJPOS(getHead2(), 4, 9, 8, 21) &&
        buffer.ftrs[getHead2()].contains(Ftr.SEM_HUM)) {
      if (cand1.isJPOS(cand1.getHead2(),
          4, 9, 8, 21) &&
          !cand1.buffer.ftrs[cand1.getHead2()].contains(Ftr.SEM_HUM) &&
          !cand2.isJPOS(cand2.getHead2(),
              4, 9, 8, 21)) {
        return 1;
      }
    }

    if ((isLemma(getForm(), "の") ||
        isJPOS(getHead2(), 25)) &&
        cand1.isLemma(cand1.getForm(), "の") &&
        cand1.isLemma(cand1.getHead2(),
        "一連", "特定", "特別", "最大", "独自", "ひとつ", "他",
        "最初", "最後", "一層", "唯一", "直接", "独特", "種々")
        &&
        cand2.isJPOS(cand2.getHead2(),
            4, 9, 8, 21)) {
      return 13;
    }
    if (isJPOS(getHead2(), 1, 31, 2) &&
        cand1.isLemma(cand1.getForm(), "の") &&
        cand1.isLemma(cand1.getHead2(), "一連", "特定", "特別", "最大", "独自", "ひとつ",
        "他", "最初", "最後", "一層", "唯一", "直接",
        "独特", "種々", "複数", "各種") &&
        cand2.isJPOS(cand2.getHead2(),
            4, 9, 8, 21)) {
      return 12;
    }
    if (kakari == 4) {
      if (cand1.infl == 6) {
        int form = cand1.getForm();
        if (cand1.isLemmaJKOM(form, "喜", 7) ||
            cand1.isLemmaJKOM(form, "急", 3) ||
            cand1.isLemmaJKOM(form, "相次", 3) ||
            cand1.isLemmaJKOM(form, "一貫", 13) ||
            cand1.isLemmaJKOM(form, "纏め", 12) ||
            cand1.isLemmaJKOM(form, "共同", 13) ||
            cand1.isLemmaJKOM(form, "はりき", 9)) {
          return 14;
        }
      }
    }
    // bArray is read at cand1's id minus one, and below also at plus one. The length and null
    // guards keep those reads in range. The id difference test requires cand1 to lie more than one
    // id after this segment.
    if (cand1.isBStr("して", "して、", "して,") &&
        (cand1.getBID() - this.getBID() > 1) && bArray.length > (cand1.getBID() - 1) &&
        bArray[cand1.getBID() - 1] != null &&
        bArray[cand1.getBID() - 1].isLastM("と")) {
      if (isSurface(getForm(), "を")) {
        return 15;
      } else {
        return 16;
      }
    }

    if ((cand1.getBID() - this.getBID() > 1) && bArray.length > (cand1.getBID() - 1) &&
        bArray[cand1.getBID() - 1] != null) {
      Bunsetsu c1 = bArray[cand1.getBID() - 1];
      if ((cand1.isBStr("わたって", "わたり", "わたる", "向けて", "向け、",
          "向けて、", "応じて", "応じ、", "応じて、")
              && c1.isLastM("に"))
          || (cand1.isBStr("超える", "超す")
              && c1.isLastM("を")
              && c1.hasKow(20))
              || (cand1.isBStr("呼ばれる", "よばれる")
                  && c1.isLastM("と"))
                  || (cand1.isBStr("めぐって", "めぐる", "通じて", "通して")
                      && c1.isLastM("を"))
      ) {
        return 17;
      }
    }
    if (cand1.isBStr("合わせて", "合計して") &&
        (bArray.length > cand1.getBID() + 1) && bArray[cand1.getBID() + 1] != null &&
        bArray[cand1.getBID() + 1].hasKow(20)) {
      return 18;
    }

    if (isLemma(getForm(), "を") &&
        cand1.isJPOS(cand1.getHead2(), 1) &&
        !cand1.hasMorph("れ") &&
        !cand1.hasMorph("られ") &&
        !cand1.hasMorph("せ") &&
        !cand1.hasMorph("させ")) {
      int head2 = cand1.getHead2();
      if ((cand1.isJKOM(head2, 1) &&
          cand1.isLemma(head2, "基づ", "輝", "目立", "動", "長引"))
          ||
          cand1.isLemmaJKOM(head2, "死", 6) ||
          cand1.isLemmaJKOM(head2, "膨ら", 8) ||
          (cand1.isJKOM(head2, 9) &&
          cand1.isLemma(head2, "加わ", "強ま", "固ま", "至", "残", "鈍", "戻")) ||
          (cand1.isJKOM(head2, 13) &&
          cand1.isLemma(head2, "位置", "依存", "影響", "機能", "参加", "上昇", "隣接", "直面", "対応",
          "発達", "反発", "崩壊")) ||
          cand1.isLemmaJKOM(head2, "対", 14)) {
        return 21;
      }
    }

    if (cand1.isJPOS(cand1.getHead2(), 1) &&
        cand1.infl == 2 &&
        (cand2.getBID() -
        cand1.getBID()) == 1) {
      int head2 = cand2.getHead2();
      if (cand2.isLemmaJKOM(head2, "回", 4) ||
          cand2.isLemmaJKOM(head2, "回", 9) ||
          cand2.isLemmaJKOM(head2, "歩", 1) ||
          cand2.isLemmaJKOM(head2, "上げ", 12)) {
        return 22;
      }
    }

    // The tests are grouped by count. With two candidates, cand1's head2 code and cand2's head2
    // lemma are tested; with three, cand2 and cand3. Any other count fails.
    if (isJPOS(getForm(), 39) &&
        (candidates.length == 2 && cand1.isJPOS(cand1.getHead2(), 1, 23, 17)
            || candidates.length == 3 && cand2.isJPOS(cand2.getHead2(), 1, 23, 17)) &&
        (candidates.length == 2 && cand2.isLemma(cand2.getHead2(), "わけ")
            || candidates.length == 3 && cand3.isLemma(cand3.getHead2(), "わけ"))) {
      return 25;
    }

    if (isLemma(getForm(), "も") &&
        (cand1.isLemmaJKOM(cand1.getHead2(), "含め", 12)
            || cand1.isLemmaJKOM(cand1.getHead2(), "合わせ", 12))) {
      return 31;
    }

    // Matches endings "と","は" in segments of more than two tokens, or "と","は" plus a comma mark in
    // segments of more than three. The counts keep end-1 and end-2 inside the segment.
    if ((morphNum > 2 && isSurface(end_buffer_index, "は") && isSurface(end_buffer_index - 1, "と")
        || morphNum > 3 && isSurface(end_buffer_index, "、", ",")
            && isSurface(end_buffer_index - 1, "は") && isSurface(end_buffer_index - 2, "と")) &&
        (cand1.isLemma(cand1.getHead2(), "別", "別個", "裏腹")
            || cand1.isLemmaJKOM(cand1.getHead2(), "違", 10)
            || cand1.isLemmaJKOM(cand1.getHead2(), "異な", 12))) {
      return 32;
    }

    if (isSurface(getForm(), "と") && cand1.isLemma(cand1.getHead2(), "同じ", "同様")) {
      return 33;
    }
    if (isSurface(getForm(), "に") && cand1.isLemma(cand1.getHead2(), "近")) {
      return 33;
    }

    // jkom 13 on cand1's first token counts only when cand1 directly follows this segment. "な"
    // with jkom 17 at cand1's start needs no adjacency.
    if (cand1.isJKOM(cand1.begin_buffer_index, 13) && cand1.getBID() - getBID() == 1) {
      return 35;
    }
    if (cand1.isLemma(cand1.begin_buffer_index, "な") &&
        cand1.buffer.jkom[cand1.begin_buffer_index] == 17) {
      return 35;
    }

    // && binds tighter than ||, so the final pair is an alternative of its own. A head bgh
    // starting with "13" together with a cand1 head lemma "良" or "悪" returns 40 without the other
    // tests.
    if (isJPOS(getHead2(), 4) &&
        isSurface(getForm(), "が", "の") &&
        cand1.isJPOS(cand1.getHead2(), 23) &&
        (buffer.bgh[getHead2()].startsWith("19") || buffer.bgh[getHead2()].startsWith("13")) &&
        cand1.isLemma(cand1.getHead2(), "強", "弱", "高", "低", "大き", "小さ")
        || buffer.bgh[getHead2()].startsWith("13") &&
        cand1.isLemma(cand1.getHead2(), "良", "悪")) {
      return 40;
    }

    if ((isLemmaJKOM(getHead2(), "比べ", 12)
        || isLemmaJKOM(getHead2(), "比較", 13)) &&
        (isLemmaJKOM(getForm(), "比べ", 12)
            || isLemmaJKOM(getForm(), "比較", 13)
            || isLemma(getForm(), "て", "ば", "と")) &&
            (cand1.isJPOS(cand1.getHead2(), 23, 17)
                || cand1.isLemmaJKOM(cand1.getHead2(), "増え", 12)
                || cand1.isLemmaJKOM(cand1.getHead2(), "減", 9)) &&
                !(cand2.isJPOS(cand2.getHead2(), 23, 17)
                    || cand2.isLemmaJKOM(cand2.getHead2(), "増え", 12)
                    || cand2.isLemmaJKOM(cand2.getHead2(), "減", 9))) {
      return 41;
    }
    // adverbs expecting a negative form
    if (isBStr("全く", "めったに", "滅多に", "ちっとも", "必ずしも", "たいして", "なかなか", "全然")) {
      if (cand2.hasMorph("な", 31) || cand2.hasMorph("な", 23) ||
          cand2.hasMorph("ず", 31) || cand2.hasMorph("無", 23)) {
        return 102;
      }
      if (cand3 != null &&
          (cand3.hasMorph("な", 31) || cand3.hasMorph("な", 23) ||
          cand3.hasMorph("ず", 31) || cand3.hasMorph("無", 23))) {
        return 103;
      }
    }

    // 仮に、もし、もしも → 〜ば、〜なら、〜たら
    if (isBStr("仮に", "もし", "もしも")) {
      if (cand2.hasMorph("ば", 43) ||
          cand2.hasMorph("なら", 31) ||
          cand2.hasMorph("たら", 31)) {
        return 112;
      } else if (cand3 != null &&
          (cand3.hasMorph("ば", 43) ||
          cand3.hasMorph("なら", 31) ||
          cand3.hasMorph("たら", 31))) {
        return 113;
      }
    }

    // 疑問詞 → 〜か
    if (isBStr("なぜ", "何故", "どうして", "どのように", "どう", "どこに", "どこから", "どこまで", "どこで",
        "どこが", "どこを", "いつ", "いつまで", "いつから", "誰が", "誰と", "誰を", "誰から", "誰に",
        "何を", "何が", "何で", "どのようにして")) {
      if (cand2.hasMorph("か")) {
        return 122;
      }
      if (cand3 != null && (cand3.hasMorph("か"))) {
        return 123;
      }
    }

    return 0;
  }

  // proxy for buffer calls
  private boolean isJPOS(final int index, final int... jpos) {
    return buffer.isJPOS(index, jpos);
  }

  private boolean isLemma(final int index, final String... lex) {
    return buffer.isLemma(index, lex);
  }

  private boolean isJKOM(final int index, final int... jkom) {
    return buffer.isJKOM(index, jkom);
  }

  private boolean isLemmaJKOM(final int index, final String lex, final int jkom) {
    return buffer.isLemmaJKOM(index, lex, jkom);
  }

  private boolean isSurface(final int index, final String... str) {
    return buffer.isSurface(index, str);
  }

  /**
   * True when the segment's surfaces, joined in order, equal one of the strings exactly. Each
   * surface must be a prefix of what remains, and nothing may be left over. Tokens "し","て" against
   * "して" leave "て" and then "", which matches. Against "して、" one character remains, so the next
   * string is tried.
   */
  private boolean isBStr(final String... str) {
    for (String s : str) {
      boolean match = true;
      for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
        String surface = buffer.surface[i];
        if (!s.startsWith(surface)) {
          match = false;
          break;
        } else {
          s = s.substring(surface.length());
        }
      }
      if (match && s.length() == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Tests for any token in the segment carrying the given code.
   */
  private boolean hasKow(final int jpos) {
    for (int i = begin_buffer_index; i <= end_buffer_index; i++) {
      if (jpos == buffer.jpos[i]) {
        return true;
      }
    }
    return false;
  }

  /**
   * Compares only the final token's surface, so a trailing comma token makes this fail.
   */
  private boolean isLastM(final String morph) {
    return buffer.surface[end_buffer_index].equals(morph);
  }

  /**
   * Shortens this segment by delta tokens at its end and moves every later segment in the chain
   * back by delta. It clears all cached positions so getHead, getHead2 and getForm recompute, but
   * leaves kakari, uke, infl and kakari_punct as they are. With delta 2, this segment 3..7 becomes
   * 3..5 and a following 8..9 becomes 6..7.
   */
  void reconstruct(final int delta) {
    this.end_buffer_index -= delta;
    this.morphNum -= delta;
    this._head2 = -1;
    this._head = -1;
    this._form = -1;
    Bunsetsu tmp = this.getNext();
    while (tmp != null) {
      tmp.begin_buffer_index -= delta;
      tmp.end_buffer_index -= delta;
      tmp._head2 = -1;
      tmp._head = -1;
      tmp._form = -1;
      tmp = tmp.getNext();
    }
  }

  /**
   * Labels for infl. A value of 1 and any unlisted value both print "ー".
   */
  public String getInflString() {
    switch (infl) {
      case 0:
        return "＝";
      case 2:
        return "用";
      case 3:
        return "体";
      case 4:
        return "条";
      case 5:
        return "タ";
      case 6:
        return "テ";
      default:
        return "ー";
    }
  }

  @Override
  public String toString() {
    if (this.buffer == null) {
      return this.getClass().getSimpleName() + ": buffer null";
    } else {
      // buffer.toString takes an exclusive end, hence end_buffer_index + 1.
      return this.getClass().getSimpleName() + ": " +
          this.buffer.toString(begin_buffer_index, (end_buffer_index + 1));
    }
  }

  /**
   * Reads the buffer's begin value for the first token, while getEnd reads the end value for the
   * last token.
   */
  public int getBegin() {
    return buffer.begin[getBeginIndex()];
  }

  public int getEnd() {
    return buffer.end[getEndIndex()];
  }

  /**
   * Builds "[id -> modifier] : " followed, for each token, by its surface, its lemma in brackets
   * when it differs, and in parentheses its jkom, the phst flag as 1 or 0, and the JPOS name.
   */
  public String toDebugString() {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(String.format("%1$3d", getId()));
    sb.append(" -> ");
    sb.append(String.format("%1$3d", getModifier()));
    sb.append(']');
    sb.append(" : ");
    for (int i = this.begin_buffer_index; i < this.end_buffer_index + 1; i++) {
      sb.append(buffer.surface[i]);
      final String lemma = buffer.getLemmaString(i);
      if (!buffer.surface[i].equals(lemma)) {
        sb.append('[');
        sb.append(lemma);
        sb.append(']');
      }
      sb.append('(');
      sb.append(String.valueOf(buffer.jkom[i]));
      sb.append(':');
      sb.append(buffer.phst[i] ? '1' : '0');
      sb.append(JPOS.toString(buffer.jpos[i]));
      sb.append(") ");
      sb.append(' ');
    }

    return sb.toString();
  }
}
