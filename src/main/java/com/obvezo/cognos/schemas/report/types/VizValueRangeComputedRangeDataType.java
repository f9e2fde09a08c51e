/*
 * Maps the three computed range data strings of the schema to enum constants; fromValue parses a
 * string and toString writes it back unchanged.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizValueRangeComputedRangeDataType
{
	ALL( "all" ),
	/**
	 * The string is mixed case: only "allDetails" matches, so passing "alldetails" to fromValue
	 * throws.
	 */
	ALLDETAILS( "allDetails" ),
	FILTERED( "filtered" );

	private final String value;
	
	VizValueRangeComputedRangeDataType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * Returns the constant whose value equals v exactly; unmatched or null input throws
	 * IllegalArgumentException with v as the message.
	 */
	public static VizValueRangeComputedRangeDataType fromValue( String v )
	{
		VizValueRangeComputedRangeDataType c = enumConstants.get( v );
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

	private static final Map<String, VizValueRangeComputedRangeDataType> enumConstants = new HashMap<String, VizValueRangeComputedRangeDataType>();
	static
	{
		String str;
		for( VizValueRangeComputedRangeDataType c : VizValueRangeComputedRangeDataType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
