/*
 * Exposes procedure-column metadata rows as a result set whose column description comes from a
 * ProcedureColumnsResultSetMetaData held by each instance; all other result-set behavior is
 * inherited from AbstractResultSetImpl.
 */
package com.qualara.pev.driver.odbc.db.procedure_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProcedureColumnsResultSet extends AbstractResultSetImpl 
{
    /**
     * Created once with the result set and final, so every call to getResultSetMetaData returns
     * this same instance.
     */
    private final ProcedureColumnsResultSetMetaData m_metaData = new ProcedureColumnsResultSetMetaData();

    @Override
    protected ProcedureColumnsResultSetMetaData getResultSetMetaData()
    {
        return m_metaData;
    }
}
