/*
 * Enumerates footnote marker types with their script integer values, which getIntValue returns and
 * getFootnoteMarkerType maps back.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssFootnoteMarkerTypes implements IScriptEnum
{
	INVALID(-1),
	SpssFtSuperscript(0),
	SpssFtSubscript(1),
	SpssFtAlphabetic(2),
	SpssFtNumeric(3),
	;
	
	private SpssFootnoteMarkerTypes( int scriptValue )
	{
		mValue = scriptValue;
	}
	
	/**
	 * Gets the enum value from the scripting value.
	 */
	public static SpssFootnoteMarkerTypes getFootnoteMarkerType( int scriptValue )
	{
		switch ( scriptValue )
		{
			case 0:
				return SpssFtSuperscript;
			case 1:
				return SpssFtSubscript;
			case 2:
				return SpssFtAlphabetic;
			case 3:
				return SpssFtNumeric;
			// Any unrecognised value, including -1, yields SpssFtSuperscript, so INVALID is never
			// returned.
			default:
				return SpssFtSuperscript;
		}
	}
	
	private int mValue;

	@Override
	public int getIntValue() 
	{
		return mValue;
	}
}
