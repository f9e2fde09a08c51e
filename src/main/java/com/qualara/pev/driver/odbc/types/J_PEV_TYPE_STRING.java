/*
 * Wraps a replaceable String reference, with null meaning no value. length, toString, hashCode and
 * equals each handle null without throwing: they treat it as empty, or as unequal to everything.
 */
package com.qualara.pev.driver.odbc.types;

import com.qualara.pev.driver.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_PEV_TYPE_STRING
{
    private String m_string;

    /**
     * There is no no-arg constructor, and passing null here gives the unset state.
     */
    public J_PEV_TYPE_STRING(
	String newString)
    {
	this.m_string = newString;
    }

    public final void set(
	String newString)
    {
	this.m_string = newString;
    }
    
    /**
     * Returns 0 both for null and for an empty string; isNull is the way to tell these apart.
     */
    public final int length()
    {
	int returnValue = 0;

	if (this.m_string != null)
	{
	    returnValue = this.m_string.length();
	}

	return returnValue;
    }

    public final boolean isNull()
    {
	boolean returnCode = false;

	if (this.m_string == null)
	{
	    returnCode = true;
	}

	return returnCode;
    }

    @Override
    public final String toString()
    {
	String returnString = "";

	// Returns the stored reference itself, or an empty string when unset.
	if (this.m_string != null)
	{
	    returnString = this.m_string;
	}

	return returnString;
    }

    @Override
    public final int hashCode()
    {
	int returnValue = 0;

	if (this.m_string != null)
	{
	    returnValue = this.m_string.hashCode();
	}

	return returnValue;
    }

    @Override
    public final boolean equals(
	Object obj)
    {
	boolean returnValue = false;

	// An unset string equals nothing. Comparison uses String.equals and so is case-sensitive, and
	// since set replaces the string, equals and hashCode follow its current content.
	if (this.m_string != null)
	{
	    if (obj instanceof J_PEV_TYPE_STRING)
	    {
		returnValue = this.m_string.equals(((J_PEV_TYPE_STRING)obj).m_string);
	    }
	}

	return returnValue;
    }
}
