/*
 * Maps the dialog parent choices to integer codes and back. getParent returns the first constant
 * whose code matches, so getParent(1) gives SpssDesktopParent and any other unmatched code, such
 * as 5, gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum  SpssDialogParents implements IScriptEnum
{
	INVALID(-1),
	SpssWindowParent(0),
	SpssDesktopParent(1);

	public int getIntValue()
	{
		return this.value;
	}
	
	public static SpssDialogParents getParent(int value)
	{
		SpssDialogParents ret_val = INVALID;
		
		for (SpssDialogParents option : SpssDialogParents.values())
		{
			if(option.value == value)
			{
				ret_val = option;
				break;
			}
		}
		
		return ret_val;
	}	
	private final int value;
	private SpssDialogParents(int value){this.value = value;} 
}
