package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_POINTER;

import org.apache.log4j.Logger;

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
public final class J_SQLPOINTER
extends J_PEV_TYPE_POINTER
{
	private static final Logger LOGGER
		= Logger.getLogger(J_SQLPOINTER.class);


	/*
	 *** Constants ***
	 */
	/* Pointer types */
	public static final byte POINTER_TYPE_UNKNOWN = -1;
	public static final byte POINTER_TYPE_NULL = 0;
	public static final byte POINTER_TYPE_SHORT = 1;
	public static final byte POINTER_TYPE_INTEGER = 2;
	public static final byte POINTER_TYPE_LONG = 3;
	public static final byte POINTER_TYPE_STRING = 4;


	/*
	 *** Attributes ***
	 */
	/**
	 * Specific member in SQLPOINTER structure.
	 */
	private Object m_value = null;


	/*
	 *** Public methods ***
	 */
	/**
	 * Default constructor used to create NULL pointer.
	 */
	public J_SQLPOINTER()
	{
		// create a null pointer
		super();
	}

	/**
	 * Constructor used to create non-NULL pointer.
	 * @param nativePointerAddress Native pointer
	 */
	public J_SQLPOINTER(long nativePointerAddress)
	{
		// create a pointer to non-null address on the native side
		super(nativePointerAddress);
	}

	/**
	 * Copy constructor.
	 * @param srcPointer J_SQLPOINTER object to "clone"
	 */
	public J_SQLPOINTER(J_SQLPOINTER srcPointer)
	{
		// The superclass copies the native address and set() copies the value. set() shares the
		// same boxed or String object, which is fine because those types are immutable.
		super(srcPointer);

		set(srcPointer);
	}

	/**
	 * @param nativePointerAddress Native pointer
	 * @param shortValue short value pointer points to
	 */
	public J_SQLPOINTER(long nativePointerAddress,
			short shortValue)
	{
		super(nativePointerAddress);

		m_value = Short.valueOf(shortValue);
	}

	/**
	 * @param nativePointerAddress Native pointer
	 * @param intValue int value pointer points to
	 */
	public J_SQLPOINTER(long nativePointerAddress,
			int intValue)
	{
		super(nativePointerAddress);

		m_value = Integer.valueOf(intValue);
	}

	/**
	 * @param nativePointerAddress Native pointer
	 * @param longValue long value pointer points to
	 */
	public J_SQLPOINTER(long nativePointerAddress,
			long longValue)
	{
		super(nativePointerAddress);

		m_value = Long.valueOf(longValue);
	}

	/**
	 * @param nativePointerAddress Native pointer
	 * @param stringValue String value pointer points to
	 */
	public J_SQLPOINTER(long nativePointerAddress,
			String stringValue)
	{
		super(nativePointerAddress);

		m_value = stringValue;
	}

	/*
	 ** Accessors
	 */
	/**
	 * @return One of the POINTER_TYPE_... constants
	 */
	public byte getPointerType()
	{
		// UNKNOWN is left only when m_value holds a type outside the four checked below. Shown
		// constructors and setters never store such a type.
		byte returnValue = POINTER_TYPE_UNKNOWN;

		if (m_value == null)
		{
			returnValue = POINTER_TYPE_NULL;
		}
		else if (m_value instanceof Short)
		{
			returnValue = POINTER_TYPE_SHORT;
		}
		else if (m_value instanceof Integer)
		{
			returnValue = POINTER_TYPE_INTEGER;
		}
		else if (m_value instanceof Long)
		{
			returnValue = POINTER_TYPE_LONG;
		}
		else if (m_value instanceof String)
		{
			returnValue = POINTER_TYPE_STRING;
		}

		return returnValue;
	}

	/**
	 * @return 0 if the value is not a number; else value pointed to
	 */
	public short shortValue()
	{
		// A String value or no value gives 0, not an exception.
		short returnValue = 0;

		if ((m_value != null)
		&& (m_value instanceof Number))
		{
			// Number.shortValue() narrows by dropping high bits, so a stored Long 70000 reads back
			// as 4464.
			returnValue = ((Number)m_value).shortValue();
		}

		return returnValue;
	}

	/**
	 * @return 0 if the value is not a number; else value pointed to
	 */
	public int intValue()
	{
		int returnValue = 0;

		if ((m_value != null)
		&& (m_value instanceof Number))
		{
			returnValue = ((Number)m_value).intValue();
		}

		return returnValue;
	}

	/**
	 * @return 0 if the value is not a number; else value pointed to
	 */
	public long longValue()
	{
		long returnValue = 0;

		if ((m_value != null)
		&& (m_value instanceof Number))
		{
			returnValue = ((Number)m_value).longValue();
		}
		else
		{
			// This branch also covers a String value, which otherwise reads as 0.
			LOGGER.debug("longValue is not a Number");
		}

		LOGGER.debug("longValue: " + returnValue);

		return returnValue;
	}

	/**
	 * @return the value pointed to as a string, or "" if there is none
	 */
	public String toString()
	{
		// A null value and an empty string value both print as "".
		String returnString = "";

		if (m_value != null)
		{
			returnString = m_value.toString();
		}

		return returnString;
	}

	/**
	 * @return true if the pointers and the values pointed to are equal
	 */
	public boolean equals(Object obj)
	{
		boolean returnValue = false;

		// The superclass comparison runs first, so two pointers with equal values but different
		// native state are not equal.
		if ( (super.equals(obj))
		&& (obj instanceof J_SQLPOINTER) )
		{
			if (m_value != null)
			{
				// Boxed equals is type-sensitive: Short 5 and Integer 5 are not equal.
				if (m_value.equals(((J_SQLPOINTER)obj).m_value) == true)
				{
					returnValue = true;
				}
			}
			else if (((J_SQLPOINTER)obj).m_value == null)
			{
				returnValue = true;
			}
		}

		return returnValue;
	}

	/**
	 * Only the value is hashed, so pointers that are equal under equals() always hash alike.
	 */
	public int hashCode()
	{
		if (m_value == null) {
			return 0;
		}

		return m_value.hashCode();
	}

	public boolean isNull()
	{
		boolean returnCode = false;

		// A pointer with a native address but no value still counts as null here.
		if ((super.isNull() == true)
		|| (m_value == null))
		{
			returnCode = true;
		}

		return returnCode;
	}

	/*
	 ** Setters
	 */
	public void set(short newValue)
	{
		m_value = Short.valueOf(newValue);
	}

	public void set(int newValue)
	{
		m_value = Integer.valueOf(newValue);
	}

	public void set(long newValue)
	{
		m_value = Long.valueOf(newValue);
	}

	public void set(String newValue)
	{
		m_value = newValue;
	}

	public void set(J_SQLPOINTER srcPointer)
	{
		// Passing null clears the value, leaving the pointer reporting NULL type.
		m_value = null;
		if (srcPointer != null)
		{
			// We don't care if this is null or not
			m_value = srcPointer.m_value;
		}
	}

}
