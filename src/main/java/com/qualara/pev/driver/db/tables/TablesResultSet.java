/*
 * Serves as the result set for table listings. It owns one TablesResultSetMetaData, created with
 * the object, and supplies it to the inherited result-set logic through getResultSetMetaData. It
 * adds no rows itself.
 */
package com.qualara.pev.driver.db.tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * ResultSet for tables meta data.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TablesResultSet extends
    AbstractResultSetImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Member variables
    // /////////////////////////////////////////////////////////////////////////

    /**
     * ResultSetMetaData.
     */
    private final TablesResultSetMetaData m_metaData = new TablesResultSetMetaData();

    // /////////////////////////////////////////////////////////////////////////
    // Public methods
    // /////////////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData()
     */
    @Override
    protected TablesResultSetMetaData getResultSetMetaData()
    {
        // Returns the same instance on every call, so the ten column descriptions stay fixed for
        // this result set.
        return m_metaData;
    }

}
