/*
 * Translates message keys through ResUtil, and both constructors reset ResUtil's bundle for every
 * caller because ResUtil keeps it in a static field.
 */
package com.qualara.ac.output.generic.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

public class GenericLocalizationProcessor extends LocalizationProcessorBase {
	
	public GenericLocalizationProcessor(Locale locale) {
		ResUtil.setLocale(locale);
	}
	
	public GenericLocalizationProcessor(String locale) {
		// An empty string keeps the current bundle; underscores become hyphens so language-tag
		// parsing accepts the value, e.g. "en_US" turns into "en-US".
		if (locale.length() > 0) {
			String newLocale = locale.replace('_', '-');
			ResUtil.setLocale(Locale.forLanguageTag(newLocale));
		}
	}

	@Override
	public String process(String pKey) {
		return ResUtil.getString(pKey);
	}

}
