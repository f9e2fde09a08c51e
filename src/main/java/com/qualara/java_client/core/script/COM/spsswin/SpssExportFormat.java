/*
 * Maps the export file formats to integer codes 0 to 5 and back. getState returns the first
 * constant whose code matches, so getState(5) gives SpssFormatPdf while 6 or any negative code
 * other than -1 gives INVALID.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssExportFormat   implements IScriptEnum
{
	INVALID(-1),
	SpssFormatHtml(0),
	SpssFormatText(1),
	SpssFormatXls(2),
	SpssFormatDoc(3),
	SpssFormatPpt(4),
	SpssFormatPdf(5);
	
	public int getIntValue()
	{
		return this.value;
	}
	
	public static SpssExportFormat getState(int value)
	{
		SpssExportFormat ret_val = INVALID;
		
		for (SpssExportFormat option : SpssExportFormat.values())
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
	private SpssExportFormat(int value){this.value = value;}  
}
