/*
 * Maps the cell formatting choices to fixed integer codes and back. getState scans every constant
 * for a matching code, so getState(1) gives SpssCellFixedWidth and an unmatched code such as 7
 * gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum  SpssCellFormatting implements IScriptEnum
{
	INVALID(-1),
	SpssCellAutofit(0),
	SpssCellFixedWidth(1);

	public int getIntValue()
	{
		return this.value;
	}
	
	public static SpssCellFormatting getState(int value)
	{
		SpssCellFormatting ret_val = INVALID;
		
		for (SpssCellFormatting option : SpssCellFormatting.values())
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
	private SpssCellFormatting(int value){this.value = value;} 
}
