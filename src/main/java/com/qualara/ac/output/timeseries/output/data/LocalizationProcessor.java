package com.qualara.ac.output.timeseries.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * The texts of the time series output, from its bundle com.qualara.ac.output.timeseries.OutputMessages
 * for the client's locale ("en_US", "en-US" or a language alone).
 */
public class LocalizationProcessor extends LocalizationProcessorBase {
	private final CommonResUtil mResUtil;

	public LocalizationProcessor(String locale) {
		mResUtil = new CommonResUtil(ResUtil.BUNDLE, Locale.forLanguageTag(locale.replace('_', '-')));
	}

	@Override
	public String process(String resourceKey) {
		return mResUtil.getString(resourceKey);
	}
}
