package com.qualara.ac.output.bayesnet.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * Define all settings that the output necessary.
 * 
 */
public class BNOutputSettings extends OutputSettingBase {
  /**
   * Create new instance of Bayes Net output settings.
   */
  public BNOutputSettings() {
    // No settings are added beyond those inherited from OutputSettingBase.
    super();
  }
}
