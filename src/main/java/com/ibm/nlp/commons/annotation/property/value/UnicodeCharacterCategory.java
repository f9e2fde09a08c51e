/*
 * Groups ICU's fine-grained Unicode general categories into seven coarse classes. Each constant
 * lists the ICU category codes it covers, and a static block inverts these lists into an array
 * indexed by category code. of(int) looks up one code point, and of(String, int, int) collects the
 * classes found in a span. The label is the JSON form.
 */
package com.ibm.nlp.commons.annotation.property.value;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UCharacterIterator;

import java.text.StringCharacterIterator;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum UnicodeCharacterCategory {

  LETTER("Letter", // case + modifier + other letter
      UCharacter.UPPERCASE_LETTER, UCharacter.LOWERCASE_LETTER, UCharacter.TITLECASE_LETTER, UCharacter.MODIFIER_LETTER,
      UCharacter.OTHER_LETTER),
  MARK("Mark", // spacing combining + (non-spacing combining) + enclosing
      UCharacter.COMBINING_SPACING_MARK, UCharacter.NON_SPACING_MARK, UCharacter.ENCLOSING_MARK),
  NUMBER("Number", // (other number) + digit number + letter number
      UCharacter.OTHER_NUMBER, UCharacter.DECIMAL_DIGIT_NUMBER, UCharacter.LETTER_NUMBER),
  PUNCTUATION("Punctuation", // connector punctuation + dash punctuation + open_brace + close_brace + (initial_quote) + (final_quote) +
                             // other punctuation
      UCharacter.CONNECTOR_PUNCTUATION, UCharacter.DASH_PUNCTUATION, UCharacter.START_PUNCTUATION,
      UCharacter.END_PUNCTUATION, UCharacter.INITIAL_PUNCTUATION, UCharacter.INITIAL_PUNCTUATION,
      UCharacter.FINAL_PUNCTUATION, UCharacter.FINAL_PUNCTUATION, UCharacter.OTHER_PUNCTUATION),
  SYMBOL("Symbol", // math symbol + currency symbol + modifier symbol + other symbol
      UCharacter.MATH_SYMBOL, UCharacter.CURRENCY_SYMBOL, UCharacter.MODIFIER_SYMBOL, UCharacter.OTHER_SYMBOL),
  SEPARATOR("Separator", // space separator + line separator + paragraph separator
      UCharacter.SPACE_SEPARATOR, UCharacter.LINE_SEPARATOR, UCharacter.PARAGRAPH_SEPARATOR),
  OTHER("Other", // control character + format character + private us character + surrogate character + unassigned character
      UCharacter.CONTROL, UCharacter.FORMAT, UCharacter.PRIVATE_USE, UCharacter.SURROGATE, UCharacter.GENERAL_OTHER_TYPES),
  ;

  /**
   * Filled once by the static block; slots that no constant lists stay null.
   */
  private static final UnicodeCharacterCategory[] CHARACTER_CATEGORY = new UnicodeCharacterCategory[31];

  static {
    for (UnicodeCharacterCategory c : UnicodeCharacterCategory.values()) {
      // If a code were listed under two constants, the later-declared constant would overwrite it;
      // a code repeated within one list just stores the same constant again.
      for (int categoryCode : c.categoryCodes) {
        CHARACTER_CATEGORY[categoryCode] = c;
      }
    }
  }


  private final String label;
  private int[] categoryCodes;

  private UnicodeCharacterCategory(String label, int... categoryCodes) {
    Preconditions.checkNotNull(label);
    Preconditions.checkNotNull(categoryCodes);
    this.label = label;
    this.categoryCodes = categoryCodes;
  }

  public static final UnicodeCharacterCategory of(int codePoint) {
    int typeCode = UCharacter.getType(codePoint);
    // A negative type code maps to OTHER; otherwise the slot's constant is returned, which is null
    // for a code that no constant lists.
    return (0 <= typeCode) ? CHARACTER_CATEGORY[typeCode] : OTHER;
  }

  public static final Set<UnicodeCharacterCategory> of(String text, int beginIndex, int endIndex)
  {
    if (!Strings.isNullOrEmpty(text))
    {
      // EnumSet keeps the classes in declaration order and drops duplicates, e.g. "a1b" yields
      // LETTER, NUMBER.
      EnumSet<UnicodeCharacterCategory> set = EnumSet.noneOf(UnicodeCharacterCategory.class);
      UCharacterIterator citr = UCharacterIterator.getInstance(new StringCharacterIterator(text, beginIndex));
      // Each step reads a whole code point, so a surrogate pair starting before endIndex is
      // counted whole.
      while (citr.getIndex() < endIndex)
      {
        UnicodeCharacterCategory c = UnicodeCharacterCategory.of(citr.nextCodePoint());
        // Null slots are skipped, so code points in unlisted categories add nothing.
        if (c != null) {
          set.add(c);
        }
      }

      return set;
    }

    // Null or empty text gives the shared immutable empty set, whereas other text gives a new
    // mutable EnumSet.
    return Collections.emptySet();
  }

  @JsonValue
  @Override
  public String toString()
  {
    return label;
  }
}
