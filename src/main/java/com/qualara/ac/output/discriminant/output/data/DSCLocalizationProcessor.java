package com.qualara.ac.output.discriminant.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class DSCLocalizationProcessor extends LocalizationProcessorBase
{

    /**
     * CommonResUtil
     */
    private CommonResUtil mResUtil;

    /**
     * DSCLocalizationProcessor Constructor
     */
    public DSCLocalizationProcessor(String pStrLang)
    {
        // An empty language falls back to the default locale; a null language throws here.
        if (pStrLang.length() > 0)
        {
            // Locale.forLanguageTag expects hyphens, so "en_US" becomes "en-US" before parsing.
            pStrLang = pStrLang.replace('_', '-');
            mResUtil = new CommonResUtil(DSCOutputResourceBundle.getDefaultResourceBundleName(),
                    Locale.forLanguageTag(pStrLang));
        }
        else
        {
            mResUtil = new CommonResUtil(DSCOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
        }
    }

    
    /**
     * process
     * 
     * @param pKey
     * 
     * @return String
     */
    @Override
    public String process(String pKey)
    {
        // Lookup goes through the bundle named by DSCOutputResourceBundle, not this processor.
        return mResUtil.getString(pKey);
    }

}
