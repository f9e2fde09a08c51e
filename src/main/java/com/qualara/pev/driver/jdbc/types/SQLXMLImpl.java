/*
 * Holds one XML document as an immutable String and exposes it through the read side of
 * java.sql.SQLXML as a String, a Reader or a UTF-8 byte stream. Each read call builds a new stream
 * over the same text, so reads can be repeated in any order, even after free, which does nothing.
 * Source access and every setter throw SQLFeatureNotSupportedException, so the text cannot change
 * after construction.
 */
package com.qualara.pev.driver.jdbc.types;

import com.qualara.pev.driver.Copyright;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

import org.apache.log4j.Logger;

/**
 * The representation of an object mapping to an SQL XML type.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class SQLXMLImpl implements SQLXML
{
    /*
     * Constants
     */
    private static final Logger LOGGER = Logger.getLogger( SQLXMLImpl.class );

    /*
     * Variables
     */
    private final String m_xmlString;

    /*
     * Constructors
     */
    /**
     * Constructor
     * @param xmlString the XML value held by this object
     */
    public SQLXMLImpl( final String xmlString )
    {
        // Logged at debug level only.
        LOGGER.debug( "SQLXMLImpl instance created" );
        // The string is stored without being checked. A null value makes getBinaryStream and
        // getCharacterStream throw a NullPointerException, while getString returns null.
        m_xmlString = xmlString;
    }


    /*
     * Implemented Methods
     */
    @Override
    public void free() throws SQLException
    {
        //do nothing
    }
    
    /**
     * Encodes the text as UTF-8 bytes, so characters outside ASCII take more than one byte each;
     * for example, "é" becomes 2 bytes. Each call returns a new stream that starts at position 0.
     */
    @Override
    public InputStream getBinaryStream() throws SQLException
    {
        return new ByteArrayInputStream( m_xmlString.getBytes( Charset.forName( "UTF-8" ) ) );
    }

    /**
     * Each call returns an independent Reader over the whole string, so reading one reader does
     * not move any other.
     */
    @Override
    public Reader getCharacterStream() throws SQLException
    {
        return new StringReader( m_xmlString );
    }
    
    /**
     * No javax.xml.transform Source type is supported, whatever class is requested.
     */
    @Override
    public <T extends Source> T getSource( final Class<T> sourceClass ) throws SQLException
    {
        throw new SQLFeatureNotSupportedException(  );
    }

    /**
     * Returns the same String object that was passed to the constructor.
     */
    @Override
    public String getString() throws SQLException
    {
        return m_xmlString;
    }

    /**
     * Writing is refused because the stored string is final.
     */
    @Override
    public OutputStream setBinaryStream() throws SQLException
    {
        throw new SQLFeatureNotSupportedException(  );
    }
    
    /**
     * Refused for the same reason as setBinaryStream.
     */
    @Override
    public Writer setCharacterStream() throws SQLException
    {
        throw new SQLFeatureNotSupportedException(  );
    }
    
    /**
     * No javax.xml.transform Result type is accepted, so there is no path for writing XML into
     * this object.
     */
    @Override
    public <T extends Result> T setResult( final Class<T> resultClass ) throws SQLException
    {
        throw new SQLFeatureNotSupportedException(  );
    }

    /**
     * Refused because the stored string is final and cannot be replaced.
     */
    @Override
    public void setString( final String value ) throws SQLException
    {
        throw new SQLFeatureNotSupportedException(  );
    }

}
