/*
 * Builds the table-types result set as soon as it is constructed. The constructor creates one
 * TableTypesResultSetRow for each TableTypesEnum constant and appends it with addRow. The class
 * exposes a single TableTypesResultSetMetaData instance to the inherited result-set logic. The
 * rows follow the enum's declaration order, so adding or removing an enum constant changes the
 * rows with no change here.
 */
package com.qualara.pev.driver.db.table_types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * JDBC ResultSet.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TableTypesResultSet extends
        AbstractResultSetImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Class variables and constants
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Logger.
     */
    private static final Logger LOGGER = Logger
            .getLogger(TableTypesResultSet.class);

    // /////////////////////////////////////////////////////////////////////////
    // Member variables
    // /////////////////////////////////////////////////////////////////////////

    /**
     * ResultSetMetaData.
     */
    private final TableTypesResultSetMetaData m_metaData = new TableTypesResultSetMetaData();

    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor. Adds one row per table type.
     * 
     * @throws SQLException
     *             Failure to reading data.
     */
    public TableTypesResultSet() throws SQLException
    {
        super();
        // values() returns the constants in declaration order, so with three constants the result
        // set would hold three rows in that same order.
        final TableTypesEnum[] tableTypeValues = TableTypesEnum.values();

        try
        {
            for ( final TableTypesEnum tableType : tableTypeValues )
            {
                addRow(new TableTypesResultSetRow(tableType));
            }
        }
        catch ( final SQLException e )
        {
            // The failure is logged and then the same SQLException is rethrown unchanged. The
            // caller gets the original exception, and since the constructor throws, no partly
            // filled result set is returned.
            LOGGER.error(e);
            throw e;
        }
    }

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
    protected TableTypesResultSetMetaData getResultSetMetaData()
    {
        // Returns the same instance on every call; it describes the single TABLE_TYPE column.
        return m_metaData;
    }

}
