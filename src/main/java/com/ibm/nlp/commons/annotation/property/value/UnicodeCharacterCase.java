/*
 * Classifies the letter case of a code point or a text span with a small state machine over ICU
 * general categories. Each constant is a state whose next method takes a code point's offset from
 * the span start and the code point, and returns the following state. Scanning always starts in
 * OTHER, whose first step picks LOWERCASE_LETTER or TITLECASE_LETTER. Any later step that meets an
 * uncased code point goes to OTHER, which ends the scan. The final state is the result, and its
 * label is the JSON form.
 */
package com.ibm.nlp.commons.annotation.property.value;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UCharacterIterator;

import java.text.StringCharacterIterator;

public enum UnicodeCharacterCase {
  /**
   * Entered only from TITLECASE_LETTER at offset 1 (or kept by itself), so the span began with two
   * upper- or titlecase letters; a later lowercase letter turns it into CASED_LETTER.
   */
  UPPERCASE_LETTER("UppercaseLetter") {
    @Override
    protected UnicodeCharacterCase next(int index, int codePoint) {
      int type = UCharacter.getType(codePoint);
      switch (type) {
        case UCharacter.UPPERCASE_LETTER:
        case UCharacter.TITLECASE_LETTER:
          return UPPERCASE_LETTER;
        case UCharacter.LOWERCASE_LETTER:
          return CASED_LETTER;
        default:
          return OTHER;
      }
    }
  },
  /**
   * Holds while every code point is lowercase; any upper- or titlecase letter gives CASED_LETTER,
   * e.g. "cOat" ends as CASED_LETTER.
   */
  LOWERCASE_LETTER("LowercaseLetter") {
    @Override
    protected UnicodeCharacterCase next(int index, int codePoint) {
      int type = UCharacter.getType(codePoint);
      switch (type) {
        case UCharacter.LOWERCASE_LETTER:
          return LOWERCASE_LETTER;
        case UCharacter.UPPERCASE_LETTER:
        case UCharacter.TITLECASE_LETTER:
          return CASED_LETTER;
        default:
          return OTHER;
      }
    }
  },
  /**
   * A capital followed only by lowercase letters stays here, so "Coat" and a lone "C" both end as
   * TITLECASE_LETTER.
   */
  TITLECASE_LETTER("TitlecaseLetter") {
    @Override
    protected UnicodeCharacterCase next(int index, int codePoint) {
      // Offset 1 decides between titlecase and all-caps: "CO" goes to UPPERCASE_LETTER, while a
      // capital later on, as in "CoAt", gives CASED_LETTER. The offset counts UTF-16 units, so
      // after a supplementary first code point the second one arrives with offset 2.
      if (index == 1) {
        int type = UCharacter.getType(codePoint);
        switch (type) {
          case UCharacter.UPPERCASE_LETTER:
          case UCharacter.TITLECASE_LETTER:
            return UPPERCASE_LETTER;
          case UCharacter.LOWERCASE_LETTER:
            return TITLECASE_LETTER;
          default:
            return OTHER;
        }
      } else {
        int type = UCharacter.getType(codePoint);
        switch (type) {
          case UCharacter.UPPERCASE_LETTER:
          case UCharacter.TITLECASE_LETTER:
            return CASED_LETTER;
          case UCharacter.LOWERCASE_LETTER:
            return TITLECASE_LETTER;
          default:
            return OTHER;
        }
      }
    }
  },
  /**
   * Mixed case that is neither title- nor all-caps; stays here for further letters and drops to
   * OTHER at the first uncased code point.
   */
  CASED_LETTER("CasedLetter") {
    @Override
    protected UnicodeCharacterCase next(int index, int codePoint) {
      int type = UCharacter.getType(codePoint);
      switch (type) {
        case UCharacter.LOWERCASE_LETTER:
        case UCharacter.UPPERCASE_LETTER:
        case UCharacter.TITLECASE_LETTER:
          return CASED_LETTER;
        default:
          return OTHER;
      }
    }
  },
  OTHER("Other") {
    @Override
    protected UnicodeCharacterCase next(int index, int codePoint) {
      // Only the first step can leave OTHER; at any later offset it is final, which is why the
      // scan loop stops on it.
      if (index == 0) {
        int type = UCharacter.getType(codePoint);
        switch (type) {
          case UCharacter.LOWERCASE_LETTER:
            return LOWERCASE_LETTER;
          case UCharacter.TITLECASE_LETTER:
          case UCharacter.UPPERCASE_LETTER:
            return TITLECASE_LETTER;
          default:
            return OTHER;
        }
      } else {
        return OTHER;
      }
    }
  }
  ;

  private final String label;

  private UnicodeCharacterCase(String label) {
    Preconditions.checkNotNull(label);
    this.label = label;
  }

  /**
   * Each state computes its successor; index is the code point's offset from beginIndex.
   */
  protected abstract UnicodeCharacterCase next(int index, int codePoint);

  /**
   * Single code point: lowercase gives LOWERCASE_LETTER, upper- or titlecase gives
   * TITLECASE_LETTER, anything else OTHER.
   */
  public static final UnicodeCharacterCase of(int codePoint) {
    return OTHER.next(0, codePoint);
  }

  public static final UnicodeCharacterCase of(String text, int beginIndex, int endIndex)
  {
    // Null or empty text, or an empty span, leaves this initial OTHER as the result.
    UnicodeCharacterCase state = OTHER;

    if (!Strings.isNullOrEmpty(text))
    {
      // The iterator starts at beginIndex and endIndex is checked before each read, so a surrogate
      // pair starting before endIndex is read whole.
      UCharacterIterator citr = UCharacterIterator.getInstance(new StringCharacterIterator(text, beginIndex));
      do
      {
        if (citr.getIndex() >= endIndex) {
          break;
        }
        // The do-while runs once even from OTHER, feeding the first code point at offset 0; after
        // that, reaching OTHER ends the loop early, e.g. "ab1c" stops at "1" with OTHER.
        state = state.next(citr.getIndex() - beginIndex, citr.nextCodePoint());
      } while (state != OTHER);
    }

    return state;
  }

  /**
   * Jackson writes the label, e.g. "TitlecaseLetter", instead of the constant name.
   */
  @JsonValue
  @Override
  public String toString() {
    return label;
  }
}
