package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Utility methods for converting between and describing data.
 */
@Copyright("\r\n" + "\r\n" + "Licensed Materials - Property of IBM\r\n" + "\r\n"
        + "IBM SPSS Products: Collaboration and Deployment Services\r\n"
        + "\r\n" + "© Copyright IBM Corp. 2000, 2011\r\n" + "\r\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
        + "Schedule Contract with IBM Corp.\r\n" + "\r\n")
public final class OdbcUtils
{
    /** Log4j Logger. */
    private static final Logger LOGGER = Logger
            .getLogger(OdbcUtils.class);

    /**
     * Not instantiable.
     */
    private OdbcUtils()
    {
        // No work performed.
    }

    /**
     * Return a string describing the return status/conditions for an ODBC API
     * function call.
     * 
     * @param retcode The status returned by an ODBC API function.
     * @return The return status in string form.
     */
    public static String retcode2str(short retcode)
    {
        // Enumerate returned values.
        String name = null;
        // Codes are the standard ODBC SQLRETURN values; any other value, such as a driver-specific
        // code, maps to the placeholder name.
        switch ((int) retcode)
        {
            case SQL_Constants.SQL_SUCCESS:
                name = "SQL_SUCCESS";
                break;
            case SQL_Constants.SQL_SUCCESS_WITH_INFO:
                name = "SQL_SUCCESS_WITH_INFO";
                break;
            case SQL_Constants.SQL_NO_DATA:
                name = "SQL_NO_DATA";
                break;
            case SQL_Constants.SQL_NEED_DATA:
                name = "SQL_NEED_DATA";
                break;
            case SQL_Constants.SQL_ERROR:
                name = "SQL_ERROR";
                break;
            case SQL_Constants.SQL_INVALID_HANDLE:
                name = "SQL_INVALID_HANDLE";
                break;
            case SQL_Constants.SQL_STILL_EXECUTING:
                name = "SQL_STILL_EXECUTING";
                break;
            default:
                name = "<UNRECOGNIZED>";
        } // end switch()

        return name;
    } // end retcode2str()

    /**
     * Return the name of an ODBC concise data type.
     * 
     * @param odbcConciseType The ODBC concise data type.
     * @return The type name, or "&lt;UNRECOGNIZED&gt;" if the type is unknown.
     */
    public static String odbcConciseType2str(short odbcConciseType)
    {
        // Enumerate ODBC types.
        String name = null;
        // Both the ODBC 2 date/time codes (9, 10, 11) and the ODBC 3 ones (91, 92, 93) map to the
        // same name, so either form can be passed in.
        switch ((int) odbcConciseType)
        {
            case SQL_Constants.SQL_NUMERIC:
                name = "NUMERIC";
                break;
            case SQL_Constants.SQL_DECIMAL:
                name = "DECIMAL";
                break;
            case SQL_Constants.SQL_INTEGER:
                name = "INTEGER";
                break;
            case SQL_Constants.SQL_SMALLINT:
                name = "SMALLINT";
                break;
            case SQL_Constants.SQL_REAL:
                name = "REAL";
                break;
            case SQL_Constants.SQL_FLOAT:
                name = "FLOAT";
                break;
            case SQL_Constants.SQL_DOUBLE:
                name = "DOUBLE PRECISION";
                break;

            // Negative codes are the ODBC extended types; they cannot be told apart from the
            // standard ones by magnitude.
            case SQL_Constants.SQL_BIGINT:
                name = "BIGINT";
                break;

            case SQL_Constants.SQL_TINYINT:
                name = "TINYINT";
                break;
            case SQL_Constants.SQL_CHAR:
                name = "CHAR";
                break;
            case SQL_Constants.SQL_VARCHAR:
                name = "VARCHAR";
                break;
            case SQL_Constants.SQL_LONGVARCHAR:
                name = "LONG VARCHAR";
                break;

            case SQL_Constants.SQL_DATE:
            case SQL_Constants.SQL_TYPE_DATE:
                name = "DATE";
                break;

            case SQL_Constants.SQL_TIME:
            case SQL_Constants.SQL_TYPE_TIME:
                name = "TIME";
                break;

            case SQL_Constants.SQL_TIMESTAMP:
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                name = "TIMESTAMP";
                break;

            case SQL_Constants.SQL_BINARY:
                name = "BINARY";
                break;

            case SQL_Constants.SQL_VARBINARY:
                name = "VARBINARY";
                break;

            case SQL_Constants.SQL_LONGVARBINARY:
                name = "LONG VARBINARY";
                break;

            case SQL_Constants.SQL_BIT:
                name = "BIT";
                break;

            // The wide-character codes (-8, -9, -10) are checked by number because this switch
            // takes ODBC codes, not java.sql.Types values.
            case SQL_Constants.SQL_WCHAR:
                name = "WCHAR";
                break;
            case SQL_Constants.SQL_WVARCHAR:
                name = "WVARCHAR";
                break;
            case SQL_Constants.SQL_WLONGVARCHAR:
                name = "LONG WVARCHAR";
                break;
            // Unknown codes give a name instead of null, so callers can always log or print the
            // result.
            default:
                name = "<UNRECOGNIZED>";

        } // end switch()

        String dbg = "odbcConciseType ({0}): {1}";

        // The short is boxed so that it can be formatted; this runs on every call, even when debug
        // logging is off.
        LOGGER.debug(J_Messages.format(dbg,
                new Object[] { odbcConciseType, name }));

        return name;
    } // end odbcConciseType2str()

