package com.qualara.ac.output.tree.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

/**
 * Processor to convert a key into a localized string.
 */
public class TreeLocalizationProcessor extends LocalizationProcessorBase
{
    public TreeLocalizationProcessor(Locale locale)
    {
        super();
        // load the shared resource bundle for the given locale
        ResUtil.setLocale(locale);
    }
    /**
     * processes pKey
     * @param pKey key to be translated
     * @return translated value
     */
    @Override
    public String process(String pKey)
    {
        return ResUtil.getString(pKey);
    }
}
