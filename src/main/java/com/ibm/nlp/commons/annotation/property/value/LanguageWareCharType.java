package com.ibm.nlp.commons.annotation.property.value;

import java.util.HashMap;
import java.util.Map;

/**
 * Character types with a fully qualified label and an integer code; codes are sparse and not in
 * declaration order.
 */
public enum LanguageWareCharType
{
	/** Unicode Property <emphasis role="em">TokenAnnotation</emphasis>, the character "!". */
	TOKEN_ANNOTATION("TokenAnnotation", 0),
	/** Unicode Property <emphasis role="em">WordLikeToken</emphasis>, a word or a token containing an alphanumeric, e.g. "coat". */
	WORD_LIKE_TOKEN("WordLikeToken", 10),
	/** Unicode Property <emphasis role="em">Alphabetic</emphasis>, an alphabetic word or tokencontaining only ideographic or only non-ideographic characters, that is, words or characters with binary property Alphabetic set to true and all characters are ideographic ones for counting their length, e.g. "coat". */
	ALPHABETIC("Alphabetic", 20),
	/** Unicode Property <emphasis role="em">LowercaseAlphabetic</emphasis>, an all lowercase alphabetic character, e.g. "a". */
	LOWERCASE_ALPHABETIC("LowercaseAlphabetic", 32),
	/** Unicode Property <emphasis role="em">UppercaseAlphabetic</emphasis>, an all uppercase alphabetic word or token, e.g. "COAT". */
	UPPERCASE_ALPHABETIC("UppercaseAlphabetic", 31),
	/** Unicode Property <emphasis role="em">TitlecaseAlphabetic</emphasis>, an alphabetic word or token starting with uppercase, and containing only lowercase, non alphabetic characters or none, e.g. "Coat". */
	TITLECASE_ALPHABETIC("TitlecaseAlphabetic", 30),
	/** Unicode Property <emphasis role="em">Arabic</emphasis>, an alphabetic word or token containing only one or more (but not all) characters from the Arabic script, e.g. "<emphasis>دق</emphasis>". */
	ARABIC("Arabic", 37),
	/** Unicode Property <emphasis role="em">Hebrew</emphasis>, an alphabetic word or token containing only one or more (but not all) characters from the Hebrew script, e.g. "<emphasis>חתוּל</emphasis>". */
	HEBREW("Hebrew", 38),
	/** Unicode Property <emphasis role="em">Syllabic</emphasis>, a non-ideographic alphabetic word of more than one character, or a token containing non-ideographic alphabetic characters, e.g. "<emphasis>사온</emphasis>". */
	SYLLABIC("Syllabic", 21),
	/** Unicode Property <emphasis role="em">Hiragana</emphasis>, an alphabetic word or token with only Hiragana, e.g. "<emphasis>ねこ</emphasis>". */
	HIRAGANA("Hiragana", 33),
	/** Unicode Property <emphasis role="em">Katakana</emphasis>, an alphabetic word or token with only Katakana, e.g. "<emphasis>コオト</emphasis>". */
	KATAKANA("Katakana", 34),
	/** Unicode Property <emphasis role="em">Hangul</emphasis>, an alphabetic word or token with only Hangul, e.g. "<emphasis>사온</emphasis>". */
	HANGUL("Hangul", 35),
	/** Unicode Property <emphasis role="em">Ideographic</emphasis>, a non-alphabetic word consisting of only one character, or a non alphabetic token of length one containing an ideographic character, e.g. "人", "没". */
	IDEOGRAPHIC("Ideographic", 22),
	/** Unicode Property <emphasis role="em">Han</emphasis>, an alphabetic word or token with only Han characters, e.g. "<emphasis>狗</emphasis>". */
	HAN("Han", 36),
	/** Unicode Property <emphasis role="em">Thai</emphasis>, an alphabetic word or token containing only one or more (but not all) characters from the Thai script, e.g. "<emphasis>แมว</emphasis>". */
	THAI("Thai", 39),
	/** Unicode Property <emphasis role="em">Numeric</emphasis>, a word or token containing non alphabetic characters only, e.g. "21". */
	NUMERIC("Numeric", 23),
	/** Unicode Property <emphasis role="em">ChineseNumeral</emphasis>, a word or token containing character for numbers in simplified Chinese or traditional Chinese, e.g. "<emphasis>〇一五七四</emphasis>". */
	CHINESE_NUMERAL("ChineseNumeral", 42),
	/** Unicode Property <emphasis role="em">Punctuation</emphasis>, including <emphasis role="em">MathSymbol</emphasis> and <emphasis role="em">Delimiter</emphasis>, exclude <emphasis role="em">Space</emphasis> and space characters (Unicode general category Z*), e.g. "",?;", "!".". */
	PUNCTUATION("Punctuation", 11),
	/** Unicode Property <emphasis role="em">ClauseEndingPunctuation</emphasis>, including <emphasis role="em">MathSymbol</emphasis> and <emphasis role="em">Delimiter</emphasis>, excluding <emphasis role="em">Space</emphasis> and space characters (Unicode general category Z*), e.g. "!".", "?", <emphasis>''。''</emphasis>. */
	CLAUSE_ENDING_PUNCTUATION("ClauseEndingPunctuation", 24),
	;

	private static final String PREFIX = "com.ibm.langware.uimatypes.";

	/**
	 * Name and label maps are filled in the static block, because enum constants cannot reach
	 * static fields from their constructor.
	 */
	private static final Map<String, LanguageWareCharType> VALUE_BY_NAME = new HashMap<>(values().length);
	private static final Map<String, LanguageWareCharType> VALUE_BY_LABEL = new HashMap<>(values().length);
	/**
	 * Sized to the largest code plus one; unused codes stay null, e.g. 1 through 9.
	 */
	private static final LanguageWareCharType[] VALUE_BY_CODE;
  static {
    int maxCode = 0;
    for (LanguageWareCharType value : values()) {
      maxCode = Math.max(maxCode, value.code);
      VALUE_BY_NAME.put(value.name(), value);
      VALUE_BY_LABEL.put(value.toString(), value);
    }
    // With the largest code 42 the array has 43 slots. If two constants share a code, the later
    // one wins.
    VALUE_BY_CODE = new LanguageWareCharType[maxCode + 1];
    for (LanguageWareCharType value : values()) {
      VALUE_BY_CODE[value.code] = value;
    }
  }

  /**
   * {@code s} is either a <code>LanguageWareCharType</code>'s name or label,
   * e.g. "ClauseEndingPunctuation" or "com.ibm.langware.uimatypes.ClauseEndingPunctuation".
   */
  public static final LanguageWareCharType of(String s) {
    // A name lookup comes first; the label map is only the fallback. Null input, or a string
    // matching neither map, yields null.
    return (s != null) ? VALUE_BY_NAME.getOrDefault(s, VALUE_BY_LABEL.get(s)) : null;
  }

  public static final LanguageWareCharType of(int code) {
    // Negative codes, codes past the array, and gaps in the array all yield null.
    return ((0 <= code) && (code < VALUE_BY_CODE.length)) ? VALUE_BY_CODE[code] : null;
  }


	private final String label;
	private final int code;

  private LanguageWareCharType(String localPart, int code) {
    // The label is always the prefix plus the local part, e.g.
    // "com.ibm.langware.uimatypes.Alphabetic".
    this.label = PREFIX + localPart;
    this.code = code;
  }

  @Override
  public String toString() {
    return label;
  }
}
