package com.qualara.ac.output.slrm.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * Localization processor for SLRM output messages
 */
public class SLRMLocalizationProcessor extends LocalizationProcessorBase {

    /** CommonResUtil instance; stays null when no locale is given */
    private CommonResUtil mResUtil;

    /**
     * Constructor
     * @param locale locale string
     */
    public SLRMLocalizationProcessor(String locale) {
        // An empty locale string falls back to the default locale; a null locale throws here.
        if (locale.length() > 0) {
            // Locale.forLanguageTag expects hyphens, so "en_US" becomes "en-US"; an underscore
            // form would not parse as a language tag.
            String newLocale = locale.replace('_', '-');
            mResUtil = new CommonResUtil(SLRMOutputResourceBundle.getDefaultResourceBundleName(), Locale.forLanguageTag(newLocale));
        } else {
            mResUtil = new CommonResUtil(SLRMOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
        }
    }

    /**
     * Returns localized message of specified ID.
     *
     * @see com.qualara.ac.output.common.LocalizationProcessorBase#process(java.lang.String)
     */
    @Override
    public String process(String messageKey) {
        return mResUtil.getString(messageKey);
    }
}
