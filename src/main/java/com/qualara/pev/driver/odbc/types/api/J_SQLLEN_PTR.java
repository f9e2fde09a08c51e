/*
 * Subtype of J_SQLINTEGER_PTR with identical behaviour, since each constructor forwards to the
 * parent. Because the parent's equals accepts any J_SQLINTEGER_PTR, these objects equal parent
 * objects with the same address and value.
 */
package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class J_SQLLEN_PTR extends J_SQLINTEGER_PTR
{
    /**
     * The implicit super() call gives address 0 and value 0.
     */
    public J_SQLLEN_PTR()
    {
    }

    public J_SQLLEN_PTR(
            J_SQLINTEGER_PTR newInteger)
    {
        super(newInteger);
    }

    public J_SQLLEN_PTR(
            long    address,
            long    newInteger)
    {
        super(address, newInteger);
    }
}
