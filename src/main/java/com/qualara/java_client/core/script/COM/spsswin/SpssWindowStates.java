/*
 * Scripting-side window states whose int values, -1 through 2, are matched against the core
 * window-state enum by SpssSyntaxDoc.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssWindowStates implements IScriptEnum
{
	INVALID(-1),
	SpssMinimized(0),
	SpssMaximized(1),
	SpssNormal(2);
	
    private int mValue;
    
    SpssWindowStates(int value)
    {
    	mValue = value;
    }
	
	public int getIntValue()
	{
		return mValue;
	}

	/**
	 * Any unmatched number, including -1, maps to SpssNormal.
	 */
	public static SpssWindowStates getState(int i)
	{
		switch (i)
		{
			case 0:
				return SpssMinimized;
			case 1:
				return SpssMaximized;
			default:
				return SpssNormal;
		}
	}
}
