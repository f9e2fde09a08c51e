/*
 * Pairs export subset constants with codes 0 to 2, with INVALID (-1) as the fallback when
 * decoding.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IntValueEnum;

/**
* Enumerates the supported export subsets
*/
public enum SpssExportSubset implements IntValueEnum
{
    INVALID(-1),    // invalid state

    SpssAll(0),
    SpssVisible(1),
    SpssSelected(2);

    private final int intValue;

    /** Constructor */
    private SpssExportSubset(int aIntValue)
    {
        intValue = aIntValue;
    }

    /** the int value */
    public int getIntValue()
    {
        return intValue;
    }

    public static SpssExportSubset getState(int intVal)
    {
        // An unmatched code such as 3 leaves INVALID in place. getState(-1) also returns INVALID,
        // because that constant carries -1 itself.
        SpssExportSubset state = SpssExportSubset.INVALID;
        for (SpssExportSubset item : SpssExportSubset.values())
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
