package com.qualara.ac.outputcommon.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

/**
 * LocalizationProcessor use for localize specific keys. Use Java specific resource file.
 *
 */
public class CommonLocalizationProcessor extends LocalizationProcessorBase {
    private CommonResUtil mResUtil;

    /**
     * An empty locale loads no bundle, so process returns every key unchanged. Underscores become
     * hyphens for forLanguageTag, for example "en_US" becomes "en-US".
     */
    public CommonLocalizationProcessor(String bundleName, String locale) {
    	if (locale.length() > 0) {
            String newLocale = locale.replace('_', '-');
            mResUtil = new CommonResUtil(bundleName, Locale.forLanguageTag(newLocale));
    	}
    }
    /**
     * Return localized String based on given key.
     * @param pKey key of resouce file.
     * @return key found. else original pKey will be returned
     */
    @Override
    public String process(String pKey) {
        // no bundles are loaded when the locale was empty
        if (mResUtil == null) {
            return pKey;
        }
        return mResUtil.getString(pKey);
    }
}