    /**
     * Determine a value for the DECIMAL_DIGITS field in a SQLColumns or
     * SQLDescribeCol result set, based on the specified column's JDBC data type
     * and scale.
     * 
     * @param colNum The column number, one-based.
     * @param rsmd The ResultSetMetaData involved.
     * @return The DECIMAL_DIGITS value for the column.
     * @throws SQLException If the column metadata cannot be read.
     */
    public static int jdbc2odbcDecimalDigits(int colNum,
            ResultSetMetaData rsmd) throws SQLException
    {
        // Fetch the column's JDBC type and derive the decimal digits from it.
        //
        int jdbcDataType = rsmd.getColumnType(colNum);

        int odbcDecimalDigits; // our effective ODBC scale/decimal digits
        // This switch takes the JDBC type from the metadata, not an ODBC code.
        switch (jdbcDataType)
        {
            case java.sql.Types.DECIMAL:
            case java.sql.Types.NUMERIC:
                // For exact numerics the scale is the number of digits after the point; for
                // example, DECIMAL(10,2) gives 2.
                odbcDecimalDigits = rsmd.getScale(colNum);
                break;

            // The value 10 is the ODBC 2 SQL_TIME code, matched here next to java.sql.Types.TIME
            // (92), so either code gives the same result.
            case SQL_Constants.SQL_TIME:
            case java.sql.Types.TIME:
                // Three digits of fractional seconds.
                odbcDecimalDigits = 3;
                break;

            // The value 11 is the ODBC 2 SQL_TIMESTAMP code, paired with java.sql.Types.TIMESTAMP
            // (93); the digits come from the driver's reported scale.
            case SQL_Constants.SQL_TIMESTAMP:
            case java.sql.Types.TIMESTAMP:
                odbcDecimalDigits = rsmd.getScale(colNum);
                break;

            default:
                // Zero if the data type has no decimal digits.
                odbcDecimalDigits = 0;
                break;
        } // end switch()
        String dbg = "jdbcDataType ({0}): {1}";
        LOGGER.debug(J_Messages.format(dbg, new Object[] { jdbcDataType,
                odbcDecimalDigits }));

        return odbcDecimalDigits;
    } // end jdbc2odbcDecimalDigits()

