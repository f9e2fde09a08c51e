/*
 * Wraps one object as a java.sql.Array. The constructor puts the object in a one-element backing
 * array. Each getArray overload hands back a shallow copy of that array, and free replaces it with
 * an empty one. The range and Map arguments of the overloads are never consulted. The base-type
 * and result-set methods throw an SQLException built from
 * J_Messages.getString("exception.not.implemented"), so getArray is the only way to read the
 * element. Only free changes state; the other methods can be called in any order, before or after
 * it.
 */
package com.qualara.pev.driver.jdbc.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.sql.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Used to provide mapping for an SQL ARRAY data type.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ArrayImpl implements Array
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger.getLogger( ArrayImpl.class );

    /*
     * Variables
     */
    private Object[] m_objectArray;

    /*
     * Constructors
     */
    /**
     * Constructor
     * @param object the single element held by this array
     */
    public ArrayImpl( final Object object )
    {
        // Logged at debug level, so the message appears only when debug output is enabled for this
        // class's logger.
        LOGGER.debug( "ArrayImpl instance created" );
        // The argument becomes the sole element, so a fresh instance always has length one. A null
        // argument is kept as a null element, giving {null} rather than an empty array.
        m_objectArray = new Object[] { object };
    }

    /*
     * Implemented Methods
     */

    /*
     * @see java.sql.Array#free()
     */
    @Override
    public void free() throws SQLException
    {
        // An empty array is swapped in rather than setting the field to null, so the getArray
        // overloads still succeed after free. They return Object[0] instead of throwing a
        // NullPointerException on clone.
        m_objectArray = new Object[0];
    }

    /*
     * @see java.sql.Array#getArray()
     */
    @Override
    public Object getArray()
    {
        // clone makes a new array that shares the element objects. A caller that writes into the
        // returned array, for example result[0] = "x", leaves this instance's copy untouched, but
        // a change made inside the element object is seen by both.
        return m_objectArray.clone();
    }

    /*
     * @see java.sql.Array#getArray(long, int)
     */
    @Override
    public Object getArray( final long index,
                            final int count )
    {
        // index and count are not read, so getArray(5, 10) gives the same one-element copy as
        // getArray(). After free, it gives Object[0].
        return m_objectArray.clone();
    }

    /*
     * @see java.sql.Array#getArray(long, int, java.util.Map)
     */
    @Override
    public Object getArray( final long index,
                            final int count,
                            final Map<String, Class<?>> map )
    {
        // The range and the type map are both ignored, so no custom type mapping is applied to the
        // element. The result is the same shallow copy that getArray() returns.
        return m_objectArray.clone();
    }

    /*  
     * @see java.sql.Array#getArray(java.util.Map)
     */
    @Override
    public Object getArray( final Map<String, Class<?>> map )
    {
        // The type map is ignored here as well, so this overload and getArray() return equal
        // copies.
        return m_objectArray.clone();
    }

    /*
     * @see java.sql.Array#getBaseType()
     */
    @Override
    public int getBaseType() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.Array#getBaseTypeName()
     */
    @Override
    public String getBaseTypeName() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.Array#getResultSet()
     */
    @Override
    public ResultSet getResultSet() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.Array#getResultSet(long, int)
     */
    @Override
    public ResultSet getResultSet( final long index,
                                   final int count ) throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.Array#getResultSet(long, int, java.util.Map)
     */
    @Override
    public ResultSet getResultSet( final long index,
                                   final int count,
                                   final Map<String, Class<?>> map )
            throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*   
     * @see java.sql.Array#getResultSet(java.util.Map)
     */
    @Override
    public ResultSet getResultSet( final Map<String, Class<?>> map )
            throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

}
