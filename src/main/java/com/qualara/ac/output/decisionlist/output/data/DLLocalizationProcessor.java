/*
 * Resolves localized text for decision-list output by looking keys up in the module's message
 * bundle for a client locale.
 */
package com.qualara.ac.output.decisionlist.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class DLLocalizationProcessor extends LocalizationProcessorBase
{
    private CommonResUtil mResUtil;

    public DLLocalizationProcessor(String locale)
    {
        // Underscore locales are converted to language-tag form, for example "en_US" becomes
        // "en-US". An empty string falls back to the JVM default locale.
        if (locale.length() > 0) {
            String newLocale = locale.replace('_', '-');
            mResUtil = new CommonResUtil(DLOutputResourceBundle.getDefaultResourceBundleName(),
                    Locale.forLanguageTag(newLocale));

        } else {
            mResUtil = new CommonResUtil(DLOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
        }
    }

    @Override
    public String process(String pKey)
    {
        // Lookup is delegated entirely to the bundle helper built in the constructor.
        return mResUtil.getString(pKey);
    }

}