    /**
     * Determine a value for the COLUMN_SIZE (Defined as: The maximum or actual
     * character length of a character string or binary data type) field in a
     * SQLColumns or SQLDescribeCol result set, based on the specified column's
     * JDBC data type.
     * 
     * @param colNum The column number, one-based.
     * @param rsmd The ResultSetMetaData involved.
     * @return The COLUMN_SIZE value for the column.
     * @throws SQLException If the column metadata cannot be read.
     */
    public static int jdbc2odbcColumnSize(int colNum,
            ResultSetMetaData rsmd) throws SQLException
    {
        // Fetch the column's JDBC type, then convert it to
        // its corresponding ODBC type.
        //
        int jdbcType = rsmd.getColumnType(colNum);
        // The type is first converted to its ODBC code, so the cases below are ODBC numbers; an
        // unknown JDBC type becomes 0 and goes to the default branch.
        short odbcDataType = jdbc2odbcDataType(jdbcType);
        int odbcColSize;

        switch (odbcDataType)
        {
        // Types based on precision

            case SQL_Constants.SQL_CHAR: // SQL_CHAR: Defined as: Length of datatype in bytes
            case SQL_Constants.SQL_VARCHAR: // SQL_VARCHAR: Defined as: Length
            case SQL_Constants.SQL_NUMERIC: // SQL_NUMERIC: defined as: maximum width
            case SQL_Constants.SQL_DECIMAL: // SQL_DECIMAL: defined as: max. width (>=decimalDigits)
            case SQL_Constants.SQL_LONGVARCHAR: // SQL_LONGVARCHAR: defined as: max. characters
            case SQL_Constants.SQL_BINARY: // SQL_BINARY: defined as: bytes
            case SQL_Constants.SQL_VARBINARY: // SQL_VARBINARY: defined as: bytes
            case SQL_Constants.SQL_LONGVARBINARY: // SQL_LONGVARBINARY: defined as: bytes
            case SQL_Constants.SQL_WCHAR: // SQL_WCHAR: defined as: the number of Unicode
                     // characters
            case SQL_Constants.SQL_WVARCHAR: // SQL_WVARCHAR: defined as: number of Unicode
                     // characters
            case SQL_Constants.SQL_WLONGVARCHAR: // SQL_WLONGVARCHAR: defined as: number of Unicode
                      // characters
                odbcColSize = rsmd.getPrecision(colNum);
                break;

        // "Fixed precision" types

            case SQL_Constants.SQL_BIT:
                // The fixed sizes are the largest number of decimal digits each type holds; for
                // example, INTEGER is at most 2147483647, which has 10 digits.
                odbcColSize = 1;
                break;
            case SQL_Constants.SQL_TINYINT:
                odbcColSize = 3;
                break;
            case SQL_Constants.SQL_BIGINT:
                // BIGINT uses 20 here, even though the signed range has 19 digits.
                odbcColSize = 20;
                break;
            case SQL_Constants.SQL_INTEGER:
                odbcColSize = 10;
                break;
            case SQL_Constants.SQL_SMALLINT:
                odbcColSize = 5;
                break;
            case SQL_Constants.SQL_FLOAT:
                odbcColSize = 15;
                break;
            case SQL_Constants.SQL_DOUBLE:
                odbcColSize = 15;
                break;
            case SQL_Constants.SQL_REAL:
                odbcColSize = 7;
                break;
            case SQL_Constants.SQL_DATE:
            case SQL_Constants.SQL_TYPE_DATE:
                // DATE uses 10 characters, as in yyyy-mm-dd.
                odbcColSize = 10;
                break;
            case SQL_Constants.SQL_TIME:
            case SQL_Constants.SQL_TYPE_TIME:
                // TIME uses 12 characters, as in hh:mm:ss.fff, which matches the three fractional
                // digits from jdbc2odbcDecimalDigits.
                odbcColSize = 12;
                break;

            case SQL_Constants.SQL_TIMESTAMP:
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                // Timestamp size is taken from the driver because the number of fractional digits
                // varies.
                odbcColSize = rsmd.getPrecision(colNum);
                break;

            default: // unknown type
                // getColumnTypeName may return null for some drivers, and the equals call here
                // would then throw; the match is case-sensitive.
                if (rsmd.getColumnTypeName(colNum).equals("BOOLEAN"))
                {
                    odbcColSize = 1;
                }
                else
                {
                    // Type is unknown, so default to something that will work
                    // with PEV.
                    odbcColSize = -4;
                }
                break;
        } // end switch()

        String dbg = "odbcDataType ({0}): {1}";
        LOGGER.debug(J_Messages.format(dbg, new Object[] { odbcDataType,
                odbcColSize }));

        return odbcColSize;
    } // end jdbc2odbcColumnSize()

