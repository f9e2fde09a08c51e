package com.qualara.ac.outputcommon.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

/**
 * LocalizationProcessor use for localize specific keys. No database access. Use Java specific resource file.
 *
 */
public class CommonOutputLocalizationProcessor extends LocalizationProcessorBase {
    /**
     * The locale is stored in static state, so the most recently constructed processor sets it for
     * all instances.
     */
    public CommonOutputLocalizationProcessor(Locale locale) {
    	CommonOutputResUtil.setLocale(locale);
    }
    public CommonOutputLocalizationProcessor(String locale) {
    	// A null or empty locale keeps whatever bundle is already loaded.
    	if (locale != null && locale.length() > 0) {
            String newLocale = locale.replace('_', '-');
            CommonOutputResUtil.setLocale(Locale.forLanguageTag(newLocale));
    	}	
    }
    /**
     * Return localized String based on given key.
     * @param pKey key of resouce file.
     * @return key found. else original pKey will be returned
     */
    @Override
    public String process(String pKey) {
        return CommonOutputResUtil.getString(pKey);
    }
}
