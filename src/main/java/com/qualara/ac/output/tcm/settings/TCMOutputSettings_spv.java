/*
 * Settings subclass of OutputSettingBase that adds no fields or behavior.
 */
package com.qualara.ac.output.tcm.settings;

import com.qualara.ac.output.base.OutputSettingBase;

public class TCMOutputSettings_spv extends OutputSettingBase {
}
