package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

/**
 * Text styles of cells as exchanged with scripts; INVALID is never produced by the lookup.
 */
public enum SpssTextStyleTypes implements IScriptEnum
{
	INVALID(-1),
	SpssTSRegular(0),
	SpssTSItalic(1),
	SpssTSBold(2),
	SpssTSBoldItalic(3),
	;

	private SpssTextStyleTypes( int scriptValue )
	{
		mValue = scriptValue;
	}

	/**
	 * Gets the enum value from the scripting value; unknown values map to regular.
	 */
	public static SpssTextStyleTypes getTextStyle( int scriptValue )
	{
		// INVALID is skipped, so a script value of -1, like any unknown value such as 5, maps to
		// SpssTSRegular rather than INVALID.
		for ( SpssTextStyleTypes t : values() )
			if ( t != INVALID && t.mValue == scriptValue )
				return t;
		return SpssTSRegular;
	}

	private int mValue;

	@Override
	public int getIntValue()
	{
		return mValue;
	}
}
