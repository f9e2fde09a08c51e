package com.qualara.ac.output.supportvectormachine.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The output settings of support vector machine models (their own settings type, as each model kind has).
 */
public class SVMOutputSettings extends OutputSettingBase {
}
