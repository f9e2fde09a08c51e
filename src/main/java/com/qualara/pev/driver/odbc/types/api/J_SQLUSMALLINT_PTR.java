package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;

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
public final class J_SQLUSMALLINT_PTR
extends J_SQLSMALLINT_PTR
{

	/*
	 *** Constructors ***
	 */
	/**
	 * Default constructor used to create NULL pointer.
	 */
	public J_SQLUSMALLINT_PTR()
	{
		// create a null pointer
		super();
	}

	/**
	 * Copy constructor.
	 * @param newInteger J_SQLUSMALLINT_PTR object to "clone"
	 */
	public J_SQLUSMALLINT_PTR(J_SQLUSMALLINT_PTR newInteger)
	{
		super(newInteger);

	}

	/**
	 * Constructor used to create non-NULL pointer.
	 * @param nativePointerAddress Native pointer
	 * @param newInteger short value pointer points to
	 */
	public J_SQLUSMALLINT_PTR(long nativePointerAddress,
			short newInteger)
	{
		// The short is stored as given. Any unsigned reading is left to the caller.
		super(nativePointerAddress, newInteger);
	}

}
