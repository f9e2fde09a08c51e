/*
 * Settings type for sequence output that adds nothing to its base's default construction.
 */
package com.qualara.ac.output.sequence.settings;

import com.qualara.ac.output.base.OutputSettingBase;

public class SequenceOutputSettings extends OutputSettingBase
{
	public SequenceOutputSettings()
	{
		super();
	}
	
}
