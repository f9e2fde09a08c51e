package com.qualara.ac.output.rf.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * The texts of the random forest output, from its bundle com.qualara.ac.output.rf.OutputMessages
 * for the client's locale ("en_US" or "en-US").
 */
public class LocalizationProcessor extends LocalizationProcessorBase {
	private static final String BUNDLE = "com.qualara.ac.output.rf.OutputMessages";

	private final CommonResUtil mResUtil;

	public LocalizationProcessor(String locale) {
		mResUtil = new CommonResUtil(BUNDLE, Locale.forLanguageTag(locale.replace('_', '-')));
	}

	@Override
	public String process(String resourceKey) {
		return mResUtil.getString(resourceKey);
	}
}
