/*
 * Wraps a string value for the ODBC API layer as a final subtype of J_PEV_TYPE_STRING that adds no
 * state or behaviour beyond its constructor.
 */
package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;

/**
 * The only constructor takes a String, so every instance gets its value at creation.
 */
@Copyright("\r\n\r\n" +
		"Licensed Materials - Property of Northgate Analytics\r\n" +
		"\r\n" +
		"Northgate Analytics Products: Collaboration and Deployment Services\r\n" +
		"\r\n" +
		"© Copyright Northgate Analytics Ltd. 2000, 2011\r\n" +
		"\r\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
		"Schedule Contract with Northgate Analytics Ltd.\r\n" +
		"\r\n")
public final class J_SQLSTRING
extends J_PEV_TYPE_STRING
{

	/*
	 *** Constructors ***
	 */
	/**
	 * Set value of this string.
	 * @param newString Value to assign to this string.
	 */
	public J_SQLSTRING(String newString)
	{
		// Storage of the value is left entirely to J_PEV_TYPE_STRING.
		super(newString);
	}

}
