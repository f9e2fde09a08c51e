package com.qualara.ac.output.bayesnet.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonResUtil;

import java.util.Locale;

/**
 * The processing class for localization.
 * 
 */
public class BNLocalizationProcessor extends LocalizationProcessorBase {
  /**
   * Resource bundle util.
   */
  private CommonResUtil mResUtil;

  /**
   * Create Bayes Net localization processor with given locale.
   * 
   * @param pLocale - (String) the language tag of localization, example: en_US
   */
  public BNLocalizationProcessor(String pLocale) {
    super();
    // An empty locale falls back to the default locale.
    if (pLocale.length() > 0) {
      // Locale.forLanguageTag expects hyphens, so "en_US" becomes "en-US"; underscores would not
      // parse as a language tag.
      String newLocale = pLocale.replace('_', '-');
      mResUtil = new CommonResUtil(BNOutputResourceBundle.getDefaultResourceBundleName(), Locale.forLanguageTag(newLocale));
    } else {
      mResUtil = new CommonResUtil(BNOutputResourceBundle.getDefaultResourceBundleName(), Locale.getDefault());
    }
  }

  @Override
  public String process(String pKey) {
    return mResUtil.getString(pKey);
  }
}
