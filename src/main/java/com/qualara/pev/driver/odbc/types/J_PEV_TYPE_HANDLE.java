/*
 * Wraps a handle value in a nullable Long, so that a handle never given a value can be told apart
 * from one holding zero. The value is fixed at construction. isNull, valueOf, toString, hashCode
 * and equals each treat the unset case on its own, and the api handle subclasses inherit all of
 * this unchanged.
 */
package com.qualara.pev.driver.odbc.types;

import com.qualara.pev.driver.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_PEV_TYPE_HANDLE
{
    private final Long m_handle;

    /**
     * Copies the other handle's state, including the unset state. Passing null throws
     * NullPointerException when the field is read.
     */
    public J_PEV_TYPE_HANDLE(
	J_PEV_TYPE_HANDLE newHandle)
    {
	this.m_handle = newHandle.m_handle;
    }

    public J_PEV_TYPE_HANDLE(
	long newHandle)
    {
	this.m_handle = Long.valueOf(newHandle);
    }

    public J_PEV_TYPE_HANDLE()
    {
	//
	// This will cause the underlying long (native) value
	// to be left uninitialized
	//
	this.m_handle = null;
    }

    public final boolean isNull()
    {
	boolean returnCode = false;

	if (this.m_handle == null)
	{
	    returnCode = true;
	}

	return returnCode;
    }

    /**
     * Returns 0 for an unset handle, the same as for a stored zero, so callers that must tell them
     * apart check isNull first.
     */
    public final long valueOf()
    {
	long returnValue = 0;

	if (this.m_handle != null)
	{
	    returnValue = this.m_handle.longValue();
	}

	return returnValue;
    }

    @Override
    public final String toString()
    {
	StringBuilder returnString = new StringBuilder();

	if (this.m_handle != null)
	{
	    returnString.append("0x");
	    // Long.toHexString treats the value as unsigned: 255 gives "0xff" and -1 gives
	    // "0xffffffffffffffff". An unset handle gives an empty string.
	    returnString.append(Long.toHexString(this.m_handle.longValue()));
	}

	return returnString.toString();
    }

    @Override
    public final int hashCode()
    {
	int returnValue = 0;

	if (this.m_handle != null)
	{
	    returnValue = this.m_handle.hashCode();
	}

	return returnValue;
    }

    @Override
    public final boolean equals(
	Object obj)
    {
	boolean returnValue = false;

	// An unset handle equals nothing, not even itself. The instanceof test is on this base class,
	// so handles of two different api subclasses holding the same value compare equal.
	if (this.m_handle != null)
	{
	    if (obj instanceof J_PEV_TYPE_HANDLE)
	    {
		returnValue = this.m_handle.equals(((J_PEV_TYPE_HANDLE) obj).m_handle);
	    }
	}

	return returnValue;
    }
}
