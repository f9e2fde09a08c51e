package com.qualara.ac.output.common;

import java.text.MessageFormat;

/**
 * The text helpers an older output item uses while it writes its output: the localized text of a
 * resource key, and a localized title with values filled in, as a JSON string of the output.
 */
public interface HelperMethod {

	/** The localized text of the key. */
	String process(String key);

	/**
	 * The localized title of the key with the values put in for its placeholders {0}, {1} ...,
	 * quoted and escaped as a JSON string; for "Cut points: {0}" and ["1;2"] it gives
	 * "\"Cut points: 1;2\"".
	 */
	default String processVMTitleAsOutputText(String key, String[] args) {
		// Doubling single quotes keeps apostrophes literal, since MessageFormat would otherwise
		// treat them as quoting and leave placeholders between them unfilled.
		String text = MessageFormat.format(process(key).replace("'", "''"), (Object[]) args);
		return "\"" + new StringEscape().escape(text) + "\"";
	}
}
