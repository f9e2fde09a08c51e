package com.ibm.nlp.izumo.lib.dic;

import com.google.common.base.Strings;

import java.util.Locale;

/**
 * Definition of forms of decomposition.
 */
public enum DecompositionForm {
  COMPONENT, TOKEN;

  /**
   * Returns the identified decomposition form.
   * @param form the name of the form, case-insensitive
   * @return the matching decomposition form, or null if none matches
   */
  public static final DecompositionForm of(final String form) {
    // A null name becomes the empty string, which matches no constant, so null input returns null
    // rather than throwing.
    final String name = Strings.nullToEmpty(form).toUpperCase(Locale.US);
    for (final DecompositionForm f: DecompositionForm.values()) {
      if (name.equals(f.name())) {
        return f;
      }
    }
    return null;
  }
}
