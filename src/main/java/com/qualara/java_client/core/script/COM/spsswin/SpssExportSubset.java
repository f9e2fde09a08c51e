/*
 * Maps the export subsets (all, visible, selected) to integer codes and back. getState scans every
 * constant, so getState(2) gives SpssSelected and an unmatched code such as 3 gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssExportSubset   implements IScriptEnum
{
	INVALID(-1),
	SpssAll(0),
	SpssVisible(1),
	SpssSelected(2);
	
	
	public int getIntValue()
	{
		return this.value;
	}

	
	public static SpssExportSubset getState(int value)
	{
		SpssExportSubset ret_val = INVALID;
		
		for (SpssExportSubset option : SpssExportSubset.values())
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
	private SpssExportSubset(int value){this.value = value;}  
}
