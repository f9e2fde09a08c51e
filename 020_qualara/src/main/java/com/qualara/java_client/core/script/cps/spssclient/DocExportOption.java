package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * Document export options for the spssclient program execution
 *
 *
 */
public enum DocExportOption implements IntValueEnum {

    /**
     * Invalid/unknown document export option
     */
    INVALID(-1),
    /**
     * Defines what Excel worksheets are created.
     */
    ExcelSheetNames(0),
    /**
     * Defines where each exported output table is placed on the Excel sheet.
     */
    ExcelStartingCell(1),
    /**
     * Defines which worksheets in the workbook are overwritten, and which are
     * preserved.
     */
    ExcelOperationOptions(2),
    /**
     * Defines how to position each table in the starting cell
     */
    ExcelLocationOptions(3),
    /**
     * Defines how to handle a wide data table when exported
     */
    WideTablesOptions(4),
    /**
     * Page height
     */
    ItemsPageHeight(6),
    /**
     * Page width
     */
    ItemsPageWidth(7),
    /**
     * Top margin
     */
    ItemsTopMargin(8),
    /**
     * Bottom margin
     */
    ItemsBottomMargin(9),
    /**
     * Right margin
     */
    ItemsRightMargin(10),
    /**
     * Left margin
     */
    ItemsLeftMargin(11),
    /*
     * page measurement units used for the page size and margins
     */
    ItemsMeasurementUnits(12);

    /**
     * Codes are unique but not contiguous: 5 is not used, so code 5 does not map to an option.
     */
    private final int intValue;

    /**
     * Constructor for the enumeration with a passed integer value
     */
    private DocExportOption(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Get the integer value corresponding to the document export option value
     * instance
     */
    public int getIntValue() {
        return intValue;
    }
    
    /**
     * Repeats each option's code with fixed branches. Any option added to the enum must also be
     * added here, or it will map to -1. Null and INVALID give -1.
     */
    static public int getIntFormatValue(DocExportOption option){
    	if(option == ExcelSheetNames){
    		return 0;
    	} else if(option == ExcelStartingCell){
    		return 1;
    	} else if(option == ExcelOperationOptions){
    		return 2;
    	} else if(option == ExcelLocationOptions){
    		return 3;
    	} else if(option == WideTablesOptions){
    		return 4;
    	} else if(option == ItemsPageHeight){
    		// Jumps from 4 to 6, matching the skipped code in the constant list.
    		return 6;
    	} else if(option == ItemsPageWidth){
    		return 7;
    	} else if(option == ItemsTopMargin){
    		return 8;
    	} else if(option == ItemsBottomMargin){
    		return 9;
    	} else if(option == ItemsRightMargin){
    		return 10;
    	} else if(option == ItemsLeftMargin){
    		return 11;
    	} else if(option == ItemsMeasurementUnits){
    		return 12;
    	} 
    	return -1;
    }

    /**
     * Get the enum value of DocExportOption from the passed integer value
     *
     * @return Returns the DocExportOption value instance from the passed
     * integer value. If no matching value is found, no exception is thrown.
     * Instead the DocExportOption 'INVALID' instance is returned..
     */
    static public DocExportOption getState(int intValue) {
        // INVALID is the fallback for codes with no match, so getState(5) and getState(13) both
        // return INVALID instead of throwing.
        DocExportOption value = INVALID;
        for (DocExportOption currentValue : DocExportOption.values()) {
            // Matches on the stored code, not on the ordinal. The ordinals diverge from the codes
            // after WideTablesOptions because code 5 is skipped; for example, ItemsPageHeight has
            // ordinal 6 and code 6, but INVALID shifts every ordinal up by one.
            if (currentValue.getIntValue() == intValue) {
                value = currentValue;
                break;
            }
        }
        return value;
    }
}
