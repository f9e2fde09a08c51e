/*
 * Enumerates graph types with their script integer values; getIntValue gives the value and
 * getGraphType maps 0 to 6 back to a constant.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssGraphTypeInfo implements IScriptEnum
{
	INVALID(-1),
	spgrDot(0),
	spgrRibbon(1),
	spgrDropLine(2),
	spgrSimple(3),
	spgrStacked(4),
	spgrPlotted(5),
	spgrNone(6),
	;
	
	private SpssGraphTypeInfo( int scriptValue )
	{
		mValue = scriptValue;
	}
	
	/**
	 * Gets the enum value from the scripting value.
	 */
	public static SpssGraphTypeInfo getGraphType( int scriptValue )
	{
		switch ( scriptValue )
		{
			case 0:
				return spgrDot;
			case 1:
				return spgrRibbon;
			case 2:
				return spgrDropLine;
			case 3:
				return spgrSimple;
			case 4:
				return spgrStacked;
			case 5:
				return spgrPlotted;
			case 6:
				return spgrNone;
			// Values outside 0 to 6, including INVALID's -1, fall back to spgrDot, so getGraphType
			// never returns INVALID.
			default:
				return spgrDot;
		}
	}
	
	private int mValue;

	@Override
	public int getIntValue() 
	{
		return mValue;
	}
}
