/*
 * Converts the interactive drawing surface names "canvas" and "svg" to enum constants and back, so
 * parsing through fromValue and writing through toString round-trip the same string.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizInteractiveRenderTypeType
{
	CANVAS( "canvas" ),
	SVG( "svg" );

	private final String value;
	
	VizInteractiveRenderTypeType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	public static VizInteractiveRenderTypeType fromValue( String v )
	{
		VizInteractiveRenderTypeType c = enumConstants.get( v );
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

	private static final Map<String, VizInteractiveRenderTypeType> enumConstants = new HashMap<String, VizInteractiveRenderTypeType>();
	/**
	 * Fills the lookup map once at class load; an unknown key then makes fromValue throw instead
	 * of returning null.
	 */
	static
	{
		String str;
		for( VizInteractiveRenderTypeType c : VizInteractiveRenderTypeType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
