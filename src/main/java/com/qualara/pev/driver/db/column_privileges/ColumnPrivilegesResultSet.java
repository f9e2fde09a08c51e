/*
 * Result set for column privileges. It hands AbstractResultSetImpl its column layout by returning
 * a ColumnPrivilegesResultSetMetaData created once with the result set.
 */
package com.qualara.pev.driver.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * ResultSet class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSet extends AbstractResultSetImpl
{
    /**
     * Built along with the result set and never replaced, so every metadata request sees the same
     * object.
     */
    private final ColumnPrivilegesResultSetMetaData m_metaData = new ColumnPrivilegesResultSetMetaData();

    @Override
    protected ColumnPrivilegesResultSetMetaData getResultSetMetaData()
    {
        return m_metaData;
    }
}
