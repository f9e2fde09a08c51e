/*
 * Exposes procedure rows as a result set whose column description comes from a
 * ProceduresResultSetMetaData held by each instance; all other behavior is inherited from
 * AbstractResultSetImpl.
 */
package com.qualara.pev.driver.odbc.db.procedures;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProceduresResultSet extends AbstractResultSetImpl 
{
    /**
     * Created with the result set and final, so getResultSetMetaData returns the same instance on
     * every call.
     */
    private final ProceduresResultSetMetaData m_metaData = new ProceduresResultSetMetaData();
    
    @Override
    protected ProceduresResultSetMetaData getResultSetMetaData()
    {
        return m_metaData;
    }
}
