package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLULEN;

/**
 * The implementation parameter description that SQLBindParameter gives for one parameter: its
 * SQL type, column size and decimal digits.
 */
class OdbcImplementationParameter
{
    private final short m_sqlType;
    private final long m_columnSize;
    private final short m_decimalDigits;

    public OdbcImplementationParameter(final J_SQLSMALLINT parameterType, final J_SQLULEN columnSize,
            final J_SQLSMALLINT decimalDigits)
    {
        // Narrowed to short: only the low 16 bits are kept, here and for the decimal digits.
        m_sqlType = (short) parameterType.valueOf();
        // The column size is kept as long, without narrowing.
        m_columnSize = columnSize.valueOf();
        m_decimalDigits = (short) decimalDigits.valueOf();
    }

    public short getSqlType()
    {
        return m_sqlType;
    }

    public long getColumnSize()
    {
        return m_columnSize;
    }

    public short getDecimalDigits()
    {
        return m_decimalDigits;
    }
}
