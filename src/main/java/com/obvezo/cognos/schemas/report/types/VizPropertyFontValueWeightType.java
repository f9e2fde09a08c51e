/*
 * Converts the font weight keywords "normal", "bold" and "inherit" to enum constants and back,
 * using the same lookup pattern as the font style keywords.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum VizPropertyFontValueWeightType
{
	NORMAL( "normal" ),
	BOLD( "bold" ),
	INHERIT( "inherit" );

	private final String value;
	
	VizPropertyFontValueWeightType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	public static VizPropertyFontValueWeightType fromValue( String v )
	{
		VizPropertyFontValueWeightType c = enumConstants.get( v );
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

	private static final Map<String, VizPropertyFontValueWeightType> enumConstants = new HashMap<String, VizPropertyFontValueWeightType>();
	/**
	 * Built once at class load from values(); because each value string is distinct, the map holds
	 * exactly three entries and no constant overwrites another.
	 */
	static
	{
		String str;
		for( VizPropertyFontValueWeightType c : VizPropertyFontValueWeightType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