    /**
     * Determine a value for the COLUMN_DISPLAY_SIZE field, based on the
     * specified column's JDBC data type and display size.
     * 
     * @param colNum The column number, one-based.
     * @param rsmd The ResultSetMetaData involved.
     * @return The COLUMN_DISPLAY_SIZE value for the column.
     * @throws SQLException If the column metadata cannot be read.
     */
    public static int jdbc2odbcColumnDisplaySize(int colNum,
            ResultSetMetaData rsmd) throws SQLException
    {
        // As in jdbc2odbcColumnSize, the cases below are ODBC codes obtained from the JDBC type.
        int odbcDataType = jdbc2odbcDataType(rsmd.getColumnType(colNum));
        int odbcColSize;
        switch (odbcDataType)
        {
        // Types based on display size

            case SQL_Constants.SQL_CHAR: // SQL_CHAR: defined as: Length
            case SQL_Constants.SQL_VARCHAR: // SQL_VARCHAR (variable length): defined as: Length
            case SQL_Constants.SQL_NUMERIC: // SQL_NUMERIC: defined as: maximum width
            case SQL_Constants.SQL_DECIMAL: // SQL_DECIMAL: defined as: max. width (>=decimalDigits)
            case SQL_Constants.SQL_LONGVARCHAR: // SQL_LONGVARCHAR: defined as: max. characters
            case SQL_Constants.SQL_BINARY: // SQL_BINARY: defined as: bytes
            case SQL_Constants.SQL_VARBINARY: // SQL_VARBINARY: defined as: bytes
            case SQL_Constants.SQL_LONGVARBINARY: // SQL_LONGVARBINARY: defined as: bytes
            case SQL_Constants.SQL_WCHAR: // SQL_WCHAR: defined as: the number of Unicode
                     // characters
            case SQL_Constants.SQL_WVARCHAR: // SQL_WVARCHAR: defined as: number of Unicode
                     // characters
            case SQL_Constants.SQL_WLONGVARCHAR: // SQL_WLONGVARCHAR: defined as: number of Unicode
                      // characters
                odbcColSize = rsmd.getColumnDisplaySize(colNum);
                break;

        // "Fixed precision" types

            case SQL_Constants.SQL_BIT:
                odbcColSize = 1;
                break;
            case SQL_Constants.SQL_TINYINT:
                // The fixed display widths make room for a sign; for example, TINYINT -128 needs 4
                // characters and INTEGER -2147483648 needs 11.
                odbcColSize = 4;
                break;
            case SQL_Constants.SQL_BIGINT:// SQL_BIGINT: defined as: Fixed precision
                odbcColSize = 20;
                break;
            case SQL_Constants.SQL_INTEGER:
                odbcColSize = 11;
                break;
            case SQL_Constants.SQL_SMALLINT:
                odbcColSize = 6;
                break;
            case SQL_Constants.SQL_FLOAT:
                // The 22 characters fit a signed double written with an exponent, such as
                // -1.2345678901234567E+308.
                odbcColSize = 22;
                break;
            case SQL_Constants.SQL_REAL:
                odbcColSize = 13;
                break;
            case SQL_Constants.SQL_DOUBLE:
                odbcColSize = 22;
                break;

            case SQL_Constants.SQL_DATE:
            case SQL_Constants.SQL_TYPE_DATE:
                odbcColSize = 10;
                break;

            case SQL_Constants.SQL_TIME:
            case SQL_Constants.SQL_TYPE_TIME:
                // TIME is shown without fractional seconds, as hh:mm:ss in 8 characters, unlike
                // the 12 used for column size.
                odbcColSize = 8;
                break;

            case SQL_Constants.SQL_TIMESTAMP:
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                // The 29 characters fit yyyy-mm-dd hh:mm:ss followed by nine fractional digits.
                odbcColSize = 29;
                break;

            default: // unknown type
                if (rsmd.getColumnTypeName(colNum).equals("BOOLEAN"))
                {
                    odbcColSize = 1;
                }
                else
                {
                    // Type is unknown, so default to something that will work
                    // with PEV.
                    odbcColSize = -4;
                }
                break;
        } // end switch()

        String dbg = "odbcDataType ({0}): {1}";

        LOGGER.debug(J_Messages.format(dbg, new Object[] { odbcDataType,
                odbcColSize }));

        return odbcColSize;
    } // end jdbc2odbcColumnDisplaySize()

