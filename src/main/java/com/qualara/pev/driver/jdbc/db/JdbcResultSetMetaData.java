package com.qualara.pev.driver.jdbc.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to provide information about the set of rows contained
 * in a {@link JdbcResultSet}.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class JdbcResultSetMetaData
        extends AbstractResultSetMetaDataImpl
{
    
    /**
     * Constructor for the metadata of the given table.
     * @param tableName  name of the table.
     */
    protected JdbcResultSetMetaData( String tableName ) {
        // The table name is handled only by the base class. This class adds an empty, unmodifiable
        // row map, so lookups find nothing and any put on it throws UnsupportedOperationException.
        // The constructor is protected, so instances come only from this package or subclasses.
        super( tableName );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        // no metadata rows are provided
        return Collections.unmodifiableMap( new HashMap<Integer, ResultSetMetaDataRow>() );
    }
    
}
