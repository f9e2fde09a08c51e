package com.qualara.ac.output.coxreg.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The output settings of Cox regression (its own settings type, as each model kind has).
 */
public class CoxRegOutputSettings extends OutputSettingBase {
}
