/*
 * Pairs a native address from J_PEV_TYPE_POINTER with a separately held long value. The address is
 * fixed at construction, while set can change the value. toString, hashCode and intValue all
 * report the value rather than the address.
 */
package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_POINTER;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_SQLINTEGER_PTR extends J_PEV_TYPE_POINTER
{
    private long m_value = 0;

    /**
     * Gives address 0, so isNull is true, and value 0.
     */
    public J_SQLINTEGER_PTR()
    {
        super();
    }

    public J_SQLINTEGER_PTR(
            J_SQLINTEGER_PTR newInteger)
    {
        super(newInteger);
        this.m_value = newInteger.m_value;
    }

    public J_SQLINTEGER_PTR(
            long    address,
            long    newInteger)
    {
        super(address);
        this.m_value = newInteger;
    }

    public final void set(
            long newValue)
    {
        this.m_value = newValue;
    }

    @Override
    public final String toString()
    {
        return String.valueOf(this.m_value);
    }
    
    @Override
    public final boolean equals(
	Object obj)
    {
	boolean returnValue = false;

	// Both the address and the value must match. obj may be any J_SQLINTEGER_PTR, so a
	// J_SQLLEN_PTR with the same pair counts as equal.
	if (super.equals(obj))
	{
	    if (    (obj instanceof J_SQLINTEGER_PTR)
                    &&  (((J_SQLINTEGER_PTR)obj).m_value == this.m_value))
	    {
		returnValue = true;
	    }
	}

	return returnValue;
    }

    @Override
    public final int hashCode()
    {
        // Uses the low 32 bits of the value, not the address, so the hash changes after set.
        return (int)this.m_value;
    }
    
    /**
     * Returns the full long value without narrowing.
     */
    public final long intValue()
    {
        return this.m_value;
    }
}
