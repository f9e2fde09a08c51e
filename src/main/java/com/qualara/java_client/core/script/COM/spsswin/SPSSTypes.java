/*
 * Maps integer item-type codes to named constants, with INVALID as the fallback for any code that
 * is not listed.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SPSSTypes implements IScriptEnum 
{
    INVALID(  -1 ),
    SPSSUnknown( 0 ),
    SPSSChart( 1 ),
	SPSSHead( 2 ),
	SPSSLog( 3 ),
	SPSSNote( 4 ),
	SPSSPivot( 5 ),
	SPSSRoot( 6 ),
	SPSSText( 7 ),
	SPSSWarning( 8 ),
	SPSSTitle( 9 ),
	SPSSIGraph( 10 ),
	SPSSPageTitle( 11 ),
	SPSSIMap( 12 ),
	SPSSTreeModel( 13 ),
	GENERIC( 14 ),
	SPSSModelViewer( 15 ),
	SPSSGraphBoard( 16 ),
	SPSSImage( 17 ),
	SPSSJsonChart( 21 );
	
    private final int value;

    private SPSSTypes( int value)
    {
        this.value = value;
    }

    public int getIntValue() 
    {
        return value;
    }

    /**
     * Scans values() in order; an unlisted code such as 18 yields INVALID, 21 yields
     * SPSSJsonChart, and -1 matches INVALID itself.
     */
    public static SPSSTypes getSPSSTypes( int value ) 
    {
        SPSSTypes[] enums = values();
        SPSSTypes ret = INVALID;
        for ( SPSSTypes spssType : enums )
        {
            if ( spssType.value == value )
            {
                ret = spssType;
                break;
            }
        }
        return ret;
    }
}
