package com.qualara.ac.output.lgreg.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * The texts of the logistic regression output, from its bundle com.qualara.ac.output.lgreg.OutputMessages
 * for the client's locale ("en_US" or "en-US").
 */
public class LGREGLocalizationProcessor extends LocalizationProcessorBase {
	private static final String BUNDLE = "com.qualara.ac.output.lgreg.OutputMessages";

	private final CommonResUtil mResUtil;

	public LGREGLocalizationProcessor(String locale) {
		mResUtil = new CommonResUtil(BUNDLE, Locale.forLanguageTag(locale.replace('_', '-')));
	}

	@Override
	public String process(String resourceKey) {
		return mResUtil.getString(resourceKey);
	}
}