    /**
     * Determine a value for the CHAR_OCTET_LENGTH field, based on the
     * specified column's JDBC data type and precision.
     * 
     * @param colNum The column number, one-based.
     * @param rsmd The ResultSetMetaData involved.
     * @return The octet length for the column.
     * @throws SQLException If the column metadata cannot be read.
     */
    public static int jdbc2odbcColumnOctetSize(int colNum,
            ResultSetMetaData rsmd) throws SQLException
    {
        // Fetch the column's JDBC type, then convert it to
        // its corresponding ODBC type.
        //
        int odbcDataType = jdbc2odbcDataType(rsmd.getColumnType(colNum));
        int odbcColSize; // our CHAR_OCTET_LENGTH value

        // CHAR_OCTET_LENGTH is a count of bytes, so wide types are doubled and fixed types use the
        // size of their C binding.
        switch (odbcDataType)
        {
        // Types based on precision
            case SQL_Constants.SQL_WLONGVARCHAR: // SQL_WLONGVARCHAR;//: defined as: the number of Unicode
                      // characters
            case SQL_Constants.SQL_WVARCHAR: // SQL_WVARCHAR;//: defined as: number of Unicode
                     // characters
            case SQL_Constants.SQL_WCHAR: // SQL_WCHAR;//: defined as: the number of Unicode
                     // characters
                odbcColSize = 2 * rsmd.getPrecision(colNum);
                break;

            case SQL_Constants.SQL_CHAR: // SQL_CHAR: Defined as: Length
            case SQL_Constants.SQL_VARCHAR: // SQL_VARCHAR: Defined as: Length
            case SQL_Constants.SQL_LONGVARCHAR: // SQL_LONGVARCHAR: defined as: max. characters
            case SQL_Constants.SQL_BINARY: // SQL_BINARY: defined as: bytes
            case SQL_Constants.SQL_VARBINARY: // SQL_VARBINARY: defined as: bytes
            case SQL_Constants.SQL_LONGVARBINARY: // SQL_LONGVARBINARY: defined as: bytes
                odbcColSize = rsmd.getPrecision(colNum);
                break;

            case SQL_Constants.SQL_NUMERIC: // SQL_NUMERIC: defined as: maximum width
            case SQL_Constants.SQL_DECIMAL: // SQL_DECIMAL: defined as: max. width (>=decimalDigits)
                    // PRECISION + sign and decimal point
                odbcColSize = 2 + rsmd.getPrecision(colNum);
                break;

            case SQL_Constants.SQL_BIT:
                odbcColSize = 1;
                break;
            case SQL_Constants.SQL_TINYINT:
                odbcColSize = 1;
                break;
            case SQL_Constants.SQL_BIGINT:
                odbcColSize = 20;
                break;
            case SQL_Constants.SQL_INTEGER:
                odbcColSize = 4;
                break;
            case SQL_Constants.SQL_SMALLINT:
                odbcColSize = 2;
                break;
            case SQL_Constants.SQL_FLOAT:
                odbcColSize = 8;
                break;
            case SQL_Constants.SQL_DOUBLE:
                odbcColSize = 8;
                break;
            case SQL_Constants.SQL_REAL:
                odbcColSize = 4;
                break;
            case SQL_Constants.SQL_DATE:
            case SQL_Constants.SQL_TYPE_DATE:
                // 6 bytes is the size of an ODBC date or time structure, made of three 2-byte
                // fields; a timestamp structure is 16 bytes.
                odbcColSize = 6;
                break;
            case SQL_Constants.SQL_TIME:
            case SQL_Constants.SQL_TYPE_TIME:
                odbcColSize = 6;
                break;
            case SQL_Constants.SQL_TIMESTAMP:
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                odbcColSize = 16;
                break;

            default: // unknown type
                if (rsmd.getColumnTypeName(colNum).equals("BOOLEAN"))
                {
                    odbcColSize = 1;
                }
                else
                {
                    // Type is unknown, so default to something that will work
                    // with PEV.
                    odbcColSize = 1000;
                }
                break;
        } // end switch()

        String dbg = "odbcDataType ({0}): {1}";

        LOGGER.debug(J_Messages.format(dbg, new Object[] { odbcDataType,
                odbcColSize }));

        return odbcColSize;
    } // end jdbc2odbcColumnOctetSize()

    /**
     * Short version; same as jdbc2odbcDataType(jdbcDataType, false).
     * 
     * @param jdbcDataType The column's JDBC data type.
     * @return The corresponding ODBC data type.
     */
    public static short jdbc2odbcDataType(int jdbcDataType)
    {
        // Callers of this overload always get the specific date/time codes (91, 92, 93), never the
        // shared code 9.
        return jdbc2odbcDataType(jdbcDataType, false);
    } // end jdbc2odbcDataType()

