/*
 * Maps integer alignment codes 0 to 2 to left, center and right, with INVALID for any other code.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

/*
 * Alignment of an item on the output page
 */
public enum SpssAlign implements IScriptEnum 
{
	INVALID( -1 ),
    SpssAlignLeft(0),
	SpssAlignCenter(1),
	SpssAlignRight(2);

    private final int value;

    private SpssAlign( int value)
    {
        this.value = value;
    }

    public int getIntValue() 
    {
        return value;
    }

   
    /**
     * Works like SPSSTypes.getSPSSTypes: getState(1) returns SpssAlignCenter, and getState(3)
     * returns INVALID.
     */
    public static SpssAlign getState( int value ) 
    {
        SpssAlign[] enums = values();
        SpssAlign ret = INVALID;
        for ( SpssAlign spssAlign : enums )
        {
            if ( spssAlign.value == value )
            {
                ret = spssAlign;
                break;
            }
        }
        return ret;
    }

}
