/*
 * Converts rollup method names between text and four enum constants. It uses the same strings as
 * the hidden-value rollup enum but is a separate type, so constants of one cannot be passed where
 * the other is expected.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizValueRollupMethodType
{
	TOTAL( "total" ),
	MINIMUM( "minimum" ),
	MAXIMUM( "maximum" ),
	AVERAGE( "average" );

	private final String value;
	
	VizValueRollupMethodType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * "minimum" gives MINIMUM; any other input, including null, throws.
	 */
	public static VizValueRollupMethodType fromValue( String v )
	{
		VizValueRollupMethodType c = enumConstants.get( v );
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

	private static final Map<String, VizValueRollupMethodType> enumConstants = new HashMap<String, VizValueRollupMethodType>();
	static
	{
		String str;
		for( VizValueRollupMethodType c : VizValueRollupMethodType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
