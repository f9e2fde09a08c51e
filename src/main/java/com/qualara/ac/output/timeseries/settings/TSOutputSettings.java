package com.qualara.ac.output.timeseries.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * The output settings of time series models (their own settings type, as each model kind has).
 */
public class TSOutputSettings extends OutputSettingBase {
}
