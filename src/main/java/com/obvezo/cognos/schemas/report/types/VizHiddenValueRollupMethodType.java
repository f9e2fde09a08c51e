/*
 * Translates the four rollup method names used for hidden values between schema text and enum
 * constants; fromValue parses, and value and toString write the same lowercase text back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizHiddenValueRollupMethodType
{
	TOTAL( "total" ),
	MINIMUM( "minimum" ),
	MAXIMUM( "maximum" ),
	AVERAGE( "average" );

	private final String value;
	
	VizHiddenValueRollupMethodType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * Matching is exact: "average" yields AVERAGE, while "Average" or null throws
	 * IllegalArgumentException carrying the rejected text.
	 */
	public static VizHiddenValueRollupMethodType fromValue( String v )
	{
		VizHiddenValueRollupMethodType c = enumConstants.get( v );
		if( c != null ) 
			return c;
		
		throw new IllegalArgumentException( v );
	}

	public void setValue( String value )
	{
		// Ignore
	}

	public String toString()
	{
		return value;
	}

	private static final Map<String, VizHiddenValueRollupMethodType> enumConstants = new HashMap<String, VizHiddenValueRollupMethodType>();
	static
	{
		String str;
		for( VizHiddenValueRollupMethodType c : VizHiddenValueRollupMethodType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