    /**
     * Returns a value for the DATA_TYPE field in a SQLColumns result set, based
     * on the specified column's JDBC data type.
     * 
     * @param jdbcDataType The column's JDBC data type for which a corresponding
     * ODBC data type number is to be returned.
     * @param getVerboseTypes Whether to return the SQL_DATETIME code (9) for
     * date, time and timestamp columns instead of their specific type codes.
     * @return DATA_TYPE value for the column, or 0 if the type is unknown.
     */
    public static short jdbc2odbcDataType(int jdbcDataType,
            boolean getVerboseTypes)
    {
        short odbcDataType; // Our ODBC-defined type for the JDBC type:
        // BLOB and CLOB are folded into the long binary and long character codes, because ODBC has
        // no separate large-object types.
        switch (jdbcDataType)
        {
            case java.sql.Types.BIGINT:
                odbcDataType = SQL_Constants.SQL_BIGINT;
                break; // SQL_BIGINT
            case java.sql.Types.BINARY:
                odbcDataType = SQL_Constants.SQL_BINARY;
                break; // SQL_BINARY
            case java.sql.Types.VARBINARY:
                odbcDataType = SQL_Constants.SQL_VARBINARY;
                break; // SQL_VARBINARY
            case java.sql.Types.BIT:
                odbcDataType = SQL_Constants.SQL_BIT;
                break; // SQL_BIT
            case java.sql.Types.LONGVARBINARY:
            case java.sql.Types.BLOB:// conditional
                odbcDataType = SQL_Constants.SQL_LONGVARBINARY;
                break; // SQL_LONGVARBINARY
            case java.sql.Types.LONGVARCHAR:
            case java.sql.Types.CLOB:// conditional
                odbcDataType = SQL_Constants.SQL_LONGVARCHAR;
                break; // SQL_LONGVARCHAR
            case java.sql.Types.CHAR:
                odbcDataType = SQL_Constants.SQL_CHAR;
                break; // SQL_CHAR
            case java.sql.Types.VARCHAR:
                odbcDataType = SQL_Constants.SQL_VARCHAR;
                break; // SQL_VARCHAR
            case java.sql.Types.DECIMAL:
                odbcDataType = SQL_Constants.SQL_DECIMAL;
                break; // SQL_DECIMAL
            case java.sql.Types.NUMERIC:
                odbcDataType = SQL_Constants.SQL_NUMERIC;
                break; // SQL_NUMERIC
            case java.sql.Types.DOUBLE:
                odbcDataType = SQL_Constants.SQL_DOUBLE;
                break; // SQL_DOUBLE
            case java.sql.Types.FLOAT:
                odbcDataType = SQL_Constants.SQL_FLOAT;
                break; // SQL_FLOAT
            case java.sql.Types.REAL:
                odbcDataType = SQL_Constants.SQL_REAL;
                break; // SQL_REAL
            case java.sql.Types.INTEGER:
                odbcDataType = SQL_Constants.SQL_INTEGER;
                break; // SQL_INTEGER
            case java.sql.Types.SMALLINT:
                odbcDataType = SQL_Constants.SQL_SMALLINT;
                break; // SQL_SMALLINT
            case java.sql.Types.TINYINT:
                odbcDataType = SQL_Constants.SQL_TINYINT;
                break; // SQL_TINYINT
            case java.sql.Types.DATE:
                // With verbose types, date, time and timestamp all report 9, so the original JDBC
                // type cannot be recovered from the result.
                if (getVerboseTypes)
                    odbcDataType = SQL_Constants.SQL_DATETIME;
                else
                    // SQL_TYPE_DATE
                    odbcDataType = SQL_Constants.SQL_TYPE_DATE;
                break; // 9 //SQL_DATETIME / SQL_TYPE_DATE
            case java.sql.Types.TIME:
                if (getVerboseTypes)
                    odbcDataType = SQL_Constants.SQL_DATETIME;
                else
                    // SQL_TYPE_TIME
                    odbcDataType = SQL_Constants.SQL_TYPE_TIME;
                break; // 9 //SQL_DATETIME / SQL_TYPE_TIME
            case java.sql.Types.TIMESTAMP:
                if (getVerboseTypes)
                    odbcDataType = SQL_Constants.SQL_DATETIME;
                else
                    // SQL_TYPE_TIMESTAMP
                    odbcDataType = SQL_Constants.SQL_TYPE_TIMESTAMP;
                break; // 9 //SQL_DATETIME / SQL_TYPE_TIMESTAMP
            case java.sql.Types.NVARCHAR:
                odbcDataType = SQL_Constants.SQL_WVARCHAR;
                break; // SQL_WVARCHAR
            // The national character types map to the ODBC wide-character codes. The literal -8
            // and -10 values still pass through unchanged: odbc2jdbcDataType returns these ODBC
            // codes as they are, and the ODBC catalog rows pass its result back through here.
            case java.sql.Types.NCHAR:
            case SQL_Constants.SQL_WCHAR:
                odbcDataType = SQL_Constants.SQL_WCHAR;
                break; // SQL_WCHAR
            case java.sql.Types.LONGNVARCHAR:
            case SQL_Constants.SQL_WLONGVARCHAR:
                odbcDataType = SQL_Constants.SQL_WLONGVARCHAR;
                break; // SQL_WLONGVARCHAR

            // 0 means unknown; every other caller in this class passes it on, and it lands in
            // their default branch.
            default:
                // Unrecognized JDBC types have no ODBC equivalent.
                odbcDataType = SQL_Constants.SQL_UNKNOWN_TYPE;
        } // end switch()

        String dbg = "jdbcDataType ({0}): {1}";

        LOGGER.debug(J_Messages.format(dbg, new Object[] { jdbcDataType,
                odbcDataType }));

        return odbcDataType;
    } // end jdbc2odbcDataType()

