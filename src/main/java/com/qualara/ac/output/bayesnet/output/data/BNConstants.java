package com.qualara.ac.output.bayesnet.output.data;

/**
 * Constants that used by the Bayes Net.
 */
public interface BNConstants {
  /**
   * The module identifier.
   */
  public static final String MODULE_ID = "bayesnet";
}
