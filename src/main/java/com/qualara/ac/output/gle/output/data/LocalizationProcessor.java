/*
 * Sets the module's message locale on construction, then translates each key through ResUtil's
 * shared static bundle.
 */
package com.qualara.ac.output.gle.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

public class LocalizationProcessor extends LocalizationProcessorBase 
{

	public LocalizationProcessor(String locale) {
		if (locale.length() > 0) {
			// Turns "en_US" into "en-US", the form forLanguageTag parses.
			String languageTag = locale.replace('_', '-');
			ResUtil.setLocale(Locale.forLanguageTag(languageTag));
		}
	}
	
	@Override
	public String process(String pKey) {
		return ResUtil.getString(pKey);
	}

}
