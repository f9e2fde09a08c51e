/*
 * Implements java.sql.SQLOutput, the stream that SQLData.writeSQL writes a user-defined type's
 * attributes to. Every write method throws an SQLException whose message comes from
 * J_Messages.getString("exception.read.only"). Nothing is ever buffered or passed on, so a
 * writeSQL that is given an instance fails on its first attribute and leaves no partial output
 * behind. The class has no fields apart from its static logger. That means instances share no
 * state, the order of calls does not matter, and the value passed in, null included, is never
 * looked at before the exception is thrown.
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
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLOutput;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Used to provide the output stream for writing the attributes
 * of an instance of a user-defined datatype mapped to an
 * SQL structured type, or an SQL DISTINCT type.
 * This interface is not used directly by the programmer.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SQLOutputImpl implements SQLOutput
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger
            .getLogger( SQLOutputImpl.class );

    /*
     * Constructors
     */
    /**
     * Constructor
     */
    public SQLOutputImpl()
    {
        // The constructor takes no arguments and sets up no target to write to. This debug log
        // entry is the only effect of creating an instance, and log4j prints it only when debug
        // level is enabled for this class.
        LOGGER.debug( "SQLOutputImpl instance created" );
    }

    /*
     * Implemented Methods
     */

    /*
     * @see java.sql.SQLOutput#writeArray(java.sql.Array)
     */
    @Override
    public void writeArray( final Array x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeAsciiStream(java.io.InputStream)
     */
    @Override
    public void writeAsciiStream( final InputStream x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeBigDecimal(java.math.BigDecimal)
     */
    @Override
    public void writeBigDecimal( final BigDecimal x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeBinaryStream(java.io.InputStream)
     */
    @Override
    public void writeBinaryStream( final InputStream x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeBlob(java.sql.Blob)
     */
    @Override
    public void writeBlob( final Blob x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeBoolean(boolean)
     */
    @Override
    public void writeBoolean( final boolean x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeByte(byte)
     */
    @Override
    public void writeByte( final byte x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeBytes(byte[])
     */
    @Override
    public void writeBytes( final byte[] x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeCharacterStream(java.io.Reader)
     */
    @Override
    public void writeCharacterStream( final Reader x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeClob(java.sql.Clob)
     */
    @Override
    public void writeClob( final Clob x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeDate(java.sql.Date)
     */
    @Override
    public void writeDate( final Date x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /* 
     * @see java.sql.SQLOutput#writeDouble(double)
     */
    @Override
    public void writeDouble( final double x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeFloat(float)
     */
    @Override
    public void writeFloat( final float x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeInt(int)
     */
    @Override
    public void writeInt( final int x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeLong(long)
     */
    @Override
    public void writeLong( final long x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeObject(java.sql.SQLData)
     */
    @Override
    public void writeObject( final SQLData x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeRef(java.sql.Ref)
     */
    @Override
    public void writeRef( final Ref x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeShort(short)
     */
    @Override
    public void writeShort( final short x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeString(java.lang.String)
     */
    @Override
    public void writeString( final String x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /* 
     * @see java.sql.SQLOutput#writeStruct(java.sql.Struct)
     */
    @Override
    public void writeStruct( final Struct x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeTime(java.sql.Time)
     */
    @Override
    public void writeTime( final Time x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeTimestamp(java.sql.Timestamp)
     */
    @Override
    public void writeTimestamp( final Timestamp x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeURL(java.net.URL)
     */
    @Override
    public void writeURL( final URL x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /* 
     * @see java.sql.SQLOutput#writeNString(java.lang.String)
     */
    @Override
    public void writeNString( final String x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeNClob(java.sql.NClob)
     */
    @Override
    public void writeNClob( final NClob x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeRowId(java.sql.RowId)
     */
    @Override
    public void writeRowId( final RowId x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

    /*
     * @see java.sql.SQLOutput#writeSQLXML(java.sql.SQLXML)
     */
    @Override
    public void writeSQLXML( final SQLXML x ) throws SQLException
    {
        // read only
        throw new SQLException( J_Messages.getString( "exception.read.only" ) );
    }

}
