/*
 * Represents the two output kinds, "static" and "javascript", as enum constants whose fromValue
 * and toString convert to and from that exact text.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizOutputTypeType
{
	STATIC( "static" ),
	JAVASCRIPT( "javascript" );

	private final String value;
	
	VizOutputTypeType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * Case-sensitive lookup in enumConstants: "JavaScript" fails with IllegalArgumentException, as
	 * does a null argument.
	 */
	public static VizOutputTypeType fromValue( String v )
	{
		VizOutputTypeType c = enumConstants.get( v );
		if( c != null ) 
			return c;
		
		throw new IllegalArgumentException( v );
	}

	/**
	 * Has no effect; each constant's text is fixed at construction.
	 */
	public void setValue( String value )
	{
		// Ignore
	}

	public String toString()
	{
		return value;
	}

	private static final Map<String, VizOutputTypeType> enumConstants = new HashMap<String, VizOutputTypeType>();
	static
	{
		String str;
		for( VizOutputTypeType c : VizOutputTypeType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
