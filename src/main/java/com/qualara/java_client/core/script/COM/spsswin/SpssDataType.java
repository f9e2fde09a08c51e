/*
 * Pairs the data type constants with integer codes, which getIntValue reports.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssDataType implements IScriptEnum
{
	INVALID(-1),
	SpssDataNumeric(0),
	SpssDataString(1),
	SpssDataOther(2);
	
	public int getIntValue()
	{
		return this.value;
	}
	
	/**
	 * Only the range decides: 0 gives SpssDataNumeric and any value from 1 to Short.MAX_VALUE
	 * gives SpssDataString, so getOption(2) returns SpssDataString; negative or larger values give
	 * INVALID.
	 */
	public static SpssDataType getOption(int value)
	{
		if( (0 <= value) && (value <= Short.MAX_VALUE) )
		{
			final SpssDataType ret_val = (0 == value) ? SpssDataNumeric : SpssDataString;
			return ret_val;
		}
		
		return INVALID;
		
	}	
	private final int value;
	private SpssDataType(int value){this.value = value;} 
}
