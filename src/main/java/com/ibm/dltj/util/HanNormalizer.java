/*
 * Turns a span of a CharacterIterator into a normalized string in one of three modes: a number, a
 * date of digits and delimiters, or a date written with era, year, month and day markers. Numbers
 * and marker dates go through the classifier-driven normalizer created in the constructor; the
 * marker-date path then reparses that normalizer's output into year-month-day. Both date methods
 * save the iterator index and restore it before they return.
 */
package com.ibm.dltj.util;

import java.text.CharacterIterator;

public final class HanNormalizer {
	
	private static final String ZERO = "0";
	private static final String HYPHEN = "-";
	/**
	 * ERA and ERA_YEAR are parallel arrays, so they must keep the same length and order. The first
	 * era prefix that matches wins.
	 */
	private static final String[] ERA = {"\u6c11\u56fd","\u6c11\u570b","\u660e\u6cbb","\u5927\u6b63","\u662d\u548c","\u5e73\u6210", "\u4ee4\u548c"};
	private static final int[] ERA_YEAR = {1912,1912,1868,1912,1926,1989, 2019};
	
	public static final int NUMBER = 1;
	public static final int ALNUM_DATE = 2;
	public static final int HAN_DATE = 3;
	
	public static final String NORMALIZED_DATE_PREFIX = "date!";
	
	private final HanNumeralCharacterNormalizer normalizer;

	public HanNormalizer(HanNumeralCharacterClassfier c) {
		normalizer = new HanNumeralCharacterNormalizer(c);
	}

	public static HanNormalizer createNormalizerJa() {
		return new HanNormalizer(new HanNumeralCharacterClassifierJa());
	}

	public static HanNormalizer createNormalizerZh() {
		return new HanNormalizer(new HanNumeralCharacterClassifierZh());
	}

	/**
	 * Unknown modes fall back to number normalization, whereas normalizeWithPrefix returns null
	 * for them.
	 */
	public final String normalize(CharacterIterator text, int start, int end, int mode) {
		switch (mode) {
		case NUMBER:
			return normalizeNumber(text,start,end);
		case ALNUM_DATE:
			return normalizeAlnumDate(text,start,end);
		case HAN_DATE:
			return normalizeHanDate(text,start,end);
		default:
			return normalizeNumber(text,start,end);
		}
	}

	public final String normalizeWithPrefix(CharacterIterator text, int start, int end, int mode) {
		String s;
		switch (mode) {
		case NUMBER:
			return normalizeNumber(text,start,end);
		case ALNUM_DATE:
			s = normalizeAlnumDate(text,start,end);
			return (s != null) ? NORMALIZED_DATE_PREFIX+s : null;
		case HAN_DATE:
			s = normalizeHanDate(text,start,end);
			return (s != null) ? NORMALIZED_DATE_PREFIX+s : null;
		default:
			return null;
		}
	}

	final String normalizeNumber(CharacterIterator text, int start, int end) {
		return normalizer.normalize(text,start,end);
	}


	final String normalizeHanDate(CharacterIterator text, int start, int end) {
		int savedIndex = text.getIndex();
		text.setIndex(start);
		StringBuilder result = new StringBuilder();
		String normalized = normalizer.normalize(text,start,end);

		try {
			String era = null;
			int era_year = 0;
			int e = 0;
			// Storing base-1 means that adding the year counted within the era gives the calendar
			// year. When no era matches, era_year and pivot stay 0, so the number is read as a
			// plain year.
			for (e = 0; e < ERA.length; e++) {
				era = ERA[e];
				if (normalized.startsWith(era)) {
					era_year = ERA_YEAR[e]-1;
					break;
				}
			}
			String year = ZERO;
			String month = ZERO;
			String day = ZERO;
			int pivot = (e == ERA.length) ? 0: era.length();
			// Each marker closes the field that runs from pivot, with whitespace removed. Only the
			// year is parsed; month and day are copied as text, a field never seen stays "0", and
			// text after the last marker is dropped. For example, the era with base 1989 followed
			// by 3, year marker, 4, month marker, 5, day marker gives 1988+3, so the result is
			// "1991-4-5".
			for (int n = pivot; n < normalized.length(); n++) {
				char c = normalized.charAt(n);
				switch (c) {
				case '\u5e74': // Nen
				case '\ub144':
					String year_string = getNonSpaceString(normalized.substring(pivot, n));
					if ("\u5143".equals(year_string)) {
						year = Integer.toString(era_year+1);
					} else {
						year = Integer.toString(era_year+Integer.parseInt(year_string));
					}
					pivot = n+1;
					break;

				case '\u6708': // Gatsu
				case '\uc6d4':
					month = getNonSpaceString(normalized.substring(pivot, n));
					pivot = n+1;
					break;

				case '\u53f7': // Goh
				case '\u65e5': // Nichi
				case '\uc77c':
					day = getNonSpaceString(normalized.substring(pivot, n));
					pivot = n+1;
					break;

				case '\u32c0': // \u32c0    &    Japanese January   ㋀
					month = "1";
					pivot = n+1;
					break;
				case '\u32c1': // \u32c1    &    Japanese February   ㋁
					month = "2";
					pivot = n+1;
					break;
				case '\u32c2': // \u32c2    &    Japanese March    ㋂
					month = "3";
					pivot = n+1;
					break;
				case '\u32c3': // \u32c3    &    Japanese April   ㋃
					month = "4";
					pivot = n+1;
					break;
				case '\u32c4': // \u32c4    &    Japanese May   ㋄
					month = "5";
					pivot = n+1;
					break;
				case '\u32c5': // \u32c5    &    Japanese June   ㋅
					month = "6";
					pivot = n+1;
					break;
				case '\u32c6': // \u32c6    &    Japanese July   ㋆
					month = "7";
					pivot = n+1;
					break;
				case '\u32c7': // \u32c7    &    Japanese August   ㋇
					month = "8";
					pivot = n+1;
					break;
				case '\u32c8': // \u32c8    &    Japanese September   ㋈
					month = "9";
					pivot = n+1;
					break;
				case '\u32c9': // \u32c9    &    Japanese October   ㋉
					month = "10";
					pivot = n+1;
					break;
				case '\u32ca': // \u32ca    &    Japanese November   ㋊
					month = "11";
					pivot = n+1;
						break;
				case '\u32cb': // \u32cb    &    Japanese December   ㋋
					month = "12";
					pivot = n+1;
					break;
				}
			}
			text.setIndex(savedIndex);
			result.append(year);
			result.append(HYPHEN);
			result.append(month);
			result.append(HYPHEN);
			result.append(day);
			result.trimToSize();
			return result.toString();
		}
		catch (NumberFormatException e)
		{
			// admit defeat
			text.setIndex(savedIndex);
			// An empty or non-numeric year makes parseInt throw, and the number-normalized text is
			// returned instead of a date.
			return normalized;
		}
	}

