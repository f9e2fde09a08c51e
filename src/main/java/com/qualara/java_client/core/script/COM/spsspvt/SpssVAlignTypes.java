package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

/**
 * Vertical alignments as exchanged with scripts; INVALID is never produced by the lookup.
 */
public enum SpssVAlignTypes implements IScriptEnum
{
	INVALID(-1),
	SpssVAlTop(0),
	SpssVAlBottom(1),
	SpssVAlCenter(2),
	;

	private SpssVAlignTypes( int scriptValue )
	{
		mValue = scriptValue;
	}

	/**
	 * Gets the enum value from the scripting value; unknown values map to top alignment.
	 */
	public static SpssVAlignTypes getAlignment( int scriptValue )
	{
		// INVALID is skipped, so -1 and any other unknown value, such as 3, fall through to
		// SpssVAlTop and never to INVALID.
		for ( SpssVAlignTypes t : values() )
			if ( t != INVALID && t.mValue == scriptValue )
				return t;
		return SpssVAlTop;
	}

	private int mValue;

	@Override
	public int getIntValue()
	{
		return mValue;
	}
}
