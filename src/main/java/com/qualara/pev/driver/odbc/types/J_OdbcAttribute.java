/*
 * Holds an attribute value as a pointer together with its string length, set once in the
 * constructor and read back through the two getters.
 */
package com.qualara.pev.driver.odbc.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_OdbcAttribute
{
    private final J_SQLPOINTER     m_value;
    private final J_SQLINTEGER     m_stringLength;
    
    /**
     * Both references are stored as passed and not copied, so a later set call on the length
     * object is seen through getStringLength, and null arguments are kept as null.
     */
    public J_OdbcAttribute(final J_SQLPOINTER value, final J_SQLINTEGER stringLength)
    {
        this.m_value = value;
        this.m_stringLength = stringLength;
    }

    public J_SQLPOINTER getValue()
    {
        return m_value;
    }

    public J_SQLINTEGER getStringLength()
    {
        return m_stringLength;
    }
}
