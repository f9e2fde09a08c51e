/*
 * Serves as the result set for table-privilege rows. It owns one TablePrivilegesResultSetMetaData,
 * created with the object, and hands it to the inherited result-set logic through
 * getResultSetMetaData. It adds no rows itself.
 */
package com.qualara.pev.driver.db.table_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * JDBC ResultSet.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TablePrivilegesResultSet
    extends AbstractResultSetImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Member variables
    // /////////////////////////////////////////////////////////////////////////

    /**
     * ResultSetMetaData.
     */
    private final TablePrivilegesResultSetMetaData m_metaData = new TablePrivilegesResultSetMetaData();

    // /////////////////////////////////////////////////////////////////////////
    // Public methods
    // /////////////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData(
     * )
     */
    @Override
    protected TablePrivilegesResultSetMetaData getResultSetMetaData()
    {
        // Returns the same instance on every call, so the seven column descriptions stay fixed for
        // the life of this result set.
        return m_metaData;
    }

}
