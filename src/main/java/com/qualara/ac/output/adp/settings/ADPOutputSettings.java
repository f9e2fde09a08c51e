/*
 * ADP output settings, with every member inherited from OutputSettingBase.
 */
package com.qualara.ac.output.adp.settings;

import com.qualara.ac.output.base.OutputSettingBase;

public class ADPOutputSettings extends OutputSettingBase {
}
