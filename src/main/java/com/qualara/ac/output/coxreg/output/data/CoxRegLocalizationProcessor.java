package com.qualara.ac.output.coxreg.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * The texts of the Cox regression output, from its bundle com.qualara.ac.output.coxreg.OutputMessages
 * for the client's locale ("en_US" or "en-US").
 */
public class CoxRegLocalizationProcessor extends LocalizationProcessorBase {
	private static final String BUNDLE = "com.qualara.ac.output.coxreg.OutputMessages";

	private final CommonResUtil mResUtil;

	public CoxRegLocalizationProcessor(String locale) {
		// Locale.forLanguageTag reads only '-' separators, so "en_US" becomes "en-US" first. A
		// null locale throws NullPointerException here.
		mResUtil = new CommonResUtil(BUNDLE, Locale.forLanguageTag(locale.replace('_', '-')));
	}

	@Override
	public String process(String resourceKey) {
		return mResUtil.getString(resourceKey);
	}
}