	final String normalizeAlnumDate(CharacterIterator text, int start, int end) {
		// Check the format: (UCS2)[\u2019\'\u02bc]?\d+[/\.\-\uFF0F\uFF0E\uFF0D]\d+[/\.\-\uFF0F\uFF0E\uFF0D](?:[\u2019\'\u02bc]?\d+)?
		// Can't be sure of the order y-m-d or m-d-y

		int savedIndex = text.getIndex();
		int i = start;
		// state counts the delimiters seen, stateYear records which field an apostrophe came
		// before, and value collects the digits of the current field.
		int state = 0;
		int stateYear = -1;
		int value = 0;
		int v1 = 0;
		int v2 = 0;
		int delimpos1 = 0;
		int delimpos2 = 0;
		text.setIndex(start);
		// Any character other than a digit, apostrophe or delimiter breaks the loop with i below
		// end, which gives null. The loop also stops after a third delimiter.
		for ( ; i < end && state < 3; ++i) {
			char c = text.current();
			if ('\'' == c || '\u2019' == c || '\u02bc' == c) {
				stateYear = state;
			}
			else if ('0' <= c && c <= '9') {
				value = value*10 + (c-'0');
			}
			else if ('\uff10' <= c && c <= '\uff19') {
				value = value*10 + (c-'\uff10');
			}
			else if ('/' == c || '.' == c || '-' == c || ('\uff0d' <= c && c <= '\uff0f')) {
				if (state == 0) {
					v1 = value;
					delimpos1 = i;
				}
				else if (state == 1) {
					v2 = value;
					delimpos2 = i;
				}
				++state;
				value = 0;
			}
			else {
				break;
			}
			text.next();
		}
		if (i == end) {
			int year;
			int month;
			int day;
			// An apostrophe marks a two-digit year, 29 or less meaning 2000 on and above that 1900
			// on. So "'98/3/4" gives 1998-3-4 and "3/4/'05" gives year 2005.
			if (stateYear == 0) {
				year = v1 + ((v1 <= 29) ? 2000 : 1900);
			}
			else if (stateYear == 2) {
				year = value + ((value <= 29) ? 2000 : 1900);
			}
			else if (v1 > 31 || (delimpos1-start >= 2 && delimpos2-delimpos1 == 1 && end-delimpos2 == 1)) {
				// y-m-d
				year = v1;
				stateYear = 0;
			}
			else if (value <= 31 && delimpos1-start == 1 && delimpos2-delimpos1 == 1 && end-delimpos2 <= 2) {
				year = value;
			}
			else {
				year = value;
			}
			// Without a y-m-d cue the order is d-m-y, unless the middle field exceeds 12 or the
			// first two fields are one character each. So "15/07/2021" gives 2021-7-15, and
			// "3/4/2021" gives 2021-3-4.
			if (stateYear == 0) {
				month = v2;
				day = value;
			}
			else if (v2 <= 12 && !(delimpos1-start == 1 && delimpos2-delimpos1 == 2)) {
				day = v1;
				month = v2;
			}
			else {
				month = v1;
				day = v2;
			}
			text.setIndex(savedIndex);
			return year+"-"+month+"-"+day;
		}
		else {
			text.setIndex(savedIndex);
			return null;
		}
	}

	/**
	 * Removes whitespace anywhere in the string, not only at its ends.
	 */
	private String getNonSpaceString(String str) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < str.length();i++) {
			char c = str.charAt(i);
			if (!Character.isWhitespace(c)) {
				sb.append(c);
			}
		}
		sb.trimToSize();
		return sb.toString();
	}
}
