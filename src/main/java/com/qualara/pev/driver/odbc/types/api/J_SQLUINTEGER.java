package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_INTEGER;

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
public final class J_SQLUINTEGER
extends J_PEV_TYPE_INTEGER
{
	/*
	 *** Constructors ***
	 */
	/**
	 * Initialize this object with a value of 0.
	 */
	public J_SQLUINTEGER()
	{
		super();
	}

	/**
	 * Initialize this object with the value contained in newInteger.
	 * @param newInteger Integer that initializes the value contained in this
	 * object.
	 */
	public J_SQLUINTEGER(J_PEV_TYPE_INTEGER newInteger)
	{
		super(newInteger);
	}

	/**
	 * Initialize this object with the value newInteger.
	 * @param newInteger Long value that initializes the value contained in this
	 * object.
	 */
	public J_SQLUINTEGER(long newInteger)
	{
		super(newInteger);
	}

}
