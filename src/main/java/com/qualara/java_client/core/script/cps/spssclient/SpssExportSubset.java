/*
 * Maps export subset choices (all, visible, selected) to integer codes and back, with INVALID at
 * -1 as the fallback for anything unrecognised.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssExportSubset implements IScriptEnum
{
	INVALID(-1),
	SpssAll(0),
	SpssVisible(1),
	SpssSelected(2);

	private final int value;
	
	SpssExportSubset(int value) //constructor
	{
		this.value = value;
	}
	
	/**
	 * Gives the same codes as getIntValue by explicit comparison, so null or INVALID both yield
	 * -1.
	 */
	public static int getIntSubsetValue(SpssExportSubset enValue)
	{
		if(enValue == SpssExportSubset.SpssAll)			
		{
			return 0;
		}
		else if(enValue == SpssExportSubset.SpssVisible)			
		{
			return 1;
		}
		else if(enValue == SpssExportSubset.SpssSelected)			
		{
			return 2;
		} 
		else 
		{
			return -1;
		}
	}

	public int getIntValue()
	{
		return value;
	}
	
	/**
	 * Linear scan over all constants; an unmatched code such as 5 returns INVALID rather than
	 * null.
	 */
	public static SpssExportSubset getState(int value)
	{
		SpssExportSubset enValue = SpssExportSubset.INVALID;
	    for (SpssExportSubset enStateValue : SpssExportSubset.values())
	    {
	        if (enStateValue.value == value)
	        {
	        	enValue = enStateValue;
	            break;
	        }
	    }

	    return enValue;
	}

}
