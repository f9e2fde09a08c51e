/*
 * Implements java.sql.Struct without holding any attributes or type name. Both getAttributes
 * overloads and getSQLTypeName throw an SQLException whose message comes from
 * J_Messages.getString("exception.not.implemented"). The type map passed to getAttributes is never
 * consulted. There are no fields apart from the static logger, so every instance behaves
 * identically and the order of calls makes no difference.
 */
package com.qualara.pev.driver.jdbc.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Used to provide mapping for an SQL STRUCT/RECORD data type.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class StructImpl implements Struct
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger.getLogger( StructImpl.class );

    /*
     * Constructors
     */
    /**
     * Constructor
     */
    public StructImpl()
    {
        // The constructor takes no arguments, so it has nothing to store. This debug log entry is
        // its only effect.
        LOGGER.debug( "StructImpl instance created" );
    }

    /*
     * Implemented Methods
     */

    /*
     * @see java.sql.Struct#getAttributes()
     */
    @Override
    public Object[] getAttributes() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.Struct#getAttributes(java.util.Map)
     */
    @Override
    public Object[] getAttributes( final Map<String, Class<?>> map )
            throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.Struct#getSQLTypeName()
     */
    @Override
    public String getSQLTypeName() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }
}
