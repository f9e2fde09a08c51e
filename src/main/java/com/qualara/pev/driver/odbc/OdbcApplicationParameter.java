/*
 * Holds one parameter binding made by the application: its C type, value pointer, buffer length
 * and length/indicator pointer, plus descriptor metadata derived from the C type. All work happens
 * in the constructor, which stores the arguments and then switches on the C type to fill in the
 * verbose type, concise type, datetime or interval subcode and precision fields. Date, time and
 * timestamp map to SQL_DATETIME, the twelve interval types to SQL_INTERVAL, and SQL_C_NUMERIC gets
 * a fixed precision and scale. Nothing changes the fields after construction, and the getters
 * return pointer fields as newly built wrapper objects.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;

import org.apache.log4j.Logger;

/**
 * Package-private, so bindings are created only by classes in this package.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Analytics Products: Collaboration and Deployment Services\r\n\r\n© Copyright Northwind Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
class OdbcApplicationParameter
{
    private static final Logger LOGGER = Logger.getLogger(OdbcApplicationParameter.class);

    /**
     * C type
     */
    private final short m_cType;

    /**
     * ODBC Metadata
     */
    private short m_descType;

    /**
     * Specific C type code; every recognised case sets it equal to the incoming C type, and it
     * stays 0 for unrecognised types.
     */
    private short m_descConciseType;

    /**
     * Subcode such as SQL_CODE_DATE or SQL_CODE_DAY_TO_SECOND, assigned only in the date, time and
     * interval cases.
     */
    private short m_descDatetimeIntervalCode;

    /**
     * Leading interval precision, which only the interval cases set (to 2).
     */
    private short m_descDatetimeIntervalPrecision;

    /**
     * Set to 12 for numeric and 6 for interval types; 0 otherwise.
     */
    private short m_descPrecision;

    /**
     * Always 0: the numeric case assigns 0 and no other case touches it.
     */
    private short m_descScale;

    /**
     * Wrapper built once from the caller's value pointer argument.
     */
    private final J_SQLPOINTER m_descDataPtr;

    private final int m_descOctetLength;

    /**
     * Length pointer; see the constructor for why it shares its source with m_descIndicatorPtr.
     */
    private final J_SQLLEN_PTR m_descOctetLengthPtr;

    private final J_SQLLEN_PTR m_descIndicatorPtr;

    /**
     * Constructor
     * 
     * @param valueType
     * @param parameterValuePtr
     * @param bufferLength
     * @param strlenOrIndPtr
     */
    public OdbcApplicationParameter(
        final J_SQLSMALLINT valueType,
        final J_SQLPOINTER parameterValuePtr,
        final J_SQLLEN bufferLength,
        final J_SQLLEN_PTR strlenOrIndPtr)
    {
        LOGGER.debug("valueType:    " + valueType);
        LOGGER.debug("valuePtr:     " + parameterValuePtr);
        LOGGER.debug("bufferLength: " + bufferLength);
        LOGGER.debug("indicator:    " + strlenOrIndPtr);

        // store the C type
        m_cType = (short) valueType.valueOf();

        // create data element
        m_descDataPtr = new J_SQLPOINTER(parameterValuePtr);
        // Read once into a primitive int, so later changes to the caller's J_SQLLEN object are not
        // seen here.
        m_descOctetLength = bufferLength.valueOf();
        // Both wrappers are built from the same strlenOrIndPtr, following the ODBC rule that a
        // bound parameter uses one StrLen_or_IndPtr as both its octet-length pointer and its
        // indicator pointer; separate objects let each getter copy its own field.
        m_descOctetLengthPtr = new J_SQLLEN_PTR(strlenOrIndPtr);
        m_descIndicatorPtr = new J_SQLLEN_PTR(strlenOrIndPtr);

        // construct the data description
        switch (valueType.valueOf())
        {
            // Numeric sets only precision 12, scale 0 and the concise type; the verbose type and
            // interval fields keep their zero defaults.
            case SQL_Constants.SQL_C_NUMERIC:
                m_descPrecision = 12;
                m_descScale = 0;
                m_descConciseType = SQL_Constants.SQL_C_NUMERIC;
                break;

            // date, time and timestamp types
            case SQL_Constants.SQL_C_TYPE_DATE:
                // Date, time and timestamp share verbose type SQL_DATETIME and differ only in
                // concise type and subcode, so SQL_C_TYPE_TIME yields SQL_DATETIME with
                // SQL_CODE_TIME; their precision fields stay 0.
                m_descType = SQL_Constants.SQL_DATETIME;
                m_descConciseType = SQL_Constants.SQL_C_TYPE_DATE;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_DATE;
                break;

            case SQL_Constants.SQL_C_TYPE_TIME:
                m_descType = SQL_Constants.SQL_DATETIME;
                m_descConciseType = SQL_Constants.SQL_C_TYPE_TIME;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_TIME;
                break;

            case SQL_Constants.SQL_C_TYPE_TIMESTAMP:
                m_descType = SQL_Constants.SQL_DATETIME;
                m_descConciseType = SQL_Constants.SQL_C_TYPE_TIMESTAMP;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_TIMESTAMP;
                break;

            // interval types
            case SQL_Constants.SQL_C_INTERVAL_YEAR:
                // Each interval case repeats one pattern: SQL_INTERVAL, concise type equal to the
                // C type, the matching SQL_CODE_ subcode, leading precision 2 and precision 6, the
                // ODBC defaults for interval leading and seconds precision. Adding an interval
                // type means all five assignments.
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_YEAR;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_YEAR;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_MONTH:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_MONTH;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_MONTH;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_DAY:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_DAY;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_DAY;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_HOUR:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_HOUR;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_HOUR;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_MINUTE:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_MINUTE;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_MINUTE;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_SECOND:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_SECOND;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_SECOND;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_YEAR_TO_MONTH:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_YEAR_TO_MONTH;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_YEAR_TO_MONTH;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_DAY_TO_HOUR:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_DAY_TO_HOUR;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_DAY_TO_HOUR;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_DAY_TO_MINUTE:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_DAY_TO_MINUTE;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_DAY_TO_MINUTE;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_DAY_TO_SECOND:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_DAY_TO_SECOND;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_DAY_TO_SECOND;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_HOUR_TO_MINUTE:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_HOUR_TO_MINUTE;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_HOUR_TO_MINUTE;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case SQL_Constants.SQL_C_INTERVAL_HOUR_TO_SECOND:
                m_descType = SQL_Constants.SQL_INTERVAL;
                m_descConciseType = SQL_Constants.SQL_C_INTERVAL_HOUR_TO_SECOND;
                m_descDatetimeIntervalCode = SQL_Constants.SQL_CODE_HOUR_TO_SECOND;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            // Any other C type, such as a character or integer type, is accepted without error:
            // m_cType and the buffer fields are kept and all metadata fields stay 0.
            default:
                LOGGER.debug("Unknown ValueType: " + valueType.valueOf());
                break;
        } // switch valueType
    }

    /**
     * Get SQL C Type
     * 
     * @return C type
     */
    public short getSQLCType()
    {
        // The value was narrowed to short in the constructor, so this is the bound C type code as
        // a short.
        return m_cType;
    }

    /**
     * Get pointer to data buffer
     * 
     * @return copy of J_SQLPOINTER
     */
    public J_SQLPOINTER getSQLDescDataPtr()
    {
        // Returns a new wrapper on each call, so callers cannot replace the stored field.
        return new J_SQLPOINTER(m_descDataPtr);
    }

    /**
     * Get SQL_DESC_OCTET_LENGTH
     * 
     * @return int
     */
    public int getSQLDescOctetLength()
    {
        // Captured at bind time and never updated.
        return m_descOctetLength;
    }

    /**
     * Get SQL_DESC_OCTET_LENGTH_PTR
     * 
     * @return copy of J_SQLLEN_PTR
     */
    public J_SQLLEN_PTR getSQLDescOctetLengthPtr()
    {
        // New wrapper on each call, built from the stored length pointer.
        return new J_SQLLEN_PTR(m_descOctetLengthPtr);
    }

    /**
     * Get SQL_DESC_INDICATOR_PTR
     * 
     * @return copy of J_SQLLEN_PTR
     */
    public J_SQLLEN_PTR getSQLDescIndicatorPtr()
    {
        // Same copying as the length getter; both come from the one strlenOrIndPtr.
        return new J_SQLLEN_PTR(m_descIndicatorPtr);
    }
}