    /**
     * Convert from an ODBC data type to its corresponding JDBC type.
     * 
     * @param odbcDataType one of the standard ODBC data types.
     * @return The corresponding java.sql.Types value, or OTHER if unknown.
     */
    public static short odbc2jdbcDataType(int odbcDataType)
    {
        short jdbcDataType;
        // 9, 10 and 11 are read as ODBC 2 date/time codes and map to the same JDBC types as 91, 92
        // and 93.
        switch (odbcDataType)
        {
            // The wide-character codes -10 and -8 are returned unchanged as JDBC type numbers,
            // while -9 maps to NVARCHAR.
            case SQL_Constants.SQL_WLONGVARCHAR:
                jdbcDataType = -10;
                break; // SQL_WLONGVARCHAR
            case SQL_Constants.SQL_WVARCHAR:
                jdbcDataType = java.sql.Types.NVARCHAR;
                break; // SQL_WVARCHAR
            case SQL_Constants.SQL_WCHAR:
                jdbcDataType = -8;
                break; // SQL_WCHAR
            case SQL_Constants.SQL_BIGINT:
                jdbcDataType = java.sql.Types.BIGINT;
                break; // SQL_BIGINT
            case SQL_Constants.SQL_BINARY:
                jdbcDataType = java.sql.Types.BINARY;
                break; // SQL_BINARY
            case SQL_Constants.SQL_VARBINARY:
                jdbcDataType = java.sql.Types.VARBINARY;
                break; // SQL_VARBINARY
            case SQL_Constants.SQL_BIT:
                jdbcDataType = java.sql.Types.BIT;
                break; // SQL_BIT
            case SQL_Constants.SQL_LONGVARBINARY:
                jdbcDataType = java.sql.Types.LONGVARBINARY;
                break; // SQL_LONGVARBINARY
            case SQL_Constants.SQL_LONGVARCHAR:
                jdbcDataType = java.sql.Types.LONGVARCHAR;
                break; // SQL_LONGVARCHAR
            case SQL_Constants.SQL_CHAR:
                jdbcDataType = java.sql.Types.CHAR;
                break; // SQL_CHAR
            case SQL_Constants.SQL_VARCHAR:
                jdbcDataType = java.sql.Types.VARCHAR;
                break; // SQL_VARCHAR
            case SQL_Constants.SQL_DECIMAL:
                jdbcDataType = java.sql.Types.DECIMAL;
                break; // SQL_DECIMAL
            case SQL_Constants.SQL_NUMERIC:
                jdbcDataType = java.sql.Types.NUMERIC;
                break; // SQL_NUMERIC
            case SQL_Constants.SQL_DOUBLE:
                jdbcDataType = java.sql.Types.DOUBLE;
                break; // SQL_DOUBLE
            case SQL_Constants.SQL_FLOAT:
                jdbcDataType = java.sql.Types.FLOAT;
                break; // SQL_FLOAT
            case SQL_Constants.SQL_REAL:
                jdbcDataType = java.sql.Types.REAL;
                break; // SQL_REAL
            case SQL_Constants.SQL_INTEGER:
                jdbcDataType = java.sql.Types.INTEGER;
                break; // SQL_INTEGER
            case SQL_Constants.SQL_SMALLINT:
                jdbcDataType = java.sql.Types.SMALLINT;
                break; // SQL_SMALLINT
            case SQL_Constants.SQL_TINYINT:
                jdbcDataType = java.sql.Types.TINYINT;
                break; // SQL_TINYINT
            case SQL_Constants.SQL_TYPE_DATE:
                jdbcDataType = java.sql.Types.DATE;
                break; // SQL_TYPE_DATE
            case SQL_Constants.SQL_TYPE_TIME:
                jdbcDataType = java.sql.Types.TIME;
                break; // SQL_TYPE_TIME
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                jdbcDataType = java.sql.Types.TIMESTAMP;
                break; // SQL_TYPE_TIMESTAMP

            case SQL_Constants.SQL_DATE:
                jdbcDataType = java.sql.Types.DATE;
                break; // SQL_DATE
            case SQL_Constants.SQL_TIME:
                jdbcDataType = java.sql.Types.TIME;
                break; // SQL_TIME
            case SQL_Constants.SQL_TIMESTAMP:
                jdbcDataType = java.sql.Types.TIMESTAMP;
                break; // SQL_TIMESTAMP

            default:
                // OTHER is the generic fallback, so 0 from jdbc2odbcDataType maps to OTHER, not
                // back to the original type.
                jdbcDataType = java.sql.Types.OTHER; // generic default for
                                                     // everything else
        } // end switch()

        String dbg = "odbcDataType ({0}): {1}";
        LOGGER.debug(J_Messages.format(dbg, new Object[] { odbcDataType,
                jdbcDataType }));
        return jdbcDataType;
    } // end odbc2jdbcDataType()

