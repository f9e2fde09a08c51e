package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;

import org.apache.log4j.Logger;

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

    private short m_descConciseType;

    private short m_descDatetimeIntervalCode;

    private short m_descDatetimeIntervalPrecision;

    private short m_descPrecision;

    private short m_descScale;

    private final J_SQLPOINTER m_descDataPtr;

    private final int m_descOctetLength;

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
        // This constructor copies the caller's pointer objects, so the descriptor's copies are not
        // affected if the caller reuses or changes its own wrappers afterwards.
        LOGGER.debug("valueType:    " + valueType);
        LOGGER.debug("valuePtr:     " + parameterValuePtr);
        LOGGER.debug("bufferLength: " + bufferLength);
        LOGGER.debug("indicator:    " + strlenOrIndPtr);

        // store the C type
        m_cType = (short) valueType.valueOf();

        // create data element
        m_descDataPtr = new J_SQLPOINTER(parameterValuePtr);
        m_descOctetLength = bufferLength.valueOf();
        // The octet-length and indicator descriptors start as two separate copies of the same
        // caller pointer, as the single StrLen_or_Ind argument supplies both.
        m_descOctetLengthPtr = new J_SQLLEN_PTR(strlenOrIndPtr);
        m_descIndicatorPtr = new J_SQLLEN_PTR(strlenOrIndPtr);

        // construct the data description
        switch (valueType.valueOf())
        {
            // Type 2 sets precision 12, scale 0 and concise type 2, but leaves m_descType at 0.
            case 2:
                m_descPrecision = 12;
                m_descScale = 0;
                m_descConciseType = 2;
                break;

            // date, time and timestamp types
            case 91:
                // Date/time types share verbose type 9, and the subcode 1 to 3 follows concise
                // type 91 to 93.
                m_descType = 9;
                m_descConciseType = 91;
                m_descDatetimeIntervalCode = 1;
                break;

            case 92:
                m_descType = 9;
                m_descConciseType = 92;
                m_descDatetimeIntervalCode = 2;
                break;

            case 93:
                m_descType = 9;
                m_descConciseType = 93;
                m_descDatetimeIntervalCode = 3;
                break;

            // interval types
            case 101:
                // Interval types share verbose type 10, and the subcode equals concise type minus
                // 100, e.g. 105 gives 5. Every interval gets leading precision 2 and precision 6.
                m_descType = 10;
                m_descConciseType = 101;
                m_descDatetimeIntervalCode = 1;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 102:
                m_descType = 10;
                m_descConciseType = 102;
                m_descDatetimeIntervalCode = 2;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 103:
                m_descType = 10;
                m_descConciseType = 103;
                m_descDatetimeIntervalCode = 3;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 104:
                m_descType = 10;
                m_descConciseType = 104;
                m_descDatetimeIntervalCode = 4;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 105:
                m_descType = 10;
                m_descConciseType = 105;
                m_descDatetimeIntervalCode = 5;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 106:
                m_descType = 10;
                m_descConciseType = 106;
                m_descDatetimeIntervalCode = 6;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 107:
                m_descType = 10;
                m_descConciseType = 107;
                m_descDatetimeIntervalCode = 7;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 108:
                m_descType = 10;
                m_descConciseType = 108;
                m_descDatetimeIntervalCode = 8;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 109:
                m_descType = 10;
                m_descConciseType = 109;
                m_descDatetimeIntervalCode = 9;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 110:
                m_descType = 10;
                m_descConciseType = 110;
                m_descDatetimeIntervalCode = 10;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 111:
                m_descType = 10;
                m_descConciseType = 111;
                m_descDatetimeIntervalCode = 11;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            case 112:
                m_descType = 10;
                m_descConciseType = 112;
                m_descDatetimeIntervalCode = 12;
                m_descDatetimeIntervalPrecision = 2;
                m_descPrecision = 6;
                break;
            default:
                // An unknown type is logged and still accepted, with every descriptor field left
                // at 0.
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
        return m_cType;
    }

    /**
     * Get pointer to data buffer
     * 
     * @return copy of J_SQLPOINTER
     */
    public J_SQLPOINTER getSQLDescDataPtr()
    {
        // A fresh copy is returned each time so callers cannot replace the stored pointer.
        return new J_SQLPOINTER(m_descDataPtr);
    }

    /**
     * Get SQL_DESC_OCTET_LENGTH
     * 
     * @return int
     */
    public int getSQLDescOctetLength()
    {
        return m_descOctetLength;
    }

    /**
     * Get SQL_DESC_OCTET_LENGTH_PTR
     * 
     * @return copy of J_SQLLEN_PTR
     */
    public J_SQLLEN_PTR getSQLDescOctetLengthPtr()
    {
        return new J_SQLLEN_PTR(m_descOctetLengthPtr);
    }

    /**
     * Get SQL_DESC_INDICATOR_PTR
     * 
     * @return copy of J_SQLLEN_PTR
     */
    public J_SQLLEN_PTR getSQLDescIndicatorPtr()
    {
        return new J_SQLLEN_PTR(m_descIndicatorPtr);
    }
}
