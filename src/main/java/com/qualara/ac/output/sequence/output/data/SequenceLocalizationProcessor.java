/*
 * Looks up localized strings by resource key. The constructor fixes the locale once and builds a
 * resource helper over the sequence output bundle name, and process hands each key to that helper.
 */
package com.qualara.ac.output.sequence.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class SequenceLocalizationProcessor extends LocalizationProcessorBase
{
	private CommonResUtil mResUtil;
	
	public SequenceLocalizationProcessor(String locale)
	{
		// An empty locale falls back to the default locale.
		if (locale.length() > 0) {
			// Underscores become hyphens so that a form like en_US parses as the language tag
			// en-US.
			locale = locale.replace('_', '-');
			mResUtil = new CommonResUtil(SequenceOutputResourceBundle.getDefaultResourceBundleName(), Locale
					.forLanguageTag(locale));
		} else {
			mResUtil = new CommonResUtil(SequenceOutputResourceBundle.getDefaultResourceBundleName(), Locale
					.getDefault());
		}
	}

	@Override
	public String process(String resourceKey)
	{
		return mResUtil.getString(resourceKey);
	}

}
