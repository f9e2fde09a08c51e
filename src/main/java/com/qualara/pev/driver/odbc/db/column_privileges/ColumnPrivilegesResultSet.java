/*
 * Supplies the result set for column-privilege rows; its only own work is handing the base class a
 * fixed column description. That description is created once per result set in a final field.
 */
package com.qualara.pev.driver.odbc.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Column privileges result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSet extends AbstractResultSetImpl {
    //
    // Members ==========================================================================================
    //
    private final ColumnPrivilegesResultSetMetaData m_metaData = new ColumnPrivilegesResultSetMetaData();

    //
    // Methods ==========================================================================================
    //

    /** @see com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData() */
    @Override
    protected ColumnPrivilegesResultSetMetaData getResultSetMetaData() {
        // Returns the field rather than a new object, so every lookup on one result set shares the
        // same metadata instance.
        return m_metaData;
    }
}
