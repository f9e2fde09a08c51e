/*
 * Maps the two text export delimiters to codes 0 and 1, and decodes codes back to constants with
 * INVALID (-1) as the fallback.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * Enumerates the supported text export delimiters.
 */
public enum SpssExportTextDelimiter implements IntValueEnum
{
    INVALID(-1),    // invalid state

    SpssTab(0),
    SpssSpace(1);

    private final int intValue;

    /** Constructor */
    private SpssExportTextDelimiter(int aIntValue)
    {
        intValue = aIntValue;
    }

    /** the int value */
    public int getIntValue()
    {
        return intValue;
    }

    public static SpssExportTextDelimiter getState(int intVal)
    {
        // The loop stops at the first match, so getState(1) returns SpssSpace. Any code other than
        // 0 or 1 returns INVALID.
        SpssExportTextDelimiter state = SpssExportTextDelimiter.INVALID;
        for (SpssExportTextDelimiter item : SpssExportTextDelimiter.values())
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
