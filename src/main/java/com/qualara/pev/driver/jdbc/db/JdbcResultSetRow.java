/*
 * Defines the JDBC driver's row type as a subclass of J_ResultSetRow that adds no fields or
 * methods of its own. Its only extra behaviour is a debug log entry each time an instance is
 * built.
 */
package com.qualara.pev.driver.jdbc.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import org.apache.log4j.Logger;

/**
 * Determines 1 row in a JdbcResultSet
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class JdbcResultSetRow extends J_ResultSetRow
{
    /*
     * Constants
     */
    private static final Logger LOGGER =
            Logger.getLogger( JdbcResultSetRow.class );
    
    /*
     * Constructors
     */
    /**
     * Default Constructor
     */
    public JdbcResultSetRow() {
        // This is the only work the constructor does, so building a row has no effect beyond this
        // log call. Log4j prints the message only when debug level is enabled for this class's
        // logger.
        LOGGER.debug( "JdbcResultSetRow constructed" );
    }
}
