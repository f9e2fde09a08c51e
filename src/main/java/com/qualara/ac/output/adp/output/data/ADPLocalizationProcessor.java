/*
 * Turns message keys into localized text for ADP output. The constructor fixes a locale once and
 * wraps the default bundle name in a CommonResUtil, and process then looks up each key through it.
 */
package com.qualara.ac.output.adp.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class ADPLocalizationProcessor extends LocalizationProcessorBase {
    
    private CommonResUtil mResUtil;
    
    /**
     * locale must not be null, because length() is called on it. For example, "fr_CA" becomes the
     * tag "fr-CA".
     */
    public ADPLocalizationProcessor(String locale) {
        
        // With an empty locale the default locale is used.
        if(locale.length()>0)
        {
          // language tags use '-' where Java locale names use '_'
          String newLocale = locale.replace('_', '-');
          mResUtil = new CommonResUtil(ADPOutputResourceBundle.getDefaultResourceBundleName(),Locale.forLanguageTag(newLocale));
        }
        else
        {
          mResUtil = new CommonResUtil(ADPOutputResourceBundle.getDefaultResourceBundleName(),Locale.getDefault());
        }
        
    }
    
    @Override
    public String process(String pKey) {    
        return mResUtil.getString(pKey);
      }   
}
