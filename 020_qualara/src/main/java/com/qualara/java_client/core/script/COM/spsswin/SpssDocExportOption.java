/*
 * Maps export option constants to int codes and back, with INVALID (-1) as the fallback for
 * unknown codes. getState scans values() in declaration order and returns the first constant whose
 * code matches. getIntFormatValue gives the same codes through explicit comparisons.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * Options used when exporting a document. Each option carries an int value.
 */
public enum SpssDocExportOption implements IntValueEnum
{
    INVALID(-1),

    ExcelSheetNames(0),
    ExcelStartingCell(1),
    ExcelOperationOptions(2),
    ExcelLocationOptions(3),
    WideTablesOptions(4),

    /**
     * No constant has code 5, so getState(5) yields INVALID.
     */
    ItemsPageHeight(6),
    ItemsPageWidth(7),
    ItemsTopMargin(8),
    ItemsBottomMargin(9),
    ItemsRightMargin(10),
    ItemsLeftMargin(11),
    ItemsMeasurementUnits(12);

    private final int intValue;

    /** Constructor */
    private SpssDocExportOption(int aIntValue)
    {
        intValue = aIntValue;
    }

    /** the int value */
    public int getIntValue()
    {
        return intValue;
    }

    /** get the format int value of the option, -1 if it has none */
    public static int getIntFormatValue(SpssDocExportOption option)
    {
        // Each listed constant returns its own constructor value, so the result equals
        // getIntValue(). INVALID and a null argument both fall through to -1, because comparing a
        // reference with == does not dereference it.
        if (option == ExcelSheetNames)
            return 0;
        else if (option == ExcelStartingCell)
            return 1;
        else if (option == ExcelOperationOptions)
            return 2;
        else if (option == ExcelLocationOptions)
            return 3;
        else if (option == WideTablesOptions)
            return 4;
        else if (option == ItemsPageHeight)
            return 6;
        else if (option == ItemsPageWidth)
            return 7;
        else if (option == ItemsTopMargin)
            return 8;
        else if (option == ItemsBottomMargin)
            return 9;
        else if (option == ItemsRightMargin)
            return 10;
        else if (option == ItemsLeftMargin)
            return 11;
        else if (option == ItemsMeasurementUnits)
            return 12;

        return -1;
    }

    /** get the enum based on value */
    public static SpssDocExportOption getState(int intVal)
    {
        // Starting from INVALID means an unmatched code, such as 5 or 13, returns INVALID rather
        // than null.
        SpssDocExportOption state = SpssDocExportOption.INVALID;
        for (SpssDocExportOption item : SpssDocExportOption.values())
        {
            if (item.intValue == intVal)
            {
                state = item;
                break;
            }
        }
        return state;
    }
}
