/*
 * Maps the two render-location strings of the report schema to enum constants and back; fromValue
 * parses text, while value and toString return the same text for writing.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizControlRenderType
{
	CLIENT( "client" ),
	SERVER( "server" );

	private final String value;
	
	VizControlRenderType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * Lookup is exact and case-sensitive: "server" gives SERVER, but "Server" or null throws
	 * IllegalArgumentException.
	 */
	public static VizControlRenderType fromValue( String v )
	{
		VizControlRenderType c = enumConstants.get( v );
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

	private static final Map<String, VizControlRenderType> enumConstants = new HashMap<String, VizControlRenderType>();
	/**
	 * Runs after both constants are built, so values() is complete when the map is filled.
	 */
	static
	{
		String str;
		for( VizControlRenderType c : VizControlRenderType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
