package com.qualara.ac.output.supportvectormachine.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

/*
 * Translates keys using the SVM output resource bundle.
 */
public class LocalizationProcessor extends LocalizationProcessorBase {

    /**
     * Constructor
     * 
     * @param locale
     *            current locale.
     */
	public LocalizationProcessor(String locale) {
		// An empty locale keeps the bundle already loaded; underscores become hyphens so a value
		// like "en_US" parses as the language tag "en-US".
		if (locale.length() > 0) {
			String newLocale = locale.replace('_', '-');
			ResUtil.setLocale(Locale.forLanguageTag(newLocale));
		}
	}

    /**
     * Gets the localized string for a key.
     * 
     * @param pKey
     *            The resource key.
     * 
     * @return The localized string, or the key itself if it is not found.
     */
    @Override
    public String process(final String pKey) {
        // Returns an empty string when no bundle is loaded or the key is null.
        return ResUtil.getString(pKey);
    }
}
