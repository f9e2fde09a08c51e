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
public class J_SQLULEN_PTR
extends J_SQLUINTEGER_PTR
{

	/*
	 *** Constructors ***
	 */
	/**
	 * Default constructor used to create NULL pointer.
	 */
	public J_SQLULEN_PTR()
	{
		// create a null pointer
		super();
	}

	/**
	 * Copy constructor.
	 * @param newInteger J_SQLUINTEGER_PTR object to "clone"
	 */
	public J_SQLULEN_PTR(J_SQLUINTEGER_PTR newInteger)
	{
		// Any J_SQLUINTEGER_PTR is accepted, not only a J_SQLULEN_PTR.
		super(newInteger);

	}

	/**
	 * Constructor used to create non-NULL pointer.
	 * @param nativePointerAddress Native pointer
	 * @param newInteger long value pointer points to
	 */
	public J_SQLULEN_PTR(long nativePointerAddress,
			long newInteger)
	{
		super(nativePointerAddress, newInteger);
	}

}
