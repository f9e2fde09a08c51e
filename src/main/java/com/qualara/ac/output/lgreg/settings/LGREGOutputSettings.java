package com.qualara.ac.output.lgreg.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The output settings of logistic regression (its own settings type, as each model kind has).
 */
public class LGREGOutputSettings extends OutputSettingBase {
}
