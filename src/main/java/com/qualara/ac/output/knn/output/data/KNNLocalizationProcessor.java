/*
 * Looks up localized strings for KNN output: the constructor picks a locale and binds a
 * CommonResUtil to the default KNN bundle name, and process resolves each key through it.
 */
package com.qualara.ac.output.knn.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class KNNLocalizationProcessor extends LocalizationProcessorBase {
    private CommonResUtil mResUtil;

    /**
     * locale must not be null, because length() is called before any check.
     */
    public KNNLocalizationProcessor(String locale) {
        // An empty locale falls back to the default locale.
        if (locale.length() > 0) {
            // forLanguageTag expects hyphens, so "en_US" becomes "en-US".
            String newLocale = locale.replace('_', '-');
            mResUtil = new CommonResUtil(KNNOutputResourceBundle.getDefaultResourceBundleName(),
                    Locale.forLanguageTag(newLocale));
        } else {
            mResUtil = new CommonResUtil(KNNOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
        }
    }

    @Override
    public String process(String key) {
        // Every lookup uses the locale fixed at construction.
        return mResUtil.getString(key);
    }
}
