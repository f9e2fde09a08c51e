/*
 * Two private-use locale markers; LocaleMatcher maps ANY_LANGUAGE to the root locale.
 */
package com.ibm.nlp.commons.annotation;

import com.ibm.icu.util.ULocale;

public class Locales {

	public static final ULocale ANY_LANGUAGE = new ULocale("x-any-language");

	public static final ULocale OTHER_LANGUAGES = new ULocale("x-other-languages");

}
