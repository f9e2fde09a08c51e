/*
 * Holds one diagnostic record made of a short return code, a state string, a message and a record
 * number. Three constructors take explicit values, a Throwable or an SQLException, and log code,
 * state and message at error level before storing them; the copy constructor duplicates an
 * existing record silently. Only the record number changes after construction, through
 * setRecordNumber, so the other values stay fixed for the object's lifetime.
 */
package com.qualara.pev.driver.odbc.sql;

import com.qualara.pev.driver.Copyright;

import java.sql.SQLException;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Data Tools\r\n\r\n\u00a9 Copyright Example Vendor Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Corp.\r\n\r\n")
public class SQL_Status
{
    private static final Logger LOGGER = Logger.getLogger(SQL_Status.class);
    
    /**
     * Stays 0 unless setRecordNumber is called. The copy constructor does not carry it over.
     */
    private int                 m_recordNumber = 0;
    /**
     * Every constructor overwrites this default, so SQL_SUCCESS only holds between field
     * initialisation and the constructor body.
     */
    private short               m_sqlReturnCode = SQL_Constants.SQL_SUCCESS;
    private String              m_stateString = null;
    private String              m_messageString = null;
    
    /**
     * These constants follow the SQLSTATE layout of a two-character class and three-character
     * subclass; nothing in this class reads them, callers pass them in as stateString.
     */
    public static final String  SQL_STATE_UNKNOWN               = "00000";
    public static final String  SQL_STATE_GENERAL_ERROR         = "HY000";
    public static final String  SQL_STATE_UNSUPPORTED_FUNCTION  = "IM001";
    public static final String  SQL_STATE_DSN_NOT_FOUND         = "IM002";
    public static final String  SQL_STATE_INVALID_HANDLE_ENV    = "IM004";
    public static final String  SQL_STATE_INVALID_HANDLE_CONN   = "IM005";
    public static final String  SQL_STATE_INVALID_ATTR_VALUE    = "HY024";
    
    /**
     * Logs at error level whatever the return code is, even a success code; null state or message
     * strings appear in the log as the text "null".
     */
    public SQL_Status (
            short   sqlReturnCode,
            String  stateString,
            String  messageString)
    {
        LOGGER.error("sqlReturnCode: " + sqlReturnCode);
        LOGGER.error("stateString:   " + stateString);
        LOGGER.error("message:       " + messageString);
        
        this.m_sqlReturnCode = sqlReturnCode;
        this.m_stateString = stateString;
        this.m_messageString = messageString;
    }
    
    public SQL_Status (
            short       sqlReturnCode,
            String      stateString,
            Throwable   exception)
    {
        // Uses the localized message, so the stored text can differ between locales. A null
        // exception throws NullPointerException here, before anything is logged.
        String messageString = exception.getLocalizedMessage();
        LOGGER.error("sqlReturnCode: " + sqlReturnCode);
        LOGGER.error("stateString:   " + stateString);
        LOGGER.error("message:       " + messageString);
        // Passing the exception as the second argument makes log4j print its stack trace after the
        // message.
        LOGGER.error("Stack trace:   ", exception);
        
        this.m_sqlReturnCode = sqlReturnCode;
        this.m_stateString = stateString;
        this.m_messageString = messageString;
    }
    
    public SQL_Status (
            short       sqlReturnCode,
            SQLException sqlException)
    {
        // The state comes straight from the driver exception and may be null, so getState callers
        // must allow for that.
        String stateString = sqlException.getSQLState();
        String messageString = sqlException.getLocalizedMessage();
        LOGGER.error("sqlReturnCode: " + sqlReturnCode);
        LOGGER.error("stateString:   " + stateString);
        LOGGER.error("message:       " + messageString);
        LOGGER.error("Stack trace:   ", sqlException);
        
        this.m_sqlReturnCode = sqlReturnCode;
        this.m_stateString = stateString;
        this.m_messageString = messageString;
    }
    
    /**
     * Copies the return code, state and message without logging them again. The record number
     * starts at 0 in the copy.
     */
    public SQL_Status (
            SQL_Status  SrcStatus)
    {
        // A null source throws NullPointerException; the private fields of another instance are
        // readable because access is checked per class.
        this.m_sqlReturnCode = SrcStatus.m_sqlReturnCode;
        this.m_stateString = SrcStatus.m_stateString;
        this.m_messageString = SrcStatus.m_messageString;
    }
    
    public int getRecordNumber()
    {
        return this.m_recordNumber;
    }
    
    public void setRecordNumber(
            int recordNumber)
    {
        this.m_recordNumber = recordNumber;
    }
    
    public short getReturnCode()
    {
        return this.m_sqlReturnCode;
    }
    
    public String getState()
    {
        return this.m_stateString;
    }
    
    /**
     * Can be null when the message was passed as null or the exception carried no message.
     */
    public String getMessage()
    {
        return this.m_messageString;
    }
}
