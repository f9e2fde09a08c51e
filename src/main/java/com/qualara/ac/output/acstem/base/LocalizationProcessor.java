/*
 * Resolves localized strings: the constructor points the shared static ResUtil bundle at the given
 * locale, which affects every ResUtil caller, and process then looks keys up there.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

public class LocalizationProcessor extends LocalizationProcessorBase {
	
	public String copyright(){ return "Copyright IBM Corp. 2011"; }

	public LocalizationProcessor(Locale locale) {
		ResUtil.setLocale(locale);
	}

	public String process(String pKey) {
		return ResUtil.getString(pKey);
	}
}
