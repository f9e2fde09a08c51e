package com.ibm.nlp.izumo.text;

import com.google.common.base.Verify;
import com.ibm.icu.util.ULocale;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntUnaryOperator;

public abstract class CharacterMappings {
	/**
	 * A non-null map wins over the locale, even when empty; an empty map then yields null.
	 */
	public static final IntUnaryOperator newMapping(ULocale locale, Map<String, String> codePoints) {
		if (codePoints != null) {
			return newMapping(codePoints);
		} else {
			return newMapping(locale);
		}
	}

	/**
	 * Keys and values are decimal code points, or hexadecimal ones prefixed with "0x" or "U+".
	 */
	public static final IntUnaryOperator newMapping(Map<String, String> codePoints) {
		if (codePoints == null || codePoints.isEmpty()) {
			return null;
		} else {
			// Each key and value is parsed once here, so the returned operator only does a map
			// lookup.
			Map<Integer, Integer> c = new HashMap<>(codePoints.size());
			for (Map.Entry<String, String> e : codePoints.entrySet()) {
				String s1 = e.getKey();
				String s2 = e.getValue();
				Verify.verify(s1 != null && !s1.isEmpty());
				Verify.verify(s2 != null && !s2.isEmpty());
				// "0x41", "U+0041" and "65" all give 65. Prefixes are case-sensitive, so "u+41"
				// goes to decimal parsing and throws NumberFormatException.
				int c1 = (s1.startsWith("0x") || s1.startsWith("U+")) ? Integer.parseInt(s1.substring(2), 16)
						: Integer.parseInt(s1);
				int c2 = (s2.startsWith("0x") || s2.startsWith("U+")) ? Integer.parseInt(s2.substring(2), 16)
						: Integer.parseInt(s2);
				// Guava's Verify throws VerifyException for an empty string or a value outside
				// 0..0x10FFFF.
				Verify.verify(Character.isValidCodePoint(c1));
				Verify.verify(Character.isValidCodePoint(c2));
				// Two keys that parse to the same code point, such as "65" and "0x41", collide.
				// The one iterated later wins.
				c.put(c1, c2);
			}
			// Code points with no entry map to themselves.
			return codePoint -> c.getOrDefault(codePoint, codePoint);
		}
	}

	/**
	 * The locale is ignored; every locale, and null, gets the same apostrophe mapping.
	 */
	public static final IntUnaryOperator newMapping(ULocale locale) {
		return APOSTROPHE;
	}

	/**
	 * Maps apostrophe-like characters to APOSTROPHE (U+0027).
	 */
	public static final IntUnaryOperator APOSTROPHE = codePoint -> {
		// The combining grave and acute accents are also mapped. Any base letter they follow loses
		// its accent and is followed by a plain apostrophe.
		switch (codePoint) {
		case 0x0027: // APOSTROPHE
		case 0x0060: // GRAVE ACCENT
		case 0x00B4: // ACUTE ACCENT
		case 0x02B9: // MODIFIER LETTER PRIME
		case 0x02BC: // MODIFIER LETTER APOSTROPHE
		case 0x02C8: // MODIFIER LETTER VERTICAL LINE
		case 0x02CA: // MODIFIER LETTER ACUTE ACCENT
		case 0x02CB: // MODIFIER LETTER GRAVE ACCENT
		case 0x0300: // COMBINING GRAVE ACCENT
		case 0x0301: // COMBINING ACUTE ACCENT
		case 0x05F3: // HEBREW PUNCTUATION GERESH
		case 0x2019: // RIGHT SINGLE QUOTATION MARK
		case 0x2032: // PRIME
		case 0x2035: // REVERSED PRIME
		case 0x275C: // HEAVY SINGLE COMMA QUOTATION MARK ORNAMENT
		case 0xA78C: // LATIN SMALL LETTER SALTILLO
			return 0x0027;
		default:
			return codePoint;
		}
	};
}
