package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * The base doc type enums.
 */
public enum SpssDocTypes implements IntValueEnum
{
	INVALID         (-1),   /** invalid state */
	SpssDataDoc     (0),
	SpssOutputDoc   (1),
	SpssSyntaxDoc   (2);
	
	private final int intValue; /** the int value */
	
	/** Constructor */
	private SpssDocTypes(int aIntValue)
	{
		intValue = aIntValue;
	}
	
	/** get enum option */
	public static SpssDocTypes getOption(int optionInt)
	{
		// Unmatched ints fall back to INVALID, so callers never get null.
		SpssDocTypes ret = SpssDocTypes.INVALID;
		
		for (SpssDocTypes iter : SpssDocTypes.values())
		{
			// Compares the raw int; -1 returns INVALID itself, the same as an unknown value.
			if (iter.intValue == optionInt)
			{
				ret = iter;
				break;
			}
		}
		
		return ret;
	}
	
	/** the int value */
	public int getIntValue()
	{
		return intValue;
	}
}
