package com.qualara.ac.output.svm.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

public class LocalizationProcessor extends LocalizationProcessorBase {
  /**
   * Switches the resource bundle to the given locale; an empty locale keeps the current one.
   */
  public LocalizationProcessor(String locale) {
    if (locale.length() > 0) {
      // Locale.forLanguageTag expects hyphens, so a Java-style tag such as "de_DE" becomes "de-DE"
      // first.
      String newLocale = locale.replace('_', '-');
      // This changes the bundle shared by every caller of ResUtil, not just this processor.
      ResUtil.setLocale(Locale.forLanguageTag(newLocale));
    }
  }

  @Override
  public String process(String pKey) {
    // Falls back to the key itself when no translation is found.
    return ResUtil.getString(pKey);
  }
}
