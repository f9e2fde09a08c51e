package com.qualara.ac.output.discriminant.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * DSCOutputSettings
 * 
 *  
 */
public class DSCOutputSettings extends OutputSettingBase
{
}
