/*
 * Wraps an integer in a nullable Long, where null marks a value never set. Unlike the handle
 * wrapper it can change after construction through set, and valueOf narrows the stored long to
 * int. The api integer types extend it without adding state, so every rule here applies to them.
 */
package com.qualara.pev.driver.odbc.types;

import com.qualara.pev.driver.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_PEV_TYPE_INTEGER
{
    private Long m_integer;

    public J_PEV_TYPE_INTEGER(
	J_PEV_TYPE_INTEGER newInteger)
    {
	this.m_integer = newInteger.m_integer;
    }

    public J_PEV_TYPE_INTEGER(
	int newInteger)
    {
	this.m_integer = Long.valueOf(newInteger);
    }

    public J_PEV_TYPE_INTEGER(
	long newInteger)
    {
	this.m_integer = Long.valueOf(newInteger);
    }

    public J_PEV_TYPE_INTEGER()
    {
	//
	// This will cause the underlying int (native) value
	// to be left uninitialized
	//
	this.m_integer = null;
    }

    /**
     * Either set overload replaces the unset state with a value, after which isNull returns false.
     */
    public final void set(
	int newValue)
    {
	this.m_integer = Long.valueOf(newValue);
    }

    public final void set(
	long newValue)
    {
	this.m_integer = Long.valueOf(newValue);
    }

    public final boolean isNull()
    {
	boolean returnCode = false;

	if (this.m_integer == null)
	{
	    returnCode = true;
	}

	return returnCode;
    }

    /**
     * Narrows with Long.intValue, keeping the low 32 bits: 4294967297 stored through set(long)
     * reads back as 1. An unset value reads as 0, the same as a stored zero.
     */
    public final int valueOf()
    {
	int returnValue = 0;

	if (this.m_integer != null)
	{
	    returnValue = this.m_integer.intValue();
	}

	return returnValue;
    }

    @Override
    public final String toString()
    {
	String returnString = "";

	// Prints the stored value in decimal, or an empty string when unset.
	if (this.m_integer != null)
	{
	    returnString = this.m_integer.toString();
	}

	return returnString;
    }

    @Override
    public final int hashCode()
    {
	int returnValue = 0;

	if (this.m_integer != null)
	{
	    returnValue = this.m_integer.hashCode();
	}

	return returnValue;
    }

    @Override
    public final boolean equals(
	Object obj)
    {
	boolean returnValue = false;

	// An unset value equals nothing, not even itself. Because set can change the value, the
	// results of both equals and hashCode change with it.
	if (this.m_integer != null)
	{
	    if (obj instanceof J_PEV_TYPE_INTEGER)
	    {
		returnValue = this.m_integer.equals(((J_PEV_TYPE_INTEGER)obj).m_integer);
	    }
	}

	return returnValue;
    }
}
