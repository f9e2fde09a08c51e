/*
 * Maps the document kinds (data, output, syntax) to integer codes and back. getOption scans every
 * constant, so getOption(2) gives SpssSyntaxDoc and an unmatched code gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssDocTypes  implements IScriptEnum
{
	INVALID(-1),
	SpssDataDoc(0),
	SpssOutputDoc(1),
	SpssSyntaxDoc(2);
	
	public int getIntValue()
	{
		return this.value;
	}
	
	public static SpssDocTypes getOption(int value)
	{
		SpssDocTypes ret_val = INVALID;
		
		for (SpssDocTypes option : SpssDocTypes.values())
		{
			if(option.value == value)
			{
				ret_val = option;
				break;
			}
		}
		
		return ret_val;
	}	
	private final int value;
	private SpssDocTypes(int value){this.value = value;} 
}
