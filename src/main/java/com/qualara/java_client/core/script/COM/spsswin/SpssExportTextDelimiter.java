/*
 * Maps the text export delimiters to integer codes and back. getState returns the first constant
 * whose code matches, so getState(0) gives SpssTab, getState(1) gives SpssSpace and any other code
 * except -1 gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum  SpssExportTextDelimiter   implements IScriptEnum
{
	INVALID(-1),
	SpssTab(0),
	SpssSpace(1);
	
	
	public int getIntValue()
	{
		return this.value;
	}

	
	public static SpssExportTextDelimiter getState(int value)
	{
		SpssExportTextDelimiter ret_val = INVALID;
		
		for (SpssExportTextDelimiter option : SpssExportTextDelimiter.values())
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
	private SpssExportTextDelimiter(int value){this.value = value;}  
	
}
