package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.sql.SQL_Status;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLSTRING;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Analytics Products: Collaboration and Deployment Services\r\n\r\n© Copyright Northwind Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public class J_OdbcHandleObject
{
    private static final Logger LOGGER = Logger.getLogger(J_OdbcHandleObject.class);

    /**
     * Status array
     */
    private final List<SQL_Status> m_statusArray = new ArrayList<SQL_Status>();

    private static final int RECORD_INDEX_UNKNOWN = -1;

    /**
     * Status record index
     */
    private int m_statusRecordIndex = RECORD_INDEX_UNKNOWN;

    /**
     * Default constructor
     */
    public J_OdbcHandleObject()
    {
        LOGGER.debug("J_OdbcHandleObject");

        // use this class's loader as the thread context class loader
        Thread.currentThread().setContextClassLoader(J_OdbcHandleObject.class.getClassLoader());
    }

    /**
     * Set status
     * 
     * @param newStatus
     * @return short -- new status return code
     * 
     */
    public final short setStatus(final SQL_Status newStatus)
    {
        LOGGER.debug("Adding status to handle object");

        // Records pile up until clearStatus, and reads never consume them.
        m_statusArray.add(newStatus);

        // A null status throws here, after the null has already been added to the list.
        return newStatus.getReturnCode();
    }

    /**
     * Clear status
     * 
     */
    public final void clearStatus()
    {
        m_statusArray.clear();
        // Resetting the index lets the next SQLError, SQLGetDiagField or SQLGetDiagRec call pick
        // its starting point again.
        m_statusRecordIndex = RECORD_INDEX_UNKNOWN;
    }

    /**
     * Get status record list count
     * 
     * @return int record count
     */
    public final int getRecordCount()
    {
        return m_statusArray.size();
    }

    /**
     * Get default response for diagnostic identifiers when there is no status record. Return of '-1'
     * signifies unknown field identifier.
     */
    public final short getDiagFieldDefaults(
        final J_SQLSMALLINT diagIdentifier,
        final J_SQLPOINTER diagInfo)
    {
        LOGGER.debug("getDiagFieldDefaults");

        LOGGER.debug("  diagIdentifier: " + diagIdentifier);
        LOGGER.debug("  diagInfo:       " + diagInfo);

        short retcode = SQL_Constants.SQL_SUCCESS;

        // The negative identifiers are header fields and 1 to 12 are record fields. Identifiers
        // -1248 and -1247 both default to -2.
        switch (diagIdentifier.valueOf())
        {
            case SQL_Constants.SQL_DIAG_CURSOR_ROW_COUNT:
                diagInfo.set(getRecordCount());
                break;
            case SQL_Constants.SQL_DIAG_ROW_NUMBER:
                diagInfo.set(SQL_Constants.SQL_ROW_NUMBER_UNKNOWN);
                break;
            case SQL_Constants.SQL_DIAG_COLUMN_NUMBER:
                diagInfo.set(SQL_Constants.SQL_COLUMN_NUMBER_UNKNOWN);
                break;
            case SQL_Constants.SQL_DIAG_RETURNCODE:
                diagInfo.set("");
                break;
            case SQL_Constants.SQL_DIAG_NUMBER:
                diagInfo.set(0);
                break;
            case SQL_Constants.SQL_DIAG_ROW_COUNT:
                diagInfo.set(0);
                break;
            case SQL_Constants.SQL_DIAG_SQLSTATE:
                diagInfo.set("");
                break;
            case SQL_Constants.SQL_DIAG_NATIVE:
                diagInfo.set(0);
                break;
            case SQL_Constants.SQL_DIAG_MESSAGE_TEXT:
                diagInfo.set("");
                break;
            case SQL_Constants.SQL_DIAG_DYNAMIC_FUNCTION:
                diagInfo.set("");
                break;
            case SQL_Constants.SQL_DIAG_CLASS_ORIGIN:
            case SQL_Constants.SQL_DIAG_SUBCLASS_ORIGIN:
                diagInfo.set("ODBC 3.0");
                break;
            case SQL_Constants.SQL_DIAG_CONNECTION_NAME:
            case SQL_Constants.SQL_DIAG_SERVER_NAME:
                diagInfo.set(J_Messages.driverName());
                break;
            case SQL_Constants.SQL_DIAG_DYNAMIC_FUNCTION_CODE:
                diagInfo.set(SQL_Constants.SQL_DIAG_UNKNOWN_STATEMENT);
                break;

            default:
                LOGGER.debug("Unknown DiagIdentifier: " + diagIdentifier);
                // -1 tells SQLGetDiagField the identifier is unknown and is returned to the caller
                // unchanged.
                retcode = SQL_Constants.SQL_ERROR;
                break;
        }

        return retcode;
    }

    /**
     * Return the next SQLSTATE-related information following a failed call
     * 
     * @param pSqlState
     * @param pNativeError
     * @param pMessageText
     * @param bufferLength
     * @param pTextLength
     * @return short -- 0: record fetched; 100: no more records
     */
    public final short SQLError(
        final J_SQLSTRING pSqlState,
        final J_SQLINTEGER_PTR pNativeError,
        final J_SQLSTRING pMessageText,
        final J_SQLSMALLINT bufferLength,
        final J_SQLSMALLINT_PTR pTextLength)
    {
        LOGGER.debug("SQLError");

        LOGGER.debug("  pSqlState:         " + pSqlState);
        LOGGER.debug("  pNativeError:      " + pNativeError);
        LOGGER.debug("  pMessageText:      " + pMessageText);
        LOGGER.debug("  bufferLength:      " + bufferLength);
        LOGGER.debug("  pTextLength:       " + pTextLength);

        // no more records left
        short retcode = SQL_Constants.SQL_NO_DATA;

        // SQLError walks records in sequence starting at 0, advancing one record per call. Once
        // the list is exhausted, it keeps returning 100 until clearStatus resets it.
        if (m_statusRecordIndex == RECORD_INDEX_UNKNOWN)
        {
            m_statusRecordIndex = 0;
        }

        // are there records left?
        if (m_statusRecordIndex < m_statusArray.size())
        {
            // get the status record
            final SQL_Status status = m_statusArray.get(m_statusRecordIndex);

            // return the record
            pSqlState.set(status.getState());
            // The record's return code doubles as the native error number.
            pNativeError.set(status.getReturnCode());
            pMessageText.set(status.getMessage());

            m_statusRecordIndex++;

            retcode = SQL_Constants.SQL_SUCCESS;
        }

        return retcode;
    }

    /**
     * Return additional diagnostic information (a single field of the diagnostic data structure)
     * 
     * @param recNumber
     * @param diagIdentifier
     * @param diagInfo
     * @param bufferLength
     * @param pStringLength
     * @return short -- status message at recNumber or no data
     */
    public final short SQLGetDiagField(
        final J_SQLSMALLINT recNumber,
        final J_SQLSMALLINT diagIdentifier,
        final J_SQLPOINTER diagInfo, // [output] value pointer
        final J_SQLSMALLINT bufferLength,
        final J_SQLSMALLINT_PTR pStringLength)
    {
        LOGGER.debug("SQLGetDiagField");

        LOGGER.debug("  recNumber:      " + recNumber);
        LOGGER.debug("  diagIdentifier: " + diagIdentifier);
        LOGGER.debug("  diagInfo:       " + diagInfo);
        LOGGER.debug("  bufferLength:   " + bufferLength);
        LOGGER.debug("  pStringLength:  " + pStringLength);

        short retcode = SQL_Constants.SQL_NO_DATA;

        // The first call fixes the base index to the record number it was asked for. Record
        // recNumber then maps to list slot recNumber - base, so a first request for record 1 makes
        // record 1 map to slot 0 and record 2 to slot 1. Requests below the base return 100.
        if (m_statusRecordIndex == RECORD_INDEX_UNKNOWN)
        {
            m_statusRecordIndex = recNumber.valueOf();
        }

        // The index is shared with SQLError and SQLGetDiagRec, so mixing calls shifts the mapping.
        // For example, after two SQLError calls the index is 2, and record 2 then maps to slot 0.
        if (m_statusRecordIndex <= recNumber.valueOf())
        {
            // get the index offset into record array
            final int offset = recNumber.valueOf() - m_statusRecordIndex;

            // offset within bounds
            if (offset < m_statusArray.size())
            {
                // get the status record
                final SQL_Status status = m_statusArray.get(offset);

                // 0 is preset here and kept for identifiers 1, 4 and 6. Defaults may replace it
                // with -1.
                retcode = SQL_Constants.SQL_SUCCESS;

                switch (diagIdentifier.valueOf())
                {
                    case SQL_Constants.SQL_DIAG_RETURNCODE:
                    {
                        diagInfo.set(status.getReturnCode());
                        break;
                    }
                    case SQL_Constants.SQL_DIAG_SQLSTATE:
                        diagInfo.set(status.getState());
                        break;
                    case SQL_Constants.SQL_DIAG_MESSAGE_TEXT:
                        // The product prefix is prepended only to message text read through this
                        // method and SQLGetDiagRec, not through SQLError.
                        diagInfo.set("[Northwind Analytics Collaboration and Deployment Services Enterprise View Driver] "
                            + status.getMessage());
                        break;
                    default:
                        retcode = getDiagFieldDefaults(diagIdentifier, diagInfo);
                        break;
                }
            } // else offset beyond bounds
        } // else offset beyond bounds

        return retcode;
    }

    /**
     * Return current status (as an error record)
     * 
     * @param recNumber
     * @param pSqlState
     * @param pNativeError
     * @param pMessageText
     * @param bufferLength
     * @param pTextLength
     * @return short -- status
     */
    public final short SQLGetDiagRec(
        final J_SQLSMALLINT recNumber,
        final J_SQLSTRING pSqlState,
        final J_SQLINTEGER_PTR pNativeError,
        final J_SQLSTRING pMessageText,
        final J_SQLSMALLINT bufferLength,
        final J_SQLSMALLINT_PTR pTextLength)
    {
        LOGGER.debug("SQLGetDiagRec");

        LOGGER.debug("  recNumber:    " + recNumber);
        LOGGER.debug("  pSqlState:    " + pSqlState);
        LOGGER.debug("  pNativeError: " + pNativeError);
        LOGGER.debug("  pMessageText: " + pMessageText);
        LOGGER.debug("  bufferLength: " + bufferLength);
        LOGGER.debug("  pTextLength:  " + pTextLength);

        // no more records left
        short retcode = SQL_Constants.SQL_NO_DATA;

        if (m_statusRecordIndex == RECORD_INDEX_UNKNOWN)
        {
            // Same base-index rule as SQLGetDiagField: the first record number asked for becomes
            // slot 0.
            m_statusRecordIndex = recNumber.valueOf();
        }

        // are there records left?
        if (m_statusRecordIndex <= recNumber.valueOf())
        {
            // get the index offset into record array
            final int offset = recNumber.valueOf() - m_statusRecordIndex;

            // offset within bounds
            if (offset < m_statusArray.size())
            {
                // get the status record
                final SQL_Status status = m_statusArray.get(offset);

                // set output parameters
                pSqlState.set(status.getState());
                pNativeError.set(status.getReturnCode());
                // bufferLength is not applied, so the full message is set regardless of the
                // caller's buffer size, and pTextLength is never written.
                pMessageText.set("[Northwind Analytics Collaboration and Deployment Services Enterprise View Driver] "
                    + status.getMessage());

                retcode = SQL_Constants.SQL_SUCCESS;
            } // else offset beyond bounds, no data
        } // else offset beyond bounds, no data

        return retcode;
    }

}
