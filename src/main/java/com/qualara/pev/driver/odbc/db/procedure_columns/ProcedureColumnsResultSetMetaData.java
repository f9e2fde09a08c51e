/*
 * Describes the nineteen columns of the procedure-columns result set. The public constants fix
 * each column's 1-based index, and getMetaDataRows maps every index to a ResultSetMetaDataRow
 * giving its Java class name, numbers, label, java.sql.Types code and a DatabaseMetaData
 * nullability constant. ProcedureColumnsResultSetRow imports the same constants statically to
 * store and read its values, so a row item and its column description share one index. Changing an
 * index here moves the value in every row and its description together, and the order of the puts
 * does not matter because the map is keyed by index.
 */
package com.qualara.pev.driver.odbc.db.procedure_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProcedureColumnsResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    private static final Logger LOGGER = Logger.getLogger(ProcedureColumnsResultSetMetaData.class);

    // result set column indexes
    public static final int PROCEDURE_COLUMNS_PROCEDURE_CAT      = 1;
    public static final int PROCEDURE_COLUMNS_PROCEDURE_SCHEM    = 2;
    public static final int PROCEDURE_COLUMNS_PROCEDURE_NAME     = 3;
    public static final int PROCEDURE_COLUMNS_COLUMN_NAME        = 4;
    public static final int PROCEDURE_COLUMNS_COLUMN_TYPE        = 5;
    public static final int PROCEDURE_COLUMNS_DATA_TYPE          = 6;
    public static final int PROCEDURE_COLUMNS_TYPE_NAME          = 7;
    public static final int PROCEDURE_COLUMNS_COLUMN_SIZE        = 8;
    public static final int PROCEDURE_COLUMNS_BUFFER_LENGTH      = 9;
    public static final int PROCEDURE_COLUMNS_DECIMAL_DIGITS     = 10;
    public static final int PROCEDURE_COLUMNS_NUM_PREC_RADIX     = 11;
    public static final int PROCEDURE_COLUMNS_NULLABLE           = 12;
    public static final int PROCEDURE_COLUMNS_REMARKS            = 13;
    public static final int PROCEDURE_COLUMNS_COLUMN_DEF         = 14;
    public static final int PROCEDURE_COLUMNS_SQL_DATA_TYPE      = 15;
    public static final int PROCEDURE_COLUMNS_DATETIME_SUB       = 16;
    public static final int PROCEDURE_COLUMNS_CHAR_OCTET_LENGTH  = 17;
    public static final int PROCEDURE_COLUMNS_ORDINAL_POSITION   = 18;
    public static final int PROCEDURE_COLUMNS_IS_NULLABLE        = 19;

    /**
     * Protected, so only code in this package, such as ProcedureColumnsResultSet, can construct
     * it.
     */
    protected ProcedureColumnsResultSetMetaData()
    {
        super("ProcedureColumns");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        // Logs at debug level on each call, so a debug log shows how often the rows are rebuilt.
        LOGGER.debug("GetMetaDataRows");

        // A fresh HashMap is built on every call and nothing is cached, so a caller that changes
        // the returned map does not affect later calls.
        final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // Each row gives the Java class name, a number, the column label, the java.sql.Types code,
        // the same number again, then 0, false and a nullability constant; the name columns use
        // 128 for both numbers.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_PROCEDURE_CAT,     new ResultSetMetaDataRow(String.class.getName(), 128, "PROCEDURE_CAT",      Types.NVARCHAR, 128, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_PROCEDURE_SCHEM,   new ResultSetMetaDataRow(String.class.getName(), 128, "PROCEDURE_SCHEM",    Types.NVARCHAR, 128, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_PROCEDURE_NAME,    new ResultSetMetaDataRow(String.class.getName(), 128, "PROCEDURE_NAME",     Types.NVARCHAR, 128, 0, false, DatabaseMetaData.procedureNoNulls));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_COLUMN_NAME,       new ResultSetMetaDataRow(String.class.getName(), 128, "COLUMN_NAME",        Types.NVARCHAR, 128, 0, false, DatabaseMetaData.procedureNoNulls));
        // Numeric columns pass 0 for both numbers, unlike the string columns, which carry 128 or
        // 254.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_COLUMN_TYPE,       new ResultSetMetaDataRow(Short.class.getName(),    0, "COLUMN_TYPE",         Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNoNulls));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_DATA_TYPE,         new ResultSetMetaDataRow(Short.class.getName(),    0, "DATA_TYPE",           Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNoNulls));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_TYPE_NAME,         new ResultSetMetaDataRow(String.class.getName(), 128, "TYPE_NAME",          Types.NVARCHAR, 128, 0, false, DatabaseMetaData.procedureNoNulls));
        // COLUMN_SIZE is declared Integer, but the row stores a long, which autoboxes to Long;
        // getColumnSize converts it to Integer.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_COLUMN_SIZE,       new ResultSetMetaDataRow(Integer.class.getName(),  0, "COLUMN_SIZE",         Types.INTEGER,   0, 0, false, DatabaseMetaData.procedureNullable));
        // BUFFER_LENGTH is described as Integer, matching the int the row constructor boxes for it
        // and the Integer cast in getBufferLength.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_BUFFER_LENGTH,     new ResultSetMetaDataRow(Integer.class.getName(),  0, "BUFFER_LENGTH",       Types.INTEGER,   0, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_DECIMAL_DIGITS,    new ResultSetMetaDataRow(Short.class.getName(),    0, "DECIMAL_DIGITS",      Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_NUM_PREC_RADIX,    new ResultSetMetaDataRow(Short.class.getName(),    0, "NUM_PREC_RADIX",      Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_NULLABLE,          new ResultSetMetaDataRow(Short.class.getName(),    0, "NULLABLE",            Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNoNulls));
        // REMARKS, COLUMN_DEF and IS_NULLABLE widen both numbers to 254, against 128 for the name
        // columns.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_REMARKS,           new ResultSetMetaDataRow(String.class.getName(), 254, "REMARKS",             Types.NVARCHAR, 254, 0, false, DatabaseMetaData.procedureNullable));
        // COLUMN_DEF is declared with a String class name, a 254 size and NVARCHAR as its SQL
        // type.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_COLUMN_DEF,        new ResultSetMetaDataRow(String.class.getName(), 254, "COLUMN_DEF",          Types.NVARCHAR, 254, 0, false, DatabaseMetaData.procedureNullable));
        // SQL_DATA_TYPE is described as Short; the row fills it from OdbcUtils.jdbc2odbcDataType,
        // and getSqlDataType casts the stored value to Short.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_SQL_DATA_TYPE,     new ResultSetMetaDataRow(Short.class.getName(),    0, "SQL_DATA_TYPE",       Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNoNulls));
        // DATETIME_SUB is marked procedureNullable, and the row does store null here for every
        // data type other than the two it checks.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_DATETIME_SUB,      new ResultSetMetaDataRow(Short.class.getName(),    0, "DATETIME_SUB",        Types.SMALLINT,  0, 0, false, DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_CHAR_OCTET_LENGTH, new ResultSetMetaDataRow(Integer.class.getName(),   0, "CHAR_OCTET_LENGTH", Types.INTEGER,   0, 0, false, DatabaseMetaData.procedureNullable));
        // ORDINAL_POSITION is declared Integer with INTEGER as its SQL type.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_ORDINAL_POSITION,  new ResultSetMetaDataRow(Integer.class.getName(),   0, "ORDINAL_POSITION",   Types.INTEGER,   0, 0, false, DatabaseMetaData.procedureNoNulls));
        // IS_NULLABLE is a nullable string column, separate from NULLABLE above, which is a
        // SMALLINT marked procedureNoNulls.
        resultSetMetaDataRows.put(PROCEDURE_COLUMNS_IS_NULLABLE,       new ResultSetMetaDataRow(String.class.getName(), 254, "IS_NULLABLE",         Types.NVARCHAR, 254, 0, false, DatabaseMetaData.procedureNullable));

        // Holds one entry for each index constant, 1 through 19.
        return resultSetMetaDataRows;
    }
}
