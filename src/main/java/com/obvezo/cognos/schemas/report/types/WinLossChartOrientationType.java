/*
 * Maps the orientation strings "vertical" and "horizontal" to enum constants; fromValue parses
 * schema text, and value or toString return it for writing.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum WinLossChartOrientationType
{
	VERTICAL( "vertical" ),
	HORIZONTAL( "horizontal" );

	private final String value;
	
	WinLossChartOrientationType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * Exact match only: "HORIZONTAL", the constant's Java name, is not its value and throws
	 * IllegalArgumentException.
	 */
	public static WinLossChartOrientationType fromValue( String v )
	{
		WinLossChartOrientationType c = enumConstants.get( v );
		if( c != null ) 
			return c;
		
		throw new IllegalArgumentException( v );
	}

	/**
	 * Does nothing; each constant keeps the string given to its constructor.
	 */
	public void setValue( String value )
	{
		// Ignore
	}

	public String toString()
	{
		return value;
	}

	private static final Map<String, WinLossChartOrientationType> enumConstants = new HashMap<String, WinLossChartOrientationType>();
	static
	{
		String str;
		for( WinLossChartOrientationType c : WinLossChartOrientationType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