    /**
     * Map an ODBC data type to its corresponding C data type.
     * 
     * @param odbcDataType one of the standard ODBC data types.
     * @return its corresponding C data type, in numeric form.
     */
    public static short odbc2cDataType(short odbcDataType)
    {
        short cDataType;
        switch (odbcDataType)
        {
        // Character and exact numeric types are returned as character data.
            case SQL_Constants.SQL_CHAR: // SQL_CHAR: Defined as: Length of datatype in bytes
            case SQL_Constants.SQL_VARCHAR: // SQL_VARCHAR: Defined as: Length of datatype in bytes
            case SQL_Constants.SQL_LONGVARCHAR: // SQL_LONGVARCHAR: defined as: max. characters
            case SQL_Constants.SQL_WCHAR: // SQL_WCHAR: defined as: the number of Unicode characters
            case SQL_Constants.SQL_WVARCHAR: // SQL_WVARCHAR: defined as: number of Unicode
                     // characters
            case SQL_Constants.SQL_WLONGVARCHAR: // SQL_WLONGVARCHAR: defined as: number of Unicode
                      // characters
            case SQL_Constants.SQL_NUMERIC: // SQL_NUMERIC: defined as: maximum width
            case SQL_Constants.SQL_DECIMAL: // SQL_DECIMAL: defined as: max. width (>=decimalDigits)
                // Wide character types are also bound as SQL_C_CHAR (1) here, not as a wide C
                // type.
                cDataType = SQL_Constants.SQL_C_CHAR; // char
                break;

            case SQL_Constants.SQL_BIT:
                cDataType = SQL_Constants.SQL_C_BIT;
                break;
            case SQL_Constants.SQL_TINYINT:
                // The signed C types are chosen so that negative values are kept: -26 is signed
                // tinyint, -25 is signed bigint, -16 is signed long and -15 is signed short.
                cDataType = SQL_Constants.SQL_C_STINYINT;
                break;
            case SQL_Constants.SQL_BIGINT:
                cDataType = SQL_Constants.SQL_C_SBIGINT;
                break;
            case SQL_Constants.SQL_BINARY:
            case SQL_Constants.SQL_VARBINARY:
            case SQL_Constants.SQL_LONGVARBINARY:
                cDataType = SQL_Constants.SQL_C_BINARY;
                break;
            case SQL_Constants.SQL_INTEGER:
                cDataType = SQL_Constants.SQL_C_SLONG;
                break;
            case SQL_Constants.SQL_SMALLINT:
                cDataType = SQL_Constants.SQL_C_SSHORT;
                break;
            case SQL_Constants.SQL_FLOAT:
            case SQL_Constants.SQL_DOUBLE:
                // ODBC FLOAT has double precision, so it binds as a C double, while REAL binds as
                // a C float.
                cDataType = SQL_Constants.SQL_C_DOUBLE;
                break;
            case SQL_Constants.SQL_REAL:
                cDataType = SQL_Constants.SQL_C_FLOAT;
                break;
            case SQL_Constants.SQL_DATE:
            case SQL_Constants.SQL_TYPE_DATE:
                // The ODBC 2 and ODBC 3 date/time codes both bind to the ODBC 3 C structure types.
                cDataType = SQL_Constants.SQL_C_TYPE_DATE;
                break;
            case SQL_Constants.SQL_TIME:
            case SQL_Constants.SQL_TYPE_TIME:
                cDataType = SQL_Constants.SQL_C_TYPE_TIME;
                break;
            case SQL_Constants.SQL_TIMESTAMP:
            case SQL_Constants.SQL_TYPE_TIMESTAMP:
                cDataType = SQL_Constants.SQL_C_TYPE_TIMESTAMP;
                break;
            default:
                LOGGER.debug("odbc2cDataType() received unrecognized "
                        + "odbcDataType: " + odbcDataType);
                // Unrecognized types are returned as character data.
                cDataType = SQL_Constants.SQL_C_CHAR;
                break;
        }

        String dbg = "odbcDataType ({0}): {1}";

        LOGGER.debug(J_Messages.format(dbg, new Object[] { odbcDataType,
                cDataType }));

        return cDataType;
    } // end odbc2cDataType()
} // End OdbcUtils.java
