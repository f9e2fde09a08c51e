package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

/**
 * Pivot table column width adjustment as exchanged with scripts; the values are the positions in
 * IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES.
 */
public enum SpssAutofit implements IScriptEnum
{
	INVALID(-1),
	SpssAutofitLabelsOnly(0),
	SpssAutofitLabelsAndData(1),
	SpssAutofitLabelsAndDataExceptLarge(2);

	private int mValue;

	SpssAutofit(int value)
	{
		mValue = value;
	}

	public int getIntValue()
	{
		return mValue;
	}

	/**
	 * Maps a position in the option values to its state; a value that matched no option gives INVALID.
	 */
	public static SpssAutofit getState(int i)
	{
		// Unlike the spsspvt lookups, an unknown position yields INVALID rather than a default, so
		// callers must check the result.
		for (SpssAutofit a : values())
			if (a != INVALID && a.mValue == i)
				return a;
		return INVALID;
	}
}
