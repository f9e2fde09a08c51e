/*
 * Enumerates horizontal alignment types with script values 0 to 4, readable through getIntValue
 * and mapped back by getAlignment.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssHAlignTypes implements IScriptEnum
{
	INVALID(-1),
	SpssHAlLeft(0),
	SpssHAlRight(1),
	SpssHAlCenter(2),
	SpssHAlMixed(3),
	SpssHAlDecimal(4),
	;
	
	private SpssHAlignTypes( int scriptValue )
	{
		mValue = scriptValue;
	}
	
	/**
	 * Gets the enum value from the scripting value.
	 */
	public static SpssHAlignTypes getAlignment( int scriptValue )
	{
		switch ( scriptValue )
		{
			case 0:
				return SpssHAlLeft;
			case 1:
				return SpssHAlRight;
			case 2:
				return SpssHAlCenter;
			case 3:
				return SpssHAlMixed;
			case 4:
				return SpssHAlDecimal;
			// Any other value, such as -1, gives SpssHAlLeft, so the lookup never produces
			// INVALID.
			default:
				return SpssHAlLeft;
		}
	}
	
	private int mValue;

	@Override
	public int getIntValue() 
	{
		return mValue;
	}
}
