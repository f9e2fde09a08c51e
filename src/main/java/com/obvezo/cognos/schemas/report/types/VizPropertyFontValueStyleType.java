/*
 * Maps font style keywords, including "inherit", between schema strings and enum constants;
 * fromValue reads a string and toString returns the keyword unchanged for output.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizPropertyFontValueStyleType
{
	INHERIT( "inherit" ),
	NORMAL( "normal" ),
	ITALIC( "italic" );

	private final String value;
	
	VizPropertyFontValueStyleType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	/**
	 * "italic" returns ITALIC; any string outside the three keywords, differently cased text, or
	 * null throws IllegalArgumentException.
	 */
	public static VizPropertyFontValueStyleType fromValue( String v )
	{
		VizPropertyFontValueStyleType c = enumConstants.get( v );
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

	private static final Map<String, VizPropertyFontValueStyleType> enumConstants = new HashMap<String, VizPropertyFontValueStyleType>();
	static
	{
		String str;
		for( VizPropertyFontValueStyleType c : VizPropertyFontValueStyleType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
