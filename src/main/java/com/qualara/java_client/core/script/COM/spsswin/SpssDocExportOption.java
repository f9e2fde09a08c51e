/*
 * Lists the export option constants with their integer codes, where code 5 is left unused, and
 * converts both ways. getIntFormatValue runs a chain of equality checks from constant to code, and
 * getState scans all constants from code to constant.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssDocExportOption  implements IScriptEnum
{
	INVALID(-1),
	ExcelSheetNames(0),
	ExcelStartingCell(1),
	ExcelOperationOptions(2),
	ExcelLocationOptions(3),
	WideTablesOptions(4),
	ItemsPageHeight(6),
	ItemsPageWidth(7),
	ItemsTopMargin(8),
	ItemsBottomMargin(9),
	ItemsRightMargin(10),
	ItemsLeftMargin(11),
	ItemsMeasurementUnits(12);
	
	
	public int getIntValue()
	{
		return this.value;
	}

	/**
	 * Returns the same number as each named constant's own code, for example 6 for
	 * ItemsPageHeight; INVALID and a null argument both fall through every check to -1.
	 */
	public static int getIntFormatValue(SpssDocExportOption option)
	{
		if(option == ExcelSheetNames)
			return 0 ;
		else if(option == ExcelStartingCell)
			return 1 ;
		else if(option == ExcelOperationOptions)
			return 2 ;
		else if(option == ExcelLocationOptions)
			return 3 ;
		else if(option == WideTablesOptions)
			return 4 ;
		else if(option == ItemsPageHeight)
			return 6 ;
		else if(option == ItemsPageWidth)
			return 7 ;
		else if(option == ItemsTopMargin)
			return 8 ;
		else if(option == ItemsBottomMargin)
			return 9 ;
		else if(option == ItemsRightMargin)
			return 10;
		else if(option == ItemsLeftMargin)
			return 11;
		else if(option == ItemsMeasurementUnits)
			return 12;
		else 
			return -1;
		
	}
	
	/**
	 * Returns the first constant whose code matches; no constant holds 5, so getState(5) yields
	 * INVALID, as does any code above 12.
	 */
	public static SpssDocExportOption getState(int value)
	{
		SpssDocExportOption ret_val = INVALID;
		
		for (SpssDocExportOption option : SpssDocExportOption.values())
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
	private SpssDocExportOption(int value){this.value = value;}  
}
