/*
 * Chooses an ICU Normalizer2 from an explicit form name or, failing that, from the locale, and can
 * restrict it to a UnicodeSet through FilteredNormalizer2. A null result means no normalization is
 * to be applied.
 */
package com.ibm.nlp.izumo.text;

import com.google.common.base.Objects;
import com.ibm.icu.text.FilteredNormalizer2;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;

public abstract class CharacterNormalizers {
	public static final Normalizer2 newNormalizer(ULocale locale, String form, UnicodeSet codePoints) {
		// An explicit form takes priority: form "NONE" with locale "ja" returns null without
		// consulting the locale.
		if (form != null && !form.isEmpty()) {
			return newNormalizer(newNormalizer(form), codePoints);
		} else if (locale != null) {
			return newNormalizer(newNormalizer(locale), codePoints);
		} else {
			return null;
		}
	}

	public static final Normalizer2 newNormalizer(String form) {
		if (form == null || form.isEmpty()) {
			return null;
		} else {
			switch (form) {
			case "NFKC":
				return Normalizer2.getNFKCInstance();
			case "NFKD":
				return Normalizer2.getNFKDInstance();
			case "NFC":
				return Normalizer2.getNFCInstance();
			case "NFD":
				return Normalizer2.getNFDInstance();
			case "NONE":
				return null;
			default:
				// Names are matched case-sensitively, so "nfc" is rejected here.
				throw new IllegalArgumentException(form);
			}
		}
	}

	public static final Normalizer2 newNormalizer(ULocale locale) {
		if (locale == null) {
			return null;
		} else if (Objects.equal(locale.getLanguage(), "ja") || Objects.equal(locale.getLanguage(), "ko")) {
			return newNormalizer("NFKD");
		} else {
			return null;
		}
	}

	/**
	 * Restricts the normalizer to the given code points; an empty set disables normalization.
	 */
	private static final Normalizer2 newNormalizer(Normalizer2 normalizer, UnicodeSet codePoints) {
		// A null set leaves the normalizer unrestricted.
		if (normalizer == null) {
			return null;
		} else if (codePoints == null) {
			return normalizer;
		} else if (codePoints.isEmpty()) {
			return null;
		} else {
			return new FilteredNormalizer2(normalizer, codePoints);
		}
	}
}
