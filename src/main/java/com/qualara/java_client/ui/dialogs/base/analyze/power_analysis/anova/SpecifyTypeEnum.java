/*
 * Declares three constants, one for each way of specifying input.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

public enum SpecifyTypeEnum
{
  HYPOTHESIZED,
  COHENS_F,
  ETA_SQUARED;
}
