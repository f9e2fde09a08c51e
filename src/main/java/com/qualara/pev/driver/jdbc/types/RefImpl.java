package com.qualara.pev.driver.jdbc.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.sql.Ref;
import java.sql.SQLException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Used to provide mapping for an SQL REF data type.  This type
 * is a reference to an SQL structured type.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class RefImpl implements Ref
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger.getLogger( RefImpl.class );

    /*
     * Variables
     */
    private final Object m_refObject;

    /*
     * Constructors
     */
    /**
     * Constructor
     * @param refObject the referenced object
     */
    public RefImpl( final Object refObject )
    {
        // A read-only wrapper. The referenced object is fixed at construction, and setObject
        // always throws.
        LOGGER.debug( "RefImpl instance created" );
        // A null value is accepted here, but getBaseTypeName then throws NullPointerException.
        m_refObject = refObject;
    }

    /*
     * Implemented Methods
     */

    /*
     * @see java.sql.Ref#getBaseTypeName()
     */
    @Override
    public String getBaseTypeName()
    {
        // The base type name is the Java class name of the held object, not an SQL type name. The
        // held object must not be null.
        return m_refObject.getClass().getName();
    }

    /*
     * @see java.sql.Ref#getObject()
     */
    @Override
    public Object getObject()
    {
        // Returns the held object itself, not a copy.
        return m_refObject;
    }

    /*
     * @see java.sql.Ref#getObject(java.util.Map)
     */
    @Override
    public Object getObject( final Map<String, Class<?>> map )
    {
        // The type map is not consulted, so the result is the same object as getObject().
        return m_refObject;
    }

    /*
     * @see java.sql.Ref#setObject(java.lang.Object)
     */
    @Override
    public void setObject( final Object value ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }
}
