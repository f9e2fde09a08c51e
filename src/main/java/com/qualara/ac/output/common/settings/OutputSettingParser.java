package com.qualara.ac.output.common.settings;

import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * The base of the older output components' settings parsers: parse reads the settings every
 * component shares (the client's locale and the date, time and time stamp formats and time zone
 * the output shows times in); the component's parser reads its artifacts and own settings.
 */
public abstract class OutputSettingParser {
	/**
	 * Protected so a component's parser can read its own parameters.
	 */
	protected final Parameters parameters;

	private final OutputParamsParser commonParser;

	protected OutputSettingParser(Parameters parameters) {
		this.parameters = parameters;
		this.commonParser = new OutputParamsParser(parameters);
	}

	/** Fills the shared settings given in the request; the absent ones keep their defaults. */
	protected void parse(OutputSettings settings) {
		// Each shared setting is read only when given, so the defaults of OutputSettingBase stay
		// otherwise.
		if (commonParser.hasParam("locale"))
			settings.setClientLocale(commonParser.getString("locale"));
		if (commonParser.hasParam("timeFormat"))
			settings.setTimeFormat(commonParser.getString("timeFormat"));
		if (commonParser.hasParam("dateFormat"))
			settings.setDateFormat(commonParser.getString("dateFormat"));
		if (commonParser.hasParam("timestampFormat"))
			settings.setTimeStampFormat(commonParser.getString("timestampFormat"));
		if (commonParser.hasParam("timeZone"))
			settings.setTimeZone(commonParser.getString("timeZone"));
	}
}
