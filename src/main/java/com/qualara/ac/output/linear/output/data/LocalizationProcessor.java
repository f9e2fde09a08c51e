package com.qualara.ac.output.linear.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

public class LocalizationProcessor extends LocalizationProcessorBase {
  
  private CommonResUtil mResUtil;
  public LocalizationProcessor(String locale){   
     // An empty locale falls back to the default locale. A null locale throws at this line.
     if (locale.length() > 0) {
       // Locale strings such as "en_US" are turned into language tags such as "en-US"
       String newLocale = locale.replace('_', '-');
       // For example, "de_CH" becomes the tag "de-CH".
       mResUtil = new CommonResUtil(LEOutputResourceBundle.getDefaultResourceBundleName(), Locale.forLanguageTag(newLocale));
    } else {
       mResUtil = new CommonResUtil(LEOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
    }    
   }
  
  @Override
  public String process(String pKey) {
    return mResUtil.getString(pKey);
  }
}
