package com.qualara.pev.driver.odbc.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.odbc.OdbcUtils;

import java.sql.SQLException;

/**
 * An entry in Table column result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnsResultSetRow extends J_ResultSetRow {
    //
    // Constructors ==========================================================================================
    //
    /** Constructor. */
    public ColumnsResultSetRow(final String tableCat, final String tableSchem, final String tableName, final String columnName, final short dataType, final String typeName,
            final long columnSize, final int bufferLength, final short decimalDigits, final short numPrecRadix, final short nullable, final String remarks, final String columnDef,
            final int charOctetLength, final int ordinalPosition, final String isNullable) throws SQLException {

        super();
        try {

            addItem(ColumnsResultSetMetaData.COLUMN_TABLE_CATALOG, tableCat);
            addItem(ColumnsResultSetMetaData.COLUMN_TABLE_SCHEMA, tableSchem);
            addItem(ColumnsResultSetMetaData.COLUMN_TABLE_NAME, tableName);
            addItem(ColumnsResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
            // The short parameters are autoboxed to Short, which is the type that getDataType and
            // the other Short getters cast back to.
            addItem(ColumnsResultSetMetaData.COLUMN_DATA_TYPE, dataType);
            addItem(ColumnsResultSetMetaData.COLUMN_TYPE_NAME, typeName);
            // The column size is narrowed from long to int to match the INTEGER metadata. Values
            // above Integer.MAX_VALUE wrap around; for example, 3000000000 becomes -1294967296.
            addItem(ColumnsResultSetMetaData.COLUMN_COLUMN_SIZE, (int) columnSize);
            addItem(ColumnsResultSetMetaData.COLUMN_BUFFER_LENGTH, bufferLength);
            addItem(ColumnsResultSetMetaData.COLUMN_DECIMAL_DIGITS, decimalDigits);
            addItem(ColumnsResultSetMetaData.COLUMN_NUM_PREC_RADIX, numPrecRadix);
            addItem(ColumnsResultSetMetaData.COLUMN_NULLABLE, nullable);
            addItem(ColumnsResultSetMetaData.COLUMN_REMARKS, remarks);
            addItem(ColumnsResultSetMetaData.COLUMN_DEFAULT_VALUE, columnDef);
            // The data type is passed through jdbc2odbcDataType twice, and the result must be a
            // Short for getSqlDataType to cast without error.
            addItem(ColumnsResultSetMetaData.COLUMN_SQL_DATA_TYPE, OdbcUtils.jdbc2odbcDataType(OdbcUtils.jdbc2odbcDataType(dataType)));
            // only type codes 9 and 10 carry a datetime subcode
            if (dataType == 9 || dataType == 10) {
                // The two-argument overload with true produces the subcode for the datetime case.
                // Its result must also be a Short.
                addItem(ColumnsResultSetMetaData.COLUMN_SQL_DATETIME_SUB, OdbcUtils.jdbc2odbcDataType(dataType, true));
            } else {
                addItem(ColumnsResultSetMetaData.COLUMN_SQL_DATETIME_SUB, null);
            }
            addItem(ColumnsResultSetMetaData.COLUMN_CHAR_OCTET_LENGTH, charOctetLength);
            addItem(ColumnsResultSetMetaData.COLUMN_ORDINAL_POSITION, ordinalPosition);
            addItem(ColumnsResultSetMetaData.COLUMN_IS_NULLABLE, isNullable);

        } catch (Exception ex) {
            // The original exception is reduced to its localized message, so its type and stack
            // trace are lost.
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    //
    // Methods ==========================================================================================
    //

    /**
     * Returns string representation of this object.
     * 
     * @return Returns string representation of this object.
     */
    @Override
    public String toString() {
        // Only five of the eighteen columns are included in the output, and the labels carry an
        // "m_" prefix even though the values come from the getters.
        return "m_tableCat: [" + getTableCat() + "], m_tableSchem: [" + getTableSchem() + "], m_tableName: [" + getTableName() + "], m_dataType: [" + getDataType() + "], m_remarks: ["
                + getRemarks() + "]";
    }

    /**
     * Returns BUFFER_LENGTH column.
     * 
     * @return Returns BUFFER_LENGTH column.
     */
    public Integer getBufferLength() {
        return (Integer) getItem(ColumnsResultSetMetaData.COLUMN_BUFFER_LENGTH);
    }

    /**
     * Returns CHAR_OCTET_LENGTH column.
     * 
     * @return Returns CHAR_OCTET_LENGTH column.
     */
    public Integer getCharOctetLength() {
        return (Integer) getItem(ColumnsResultSetMetaData.COLUMN_CHAR_OCTET_LENGTH);
    }

    /**
     * Returns COLUMN_DEF column.
     * 
     * @return Returns COLUMN_DEF column.
     */
    public String getColumnDef() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_DEFAULT_VALUE);
    }

    /**
     * Returns COLUMN_NAME column.
     * 
     * @return returns COLUMN_NAME column.
     */
    public String getColumnName() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_COLUMN_NAME);
    }

    /**
     * Returns COLUMN_SIZE column.
     * 
     * @return Returns COLUMN_SIZE column.
     */
    public Integer getColumnSize() {
        return (Integer) getItem(ColumnsResultSetMetaData.COLUMN_COLUMN_SIZE);
    }

    /**
     * Returns DATA_TYPE column.
     * 
     * @return Returns DATA_TYPE column.
     */
    public Short getDataType() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_DATA_TYPE);
    }

    /**
     * Returns SQL_DATETIME_SUB column.
     * 
     * @return Returns SQL_DATETIME_SUB column.
     */
    public Short getSqlDatetimeSub() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_SQL_DATETIME_SUB);
    }

    /**
     * Returns DECIMAL_DIGITS column.
     * 
     * @return Returns DECIMAL_DIGITS column.
     */
    public Short getDecimalDigits() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_DECIMAL_DIGITS);
    }

    /**
     * Returns IS_NULLABLE column.
     * 
     * @return Returns IS_NULLABLE column.
     */
    public String getIsNullable() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_IS_NULLABLE);
    }

    /**
     * Returns NULLABLE column.
     * 
     * @return Returns NULLABLE column.
     */
    public Short getNullable() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_NULLABLE);
    }

    /**
     * Returns NUM_PREC_RADIX column.
     * 
     * @return Returns NUM_PREC_RADIX column.
     */
    public Short getNumPrecRadix() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_NUM_PREC_RADIX);
    }

    /**
     * Returns ORDINAL_POSITION column.
     * 
     * @return Returns ORDINAL_POSITION column.
     */
    public Integer getOrdinalPosition() {
        return (Integer) getItem(ColumnsResultSetMetaData.COLUMN_ORDINAL_POSITION);
    }

    /**
     * Returns REMARKS column.
     * 
     * @return Returns REMARKS column.
     */
    public String getRemarks() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_REMARKS);
    }

    /**
     * Returns SQL_DATA_TYPE column.
     * 
     * @return Returns SQL_DATA_TYPE column.
     */
    public Short getSqlDataType() {
        return (Short) getItem(ColumnsResultSetMetaData.COLUMN_SQL_DATA_TYPE);
    }

    /**
     * Returns TABLE_CAT column.
     * 
     * @return Returns TABLE_CAT column.
     */
    public String getTableCat() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_TABLE_CATALOG);
    }

    /**
     * Returns TABLE_NAME column.
     * 
     * @return Returns TABLE_NAME column.
     */
    public String getTableName() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_TABLE_NAME);
    }

    /**
     * Returns TABLE_SCHEM column.
     * 
     * @return Returns TABLE_SCHEM column.
     */
    public String getTableSchem() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_TABLE_SCHEMA);
    }

    /**
     * Returns TYPE_NAME column.
     * 
     * @return Returns TYPE_NAME column.
     */
    public String getTypeName() {
        return (String) getItem(ColumnsResultSetMetaData.COLUMN_TYPE_NAME);
    }
}
