package com.qualara.ac.generalizedlinear.settings;

/**
 * The classification criteria used when selecting the cutpoint.
 *
 */
public enum CritProbSelType {
  GMean,
  FMeasure;
  
  /**
   * Matching is exact and case-sensitive against the constant names; unmatched or null input
   * returns null rather than throwing.
   */
  public static CritProbSelType fromString(final String value) {
    for (CritProbSelType p : CritProbSelType.values()) {
      if (p.name().equals(value)) {
        return p;
      }
    }
    return null;
  }
}
