/*
 * Builds one row of the procedure-columns result set and reads its values back by column. The
 * constructor stores each argument with addItem under the index constants of
 * ProcedureColumnsResultSetMetaData, deriving SQL_DATA_TYPE and DATETIME_SUB from dataType instead
 * of taking them as arguments. The typed getters fetch the same indexes with getItem and cast, so
 * each cast must match the boxed type the constructor stored, and changing an argument's type
 * means changing its getter too. toString prints five of the values.
 */
package com.qualara.pev.driver.odbc.db.procedure_columns;

import static com.qualara.pev.driver.odbc.db.procedure_columns.ProcedureColumnsResultSetMetaData.*;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.odbc.OdbcUtils;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProcedureColumnsResultSetRow extends J_ResultSetRow 
{
    /**
     * Primitive arguments box to their wrappers: short to Short, int to Integer and long to Long.
     * There is no argument for SQL_DATA_TYPE or DATETIME_SUB, because both are computed from
     * dataType.
     */
    public ProcedureColumnsResultSetRow(
            final String procedureCat, 
            final String procedureSchem, 
            final String procedureName, 
            final String columnName, 
            final String columnType, 
            final short dataType, 
            final String typeName, 
            final long columnSize, 
            final int bufferLength, 
            final short decimalDigits, 
            final short numPrecRadix, 
            final short nullable, 
            final String remarks, 
            final String columnDef, 
            final int charOctetLength, 
            final int ordinalPosition, 
            final String isNullable) throws SQLException
    {
        // Any exception thrown while storing the items is rethrown as an SQLException carrying
        // only its localized message, so callers see a single checked exception type.
        try
        {
            addItem(PROCEDURE_COLUMNS_PROCEDURE_CAT, procedureCat);
            addItem(PROCEDURE_COLUMNS_PROCEDURE_SCHEM, procedureSchem);
            addItem(PROCEDURE_COLUMNS_PROCEDURE_NAME, procedureName);
            addItem(PROCEDURE_COLUMNS_COLUMN_NAME, columnName);
            addItem(PROCEDURE_COLUMNS_COLUMN_TYPE, columnType);
            addItem(PROCEDURE_COLUMNS_DATA_TYPE, dataType);
            addItem(PROCEDURE_COLUMNS_TYPE_NAME, typeName);
            // columnSize is a long and boxes to Long; getColumnSize converts it to Integer on read.
            addItem(PROCEDURE_COLUMNS_COLUMN_SIZE, columnSize);
            addItem(PROCEDURE_COLUMNS_BUFFER_LENGTH, bufferLength);
            addItem(PROCEDURE_COLUMNS_DECIMAL_DIGITS, decimalDigits);
            addItem(PROCEDURE_COLUMNS_NUM_PREC_RADIX, numPrecRadix);
            addItem(PROCEDURE_COLUMNS_NULLABLE, nullable);
            addItem(PROCEDURE_COLUMNS_REMARKS, remarks);
            addItem(PROCEDURE_COLUMNS_COLUMN_DEF, columnDef);
            // SQL_DATA_TYPE is computed by passing dataType through OdbcUtils.jdbc2odbcDataType
            // and then passing that result through it once more.
            addItem(PROCEDURE_COLUMNS_SQL_DATA_TYPE, OdbcUtils.jdbc2odbcDataType(OdbcUtils.jdbc2odbcDataType(dataType)));

            // datetime subcode only for the ODBC date (9) and time (10) type codes
            if (dataType == 9 || dataType == 10) 
            {
                addItem(PROCEDURE_COLUMNS_DATETIME_SUB, OdbcUtils.jdbc2odbcDataType(dataType, true));
            } 
            else 
            {
                // Every other data type leaves DATETIME_SUB null, so getSqlDatetimeSub returns
                // null for it.
                addItem(PROCEDURE_COLUMNS_DATETIME_SUB, null);
            }

            // Boxes charOctetLength explicitly; the result is the same Integer that autoboxing
            // would give, which matches the cast in getCharOctetLength.
            addItem(PROCEDURE_COLUMNS_CHAR_OCTET_LENGTH, Integer.valueOf(charOctetLength));
            addItem(PROCEDURE_COLUMNS_ORDINAL_POSITION, ordinalPosition);
            addItem(PROCEDURE_COLUMNS_IS_NULLABLE, isNullable);
        }
        catch (final Exception ex)
        {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString()
    {

        // Prints only procedureCat, procedureSchem, procedureName, dataType and remarks, each as
        // "name: [value]" with ", " between them; a null value prints as null, e.g. "procedureCat:
        // [null], procedureSchem: [sales], ...".
        StringBuilder sb = new StringBuilder(256);

        sb.append("procedureCat")
          .append(": [")
          .append(this.getProcedureCat())
          .append("], ");

        sb.append("procedureSchem")
          .append(": [")
          .append(this.getProcedureSchem())
          .append("], ");

        sb.append("procedureName")
          .append(": [")
          .append(this.getProcedureName())
          .append("], ");

        sb.append("dataType")
          .append(": [")
          .append(this.getDataType())
          .append("], ");

        sb.append("remarks")
          .append(": [")
          .append(this.getRemarks())
          .append("]");

        return sb.toString();
    }
    
    /**
     * Each getter casts the stored item to a fixed type, so a value stored at that index as a
     * different boxed type throws ClassCastException on read.
     */
    public Integer getBufferLength() {
        return (Integer) getItem(PROCEDURE_COLUMNS_BUFFER_LENGTH);
    }

    public Integer getCharOctetLength() {
        return (Integer) getItem(PROCEDURE_COLUMNS_CHAR_OCTET_LENGTH);
    }

    public String getColumnDef() {
        return ((String) getItem(PROCEDURE_COLUMNS_COLUMN_DEF));
    }

    public String getColumnName() {
        return ((String) getItem(PROCEDURE_COLUMNS_COLUMN_NAME));
    }

    public String getColumnType() {
        return ((String) getItem(PROCEDURE_COLUMNS_COLUMN_TYPE));
    }

    /**
     * The constructor stores a Long here; it is read back as an Integer.
     */
    public Integer getColumnSize() {
        // Reads the item as any Number and narrows it with intValue, so a long outside the int
        // range wraps: 3000000000L reads back as -1294967296.
        return Integer.valueOf(((Number) getItem(PROCEDURE_COLUMNS_COLUMN_SIZE)).intValue());
    }

    public Short getDataType() {
        return (Short) getItem(PROCEDURE_COLUMNS_DATA_TYPE);
    }

    /**
     * Returns null unless the constructor saw one of the two data type codes it checks for
     * DATETIME_SUB.
     */
    public Short getSqlDatetimeSub() {
        return (Short) getItem(PROCEDURE_COLUMNS_DATETIME_SUB);
    }

    public Short getDecimalDigits() {
        return (Short) getItem(PROCEDURE_COLUMNS_DECIMAL_DIGITS);
    }

    public String getIsNullable() {
        return (String) getItem(PROCEDURE_COLUMNS_IS_NULLABLE);
    }

    public Short getNullable() {
        return (Short) getItem(PROCEDURE_COLUMNS_NULLABLE);
    }

    public Short getNumPrecRadix() {
        return (Short) getItem(PROCEDURE_COLUMNS_NUM_PREC_RADIX);
    }

    public Integer getOrdinalPosition() {
        return (Integer) getItem(PROCEDURE_COLUMNS_ORDINAL_POSITION);
    }

    public String getRemarks() {
        return (String) getItem(PROCEDURE_COLUMNS_REMARKS);
    }

    public Short getSqlDataType() {
        return (Short) getItem(PROCEDURE_COLUMNS_SQL_DATA_TYPE);
    }

    public String getProcedureCat() {
        return (String) getItem(PROCEDURE_COLUMNS_PROCEDURE_CAT);
    }

    public String getProcedureName() {
        return (String) getItem(PROCEDURE_COLUMNS_PROCEDURE_NAME);
    }

    public String getProcedureSchem() {
        return (String) getItem(PROCEDURE_COLUMNS_PROCEDURE_SCHEM);
    }

    public String getTypeName() {
        return (String) getItem(PROCEDURE_COLUMNS_TYPE_NAME);
    }
}
