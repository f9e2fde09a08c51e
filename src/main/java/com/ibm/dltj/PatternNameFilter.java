package com.ibm.dltj;

import com.ibm.icu.util.ULocale;

import java.util.Locale;

/**
 * Reads the language names of dictionaries ("en", "en_US", "en-US", "zh_Hans_CN") as locales.
 */
public final class PatternNameFilter {

	private PatternNameFilter() {
	}

	public static ULocale parseULocale(String language) {
		// null or empty gives the root locale.
		if (language == null || language.isEmpty()) {
			return ULocale.ROOT;
		}
		// A hyphen means a language tag. Other names are read in underscore form, such as
		// zh_Hans_CN.
		return language.indexOf('-') >= 0 ? ULocale.forLanguageTag(language) : new ULocale(language);
	}

	public static Locale parseLocale(String language) {
		return parseULocale(language).toLocale();
	}
}
