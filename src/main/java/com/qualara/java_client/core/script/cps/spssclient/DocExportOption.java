/*
 * Maps the document export options to integer codes. Each constant stores its code: getIntValue
 * and getIntFormatValue turn a constant into a code, and getState searches the constants to turn a
 * code back into one. INVALID, with code -1, is the result for any unmatched code.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptEnum;

/**
 * DocExportOption
 * The various options for exporting documents.
 *
 */
public enum DocExportOption implements IScriptEnum {
    /**
     * The codes skip 5: WideTablesOptions is 4 and ItemsPageHeight is 6. As a result, no constant
     * carries 5.
     */
    INVALID(- 1), ExcelSheetNames(0), ExcelStartingCell(1), ExcelOperationOptions(2), ExcelLocationOptions(3), WideTablesOptions(4),
    ItemsPageHeight(6), ItemsPageWidth(7), ItemsTopMargin(8), ItemsBottomMargin(9), ItemsRightMargin(10), ItemsLeftMargin(11), ItemsMeasurementUnits(12);



    private final int value;
    DocExportOption(int value){
        this.value = value;
    }

    public int getIntValue() {
        return this.value;
    }

    /**
     * Returns the same code as getIntValue, for example 12 for ItemsMeasurementUnits. INVALID and
     * null both reach -1, the null case without any member access.
     */
    public static int getIntFormatValue(DocExportOption value)
    {
        int intFormat = -1;
         if (value == ExcelSheetNames)
            intFormat = 0;
        else if (value == ExcelStartingCell)
            intFormat = 1;
        else if (value == ExcelOperationOptions) {
            intFormat = 2;
        }
        else if (value == ExcelLocationOptions) {
            intFormat = 3;
        }
        else if (value == WideTablesOptions) {
            intFormat = 4;
        }
        else if (value == ItemsPageHeight) {
            intFormat = 6;
        }
        else if (value == ItemsPageWidth) {
            intFormat = 7;
        }
        else if (value == ItemsTopMargin) {
            intFormat = 8;
        }
        else if (value == ItemsBottomMargin) {
            intFormat = 9;
        }
        else if (value == ItemsRightMargin) {
            intFormat = 10;
        }
        else if (value == ItemsLeftMargin) {
            intFormat = 11;
        }
        else if (value == ItemsMeasurementUnits) {
            intFormat = 12;
        }
        return intFormat;
    }


    /**
     * Linear search over values() in declaration order. Because no constant holds 5, getState(5)
     * returns INVALID, as does any code above 12.
     */
    public static DocExportOption getState(int value) {
        DocExportOption returnState = INVALID;
        for (DocExportOption format : values()) {
            if (format.value == value) {
                returnState = format;
                break;
            }
        }
        return returnState;
    }

}
