package com.qualara.ac.output.linear.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The output settings of the linear model (its own settings type, as each model kind has).
 */
public class LEOutputSettings extends OutputSettingBase {
}
