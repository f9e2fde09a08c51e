/*
 * Settings type for this output; adds nothing to OutputSettingBase.
 */
package com.qualara.ac.output.gle.settings;

import com.qualara.ac.output.base.OutputSettingBase;

public class GLEOutputSettings extends OutputSettingBase
{

}
