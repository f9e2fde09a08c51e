/*
 * Maps three attribute output settings to enum constants; fromValue reads schema text and toString
 * writes it.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum XMLAttributeOutputType
{
	/**
	 * The values mix case: NO is "no", but XML and HTML are upper case, and fromValue needs that
	 * exact spelling, so "xml" throws.
	 */
	NO( "no" ),
	XML( "XML" ),
	HTML( "HTML" );

	private final String value;
	
	XMLAttributeOutputType( String value )
	{
		this.value = value;
	}
	
	public String value()
	{
		return this.value;
	}
	
	public static XMLAttributeOutputType fromValue( String v )
	{
		XMLAttributeOutputType c = enumConstants.get( v );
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

	private static final Map<String, XMLAttributeOutputType> enumConstants = new HashMap<String, XMLAttributeOutputType>();
	static
	{
		String str;
		for( XMLAttributeOutputType c : XMLAttributeOutputType.values() )
		{
			str = c.value;
			enumConstants.put( str, c );
		}
	}
}
