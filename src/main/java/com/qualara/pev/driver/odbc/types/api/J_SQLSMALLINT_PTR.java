package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_POINTER;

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
public class J_SQLSMALLINT_PTR
extends J_PEV_TYPE_POINTER
{
	/*
	 *** Attributes ***
	 */
	/**
	 * Specific member in SQLSMALLINT structure.
	 */
	private short m_value = 0;


	/*
	 *** Constructors ***
	 */
	/**
	 * Default constructor used to create NULL pointer.
	 */
	public J_SQLSMALLINT_PTR()
	{
		// use this constructor for creating null pointers
		super();
	}

	/**
	 * Copy constructor.
	 * @param newInteger J_SQLSMALLINT_PTR object to "clone"
	 */
	public J_SQLSMALLINT_PTR(J_SQLSMALLINT_PTR newInteger)
	{
		// A null argument throws NullPointerException when its m_value is read below, unless the
		// superclass throws first.
		super(newInteger);

		m_value = newInteger.m_value;
	}

	/**
	 * Constructor used to create non-NULL pointer.
	 * @param nativePointerAddress Native pointer
	 * @param newInteger short value pointer points to
	 */
	public J_SQLSMALLINT_PTR(long nativePointerAddress,
			short newInteger)
	{
		super(nativePointerAddress);

		m_value = newInteger;
	}


	/*
	 *** Methods ***
	 */
	/**
	 * Set the value this pointer points to.
	 * @param newValue short to set
	 */
	public final void set(short newValue)
	{
		m_value = newValue;
	}

	/**
	 * Set the value this pointer points to by truncating to a short.
	 * @param newValue int to set
	 */
	public final void set(int newValue)
	{
		// Narrowing keeps the low 16 bits, so 65535 becomes -1.
		m_value = (short)newValue;
	}

	/**
	 * Set the value this pointer points to by truncating to a short.
	 * @param newValue long to set
	 */
	public final void set(long newValue)
	{
		// The mask keeps the low 16 bits before the cast, giving the same result as a plain cast.
		// For example, 0x12345 becomes 0x2345.
		m_value = (short)(newValue & 0x0000FFFFL);
	}

	/**
	 * @return the value as a string
	 */
	public final String toString()
	{
		return String.valueOf(m_value);
	}

	/**
	 * @return true if values are equal
	 */
	public final boolean equals(Object obj)
	{
		boolean returnValue = false;

		// Type and value are compared only after the superclass check passes.
		if ( (super.equals(obj))
		&& (obj instanceof J_SQLSMALLINT_PTR)
		&& (((J_SQLSMALLINT_PTR)obj).m_value == m_value) )
		{
			returnValue = true;
		}

		return returnValue;
	}

	public int hashCode()
	{
		// Negative shorts give negative hash codes, for example -1 gives -1.
		return ((int)m_value);
	}

	/**
	 * @return short value
	 */
	public final short shortValue()
	{
		return m_value;
	}

}
