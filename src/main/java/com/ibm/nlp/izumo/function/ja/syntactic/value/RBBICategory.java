/*
 * Defines integer token-type codes, grouped into numeric bands, plus static helpers that classify
 * a code or turn it into a label or a description. The predicates test exact values or ranges, so
 * their results depend on where each code sits numerically. isToken is a single threshold, and
 * isWord and isWordLike use the span 200–203 plus listed script codes. toString and toDescription
 * are parallel switches over the same codes, and each falls back to an unknown text for codes it
 * does not list. No state is kept; each method depends only on its argument.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.value;

public abstract class RBBICategory {

	/**
	 * Codes 0–13 cover unknown, punctuation, breaks and whitespace. isToken treats everything up
	 * to 10 as a non-token, so new codes in this band change its result depending on which side of
	 * 10 they fall.
	 */
	public static final int TOKEN_TYPE_UNKNOWN = 0; // Z
	public static final int TOKEN_TYPE_PUNCTUATION = 1; // P
	public static final int TOKEN_TYPE_MID_WORD_PUNCTUATION = 2; // P
	public static final int TOKEN_TYPE_CLAUSE_END_PUNCTUATION = 8; // P
	public static final int TOKEN_TYPE_SENTENCE_BREAK = 11;
	public static final int TOKEN_TYPE_PARAGRAPH_BREAK = 13;
	public static final int TOKEN_TYPE_WHITESPACE = 10; // Zs

	/**
	 * The 100s band holds pattern-like tokens. Of these, only 100 is counted by isWordLike, and
	 * none by isWord.
	 */
	public static final int TOKEN_TYPE_WORDLIKESEQUENCE = 100;
	public static final int TOKEN_TYPE_FILEPATH = 101; // Pd
	public static final int TOKEN_TYPE_EMAIL = 102;
	public static final int TOKEN_TYPE_NUMBER = 103; // N
	public static final int TOKEN_TYPE_URL = 104;
	public static final int TOKEN_TYPE_DATE = 105;
	public static final int TOKEN_TYPE_TIME = 106;
	public static final int TOKEN_TYPE_DATE_AND_TIME = 107;
	public static final int TOKEN_TYPE_TEL = 108;
	public static final int TOKEN_TYPE_CURRENCY = 109; // Sc
	public static final int TOKEN_TYPE_CLITIC = 110; // Sk
	public static final int TOKEN_TYPE_REPEATED_WORD = 111;

	/**
	 * isWord and isWordLike accept the whole range 200–203. A new code placed at 204 would be
	 * counted as a word by both, while 205 and 206 fall outside that range.
	 */
	public static final int TOKEN_TYPE_WORD = 200;
	public static final int TOKEN_TYPE_LOWERCASEWORD = 201; // L
	public static final int TOKEN_TYPE_UPPERCASEWORD = 202; // Lu
	public static final int TOKEN_TYPE_CAPITALIZEDWORD = 203; // Lt
	public static final int TOKEN_TYPE_ACRONYM = 205; // Lu
	public static final int TOKEN_TYPE_ROMAN = 206; // L

	/**
	 * In the 300s, only 303, 310, 311, 320, 321 and 330 are accepted by isWord and isWordLike. The
	 * Han, Hiragana, Katakana and ideographic codes are not.
	 */
	public static final int TOKEN_TYPE_IDEOGRAPHIC = 300; // L for at least Han, Hiragana, Katakana, Yi, Tangut
	public static final int TOKEN_TYPE_JAPANESE_HIRAGANA = 301; // Lo/L for Japanese
	public static final int TOKEN_TYPE_HAN = 302; // Lo/L for Han
	public static final int TOKEN_TYPE_KOREAN = 303; // Lo
	public static final int TOKEN_TYPE_JAPANESE_KATAKANA = 304; // Lo/L for Japanese
	public static final int TOKEN_TYPE_ARABIC = 310; // Lo
	public static final int TOKEN_TYPE_HEBREW = 311; // Lo
	public static final int TOKEN_TYPE_THAI = 320; // Lo
	public static final int TOKEN_TYPE_LAO = 321; // Lo
	public static final int TOKEN_TYPE_DEVANAGARI = 330; // Lo

	/**
	 * Deprecated codes 400 and 401 still have cases in toString and toDescription.
	 */
	@Deprecated
	public static final int TOKEN_TYPE_CJKNUMBER = 400; // Chinese/Japanese/Korean number
	@Deprecated
	public static final int TOKEN_TYPE_CJKDATE = 401; // Chinese/Japanese/Korean date

	/**
	 * The Chinese numeric codes 420–427 are matched by none of the predicates.
	 */
	public static final int TOKEN_TYPE_ZH_IDEO_NUMBER = 420;
	public static final int TOKEN_TYPE_ZH_IDEO_LARGE_NUMBER = 421;
	public static final int TOKEN_TYPE_ZH_IDEO_SEQUENCE = 425;
	public static final int TOKEN_TYPE_ZH_FRACTION = 426;
	public static final int TOKEN_TYPE_ZH_DECADE_YEARS = 427;

	@Deprecated
	public static final int TOKEN_TYPE_CJKNUMBER1 = 490;

	/**
	 * Codes 500 and up are treated as tokens by isToken but as words by neither word predicate.
	 */
	public static final int TOKEN_TYPE_VERSION = 500;
	public static final int TOKEN_TYPE_MATHSYMBOL = 600;
	public static final int TOKEN_TYPE_PRIVATE_USE_AREA = 602;
	public static final int TOKEN_TYPE_NOT_A_WORD = 604;

	/**
	 * True for any code above 10. That includes sentence break 11 and paragraph break 13:
	 * isToken(11) is true, while isToken(10) and isToken(8) are false.
	 */
	public static final boolean isToken(int type) {
		return ((type > TOKEN_TYPE_WHITESPACE));
	}

	/**
	 * Only 11 matches; a paragraph break (13) is tested separately.
	 */
	public static final boolean isSentenceBreak(int type) {
		return ((type == TOKEN_TYPE_SENTENCE_BREAK));
	}

	/**
	 * Exact match on 13 only.
	 */
	public static boolean isPararaphBreak(int type) {
		return ((type == TOKEN_TYPE_PARAGRAPH_BREAK));
	}

	/**
	 * For example, isWord(201) and isWord(320) are true, but isWord(205), isWord(206) and
	 * isWord(301) are false because they fall outside 200–203 and are not listed.
	 */
	public static final boolean isWord(int type) {
		return (((type >= TOKEN_TYPE_WORD) && (type <= TOKEN_TYPE_CAPITALIZEDWORD)) || (type == TOKEN_TYPE_KOREAN) || (type == TOKEN_TYPE_ARABIC) || (type == TOKEN_TYPE_HEBREW) || (type == TOKEN_TYPE_THAI) || (type == TOKEN_TYPE_LAO) || (type == TOKEN_TYPE_DEVANAGARI));
	}

	// PUNCTUATION END WITH SENTENCE_BREAK WILL BE CONSIDERED AS PUNCTUATION
	// SENTENCE_BREAK IS USED TO BRANCH OFF ON SENTENCE MARKERS VS WORD OR
	// PUNCTUATIONS.
	public static final boolean isPunctuation(int type) {
		// Code 11 passes both this and isSentenceBreak. A caller that tests punctuation first
		// never reaches its sentence-break branch, so the order of those checks decides the
		// outcome.
		return ((type == TOKEN_TYPE_PUNCTUATION) || (type == TOKEN_TYPE_MID_WORD_PUNCTUATION) || (type == TOKEN_TYPE_CLAUSE_END_PUNCTUATION) || (type == TOKEN_TYPE_SENTENCE_BREAK));
	}

	public static final boolean isWhitespace(int type) {
		return ((type == TOKEN_TYPE_WHITESPACE));
	}

	/**
	 * Adds 100 and 206 to the isWord set. isWordLike(206) is true where isWord(206) is false, and
	 * 205 is still rejected by both.
	 */
	public static final boolean isWordLike(int type) {
		return (((type >= TOKEN_TYPE_WORD) && (type <= TOKEN_TYPE_CAPITALIZEDWORD)) || (type == TOKEN_TYPE_WORDLIKESEQUENCE) || (type == TOKEN_TYPE_ROMAN) || (type == TOKEN_TYPE_KOREAN) || (type == TOKEN_TYPE_ARABIC) || (type == TOKEN_TYPE_HEBREW) || (type == TOKEN_TYPE_THAI) || (type == TOKEN_TYPE_LAO) || (type == TOKEN_TYPE_DEVANAGARI));
	}

	/**
	 * Case labels must be distinct compile-time constants, so giving two fields the same value and
	 * listing both here will not compile.
	 */
	public static final String toString(int type) {
		switch (type) {
		case TOKEN_TYPE_UNKNOWN:
			return ("TOKEN_TYPE_UNKNOWN");
		case TOKEN_TYPE_PUNCTUATION:
			return ("TOKEN_TYPE_PUNCTUATION");
		case TOKEN_TYPE_MID_WORD_PUNCTUATION:
			return ("TOKEN_TYPE_MID_WORD_PUNCTUATION");
		case TOKEN_TYPE_CLAUSE_END_PUNCTUATION:
			return ("TOKEN_TYPE_CLAUSE_END_PUNCTUATION");
		case TOKEN_TYPE_PARAGRAPH_BREAK:
			return ("TOKEN_TYPE_PARAGRAPH_BREAK");
		case TOKEN_TYPE_WHITESPACE:
			return ("TOKEN_TYPE_WHITESPACE");
		case TOKEN_TYPE_WORDLIKESEQUENCE:
			return ("TOKEN_TYPE_WORDLIKESEQUENCE");
		case TOKEN_TYPE_FILEPATH:
			return ("TOKEN_TYPE_FILEPATH");
		case TOKEN_TYPE_EMAIL:
			return ("TOKEN_TYPE_EMAIL");
		case TOKEN_TYPE_NUMBER:
			return ("TOKEN_TYPE_NUMBER");
		case TOKEN_TYPE_URL:
			return ("TOKEN_TYPE_URL");
		case TOKEN_TYPE_DATE:
			return ("TOKEN_TYPE_DATE");
		case TOKEN_TYPE_TIME:
			return ("TOKEN_TYPE_TIME");
		case TOKEN_TYPE_DATE_AND_TIME:
			return ("TOKEN_TYPE_DATE_AND_TIME");
		case TOKEN_TYPE_TEL:
			return ("TOKEN_TYPE_TEL");
		case TOKEN_TYPE_CURRENCY:
			return ("TOKEN_TYPE_CURRENCY");
		case TOKEN_TYPE_REPEATED_WORD:
			return ("TOKEN_TYPE_REPEATED_WORD");
		case TOKEN_TYPE_LOWERCASEWORD:
			return ("TOKEN_TYPE_LOWERCASEWORD");

		case TOKEN_TYPE_UPPERCASEWORD:
			return ("TOKEN_TYPE_UPPERCASEWORD");
		case TOKEN_TYPE_CAPITALIZEDWORD:
			return ("TOKEN_TYPE_CAPITALIZEDWORD");

		case TOKEN_TYPE_ACRONYM:
			return ("TOKEN_TYPE_ACRONYM");
		case TOKEN_TYPE_ROMAN:
			return ("TOKEN_TYPE_ROMAN");

		case TOKEN_TYPE_IDEOGRAPHIC:
			return ("TOKEN_TYPE_IDEOGRAPHIC");
		case TOKEN_TYPE_JAPANESE_HIRAGANA:
			return ("TOKEN_TYPE_JAPANESE_HIRAGANA");
		case TOKEN_TYPE_HAN:
			return ("TOKEN_TYPE_HAN");
		case TOKEN_TYPE_KOREAN:
			return ("TOKEN_TYPE_KOREAN");
		case TOKEN_TYPE_JAPANESE_KATAKANA:
			return ("TOKEN_TYPE_JAPANESE_KATAKANA");
		case TOKEN_TYPE_ARABIC:
			return ("TOKEN_TYPE_ARABIC");
		case TOKEN_TYPE_HEBREW:
			return ("TOKEN_TYPE_HEBREW");
		case TOKEN_TYPE_THAI:
			return ("TOKEN_TYPE_THAI");
		case TOKEN_TYPE_LAO:
			return ("TOKEN_TYPE_LAO");
		case TOKEN_TYPE_DEVANAGARI:
			return ("TOKEN_TYPE_DEVANAGARI");

		case TOKEN_TYPE_CJKNUMBER:
			return ("TOKEN_TYPE_CJNUMBER");
		case TOKEN_TYPE_CJKDATE:
			return ("TOKEN_TYPE_CJDATE");

		case TOKEN_TYPE_ZH_IDEO_NUMBER:
			return ("TOKEN_TYPE_ZH_IDEO_NUMBER");
		case TOKEN_TYPE_ZH_IDEO_LARGE_NUMBER:
			return ("TOKEN_TYPE_ZH_IDEO_LARGE_NUMBER");
		case TOKEN_TYPE_ZH_IDEO_SEQUENCE:
			return ("TOKEN_TYPE_ZH_IDEO_SEQUENCE");
		case TOKEN_TYPE_ZH_FRACTION:
			return ("TOKEN_TYPE_ZH_FRACTION");
		case TOKEN_TYPE_ZH_DECADE_YEARS:
			return ("TOKEN_TYPE_ZH_DECADE_YEARS");
		case TOKEN_TYPE_VERSION:
			return ("TOKEN_TYPE_VERSION");

		default:
			break;
		}
		// Codes with no case, such as 11, 110, 200, 490, 600, 602 and 604, get the same label as
		// code 0.
		return ("TOKEN_TYPE_UNKNOWN");
	}

	/**
	 * Lists the same codes as toString, so a code added to one switch needs a matching case in the
	 * other.
	 */
	public static final String toDescription(int type) {
		switch (type) {
		case TOKEN_TYPE_UNKNOWN:
			return ("Unknown");
		case TOKEN_TYPE_PUNCTUATION:
			return ("punctuation");
		case TOKEN_TYPE_MID_WORD_PUNCTUATION:
			return ("mid-word punctuation");
		case TOKEN_TYPE_CLAUSE_END_PUNCTUATION:
			return ("clause-ending punctuation");
		case TOKEN_TYPE_PARAGRAPH_BREAK:
			return ("paragraph break");
		case TOKEN_TYPE_WHITESPACE:
			return ("whitespace");
		case TOKEN_TYPE_WORDLIKESEQUENCE:
			return ("word-like token (not a word)");
		case TOKEN_TYPE_FILEPATH:
			return ("filepath");
		case TOKEN_TYPE_EMAIL:
			return ("e-mail");
		case TOKEN_TYPE_NUMBER:
			return ("numeric expression");
		case TOKEN_TYPE_URL:
			return ("URL");
		case TOKEN_TYPE_DATE:
			return ("date expression");
		case TOKEN_TYPE_TIME:
			return ("time expression");
		case TOKEN_TYPE_DATE_AND_TIME:
			return ("date and time expression");
		case TOKEN_TYPE_TEL:
			return ("telephone number");
		case TOKEN_TYPE_CURRENCY:
			return ("currency expression");
		case TOKEN_TYPE_REPEATED_WORD:
			return ("repeated word");
		case TOKEN_TYPE_LOWERCASEWORD:
			return ("lowercase word");

		case TOKEN_TYPE_UPPERCASEWORD:
			return ("uppercase word");
		case TOKEN_TYPE_CAPITALIZEDWORD:
			return ("capitalized word");

		case TOKEN_TYPE_ACRONYM:
			return ("acronym");
		case TOKEN_TYPE_ROMAN:
			return ("Roman numeral");

		case TOKEN_TYPE_IDEOGRAPHIC:
			return ("ideographic");
		case TOKEN_TYPE_JAPANESE_HIRAGANA:
			return ("Hiragana");
		case TOKEN_TYPE_HAN:
			return ("Han");
		case TOKEN_TYPE_KOREAN:
			return ("Korean");
		case TOKEN_TYPE_JAPANESE_KATAKANA:
			return ("Katakana");
		case TOKEN_TYPE_ARABIC:
			return ("Arabic");
		case TOKEN_TYPE_HEBREW:
			return ("Hebrew");
		case TOKEN_TYPE_THAI:
			return ("Thai");
		case TOKEN_TYPE_LAO:
			return ("Lao");
		case TOKEN_TYPE_DEVANAGARI:
			return ("Devanagari");

		case TOKEN_TYPE_CJKNUMBER:
			return ("Chinese, Japanese, or Korean numeric expression");
		case TOKEN_TYPE_CJKDATE:
			return ("Chinese, Japanese, or Korean date expression");

		case TOKEN_TYPE_ZH_IDEO_NUMBER:
			return ("Chinese ideographic numeric expression");
		case TOKEN_TYPE_ZH_IDEO_LARGE_NUMBER:
			return ("Chinese ideographic numeric expression (large number)");
		case TOKEN_TYPE_ZH_IDEO_SEQUENCE:
			return ("Chinese ideographic sequence");
		case TOKEN_TYPE_ZH_FRACTION:
			return ("Chinese fractional number");
		case TOKEN_TYPE_ZH_DECADE_YEARS:
			return ("Chinese decadal year expression");

		case TOKEN_TYPE_VERSION:
			return ("LanguageWare version");

		default:
			break;
		}
		// Unlisted codes share the description of code 0.
		return ("Unknown");
	}
}
