/*
 * Implements java.sql.SQLInput, the stream that SQLData.readSQL reads a structured or DISTINCT
 * value's attributes from, but holds no values at all. Every read method, including wasNull,
 * throws an SQLException whose message comes from
 * J_Messages.getString("exception.not.implemented"). So any readSQL that is handed an instance
 * fails on its very first read, whatever type it asks for. The class keeps no fields apart from
 * its static logger. Instances therefore share no state and need no setup, and calling the methods
 * in a different order changes nothing. wasNull, which normally reports on the previous read,
 * throws as well, so it is never consistent with a read that did not happen.
 */
package com.qualara.pev.driver.jdbc.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Used to provide the input stream that contains a stream of values
 * representing an instance of an SQL structured type or an
 * SQL DISTINCT type. 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SQLInputImpl implements SQLInput
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger.getLogger( SQLInputImpl.class );

    /*
     * Constructors
     */
    /**
     * Constructor
     */
    public SQLInputImpl()
    {
        // The constructor takes no arguments and records nothing, so every instance behaves the
        // same. This debug log line is the only effect of creating one.
        LOGGER.debug( "SQLInputImpl instance created" );
    }

    /*
     * Implemented Methods
     */

    /*
     * @see java.sql.SQLInput#readArray()
     */
    @Override
    public Array readArray() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readAsciiStream()
     */
    @Override
    public InputStream readAsciiStream() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readBigDecimal()
     */
    @Override
    public BigDecimal readBigDecimal() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readBinaryStream()
     */
    @Override
    public InputStream readBinaryStream() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readBlob()
     */
    @Override
    public Blob readBlob() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readBoolean()
     */
    @Override
    public boolean readBoolean() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readByte()
     */
    @Override
    public byte readByte() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readBytes()
     */
    @Override
    public byte[] readBytes() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readCharacterStream()
     */
    @Override
    public Reader readCharacterStream() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readClob()
     */
    @Override
    public Clob readClob() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readDate()
     */
    @Override
    public Date readDate() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readDouble()
     */
    @Override
    public double readDouble() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readFloat()
     */
    @Override
    public float readFloat() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readInt()
     */
    @Override
    public int readInt() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readLong()
     */
    @Override
    public long readLong() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readObject()
     */
    @Override
    public Object readObject() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readRef()
     */
    @Override
    public Ref readRef() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readShort()
     */
    @Override
    public short readShort() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readString()
     */
    @Override
    public String readString() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readTime()
     */
    @Override
    public Time readTime() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readTimestamp()
     */
    @Override
    public Timestamp readTimestamp() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#readURL()
     */
    @Override
    public URL readURL() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /* 
     * @see java.sql.SQLInput#wasNull()
     */
    @Override
    public boolean wasNull() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readNClob()
     */
    @Override
    public NClob readNClob() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readNString()
     */
    @Override
    public String readNString() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readSQLXML()
     */
    @Override
    public SQLXML readSQLXML() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }

    /*
     * @see java.sql.SQLInput#readRowId()
     */
    @Override
    public RowId readRowId() throws SQLException
    {
        // not implemented
        throw new SQLException( J_Messages
                                        .getString( "exception.not.implemented" ) );
    }
}
