package com.qualara.ac.output.slrm.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The class is intended to hold output settings related to SLRM
 *
 */
public class SLRMOutputSettings extends OutputSettingBase {

}
