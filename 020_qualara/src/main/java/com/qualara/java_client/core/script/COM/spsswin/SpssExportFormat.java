/*
 * Defines export format codes 0 through 5 plus INVALID (-1), and getState turns a code back into
 * its constant.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * Enumerates the supported export formats.
 */
public enum SpssExportFormat implements IntValueEnum
{
    INVALID(-1),

    SpssFormatHtml(0),
    SpssFormatText(1),
    SpssFormatXls(2),
    SpssFormatDoc(3),
    SpssFormatPpt(4),
    SpssFormatPdf(5);

    private final int intValue;

    /** Constructor */
    private SpssExportFormat(int aIntValue)
    {
        intValue = aIntValue;
    }

    /** the int value */
    public int getIntValue()
    {
        return intValue;
    }

    public static SpssExportFormat getState(int intVal)
    {
        // Scans values() in declaration order and keeps INVALID when no code matches, so
        // getState(6) or getState(-2) returns INVALID and never null.
        SpssExportFormat state = SpssExportFormat.INVALID;
        for (SpssExportFormat item : SpssExportFormat.values())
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
