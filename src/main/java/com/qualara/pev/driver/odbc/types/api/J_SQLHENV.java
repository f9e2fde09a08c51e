/*
 * Handle type used in API signatures. It adds no state and forwards each constructor to
 * J_PEV_TYPE_HANDLE, so it behaves exactly like the base handle.
 */
package com.qualara.pev.driver.odbc.types.api;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_HANDLE;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public final class J_SQLHENV extends J_PEV_TYPE_HANDLE
{
    public J_SQLHENV(
	J_PEV_TYPE_HANDLE newHandle)
    {
	super(newHandle);
    }

    public J_SQLHENV(
	long newHandle)
    {
	super(newHandle);
    }

    /**
     * Implicitly calls the base no-arg constructor, which leaves the handle unset.
     */
    public J_SQLHENV()
    {
    }
}
