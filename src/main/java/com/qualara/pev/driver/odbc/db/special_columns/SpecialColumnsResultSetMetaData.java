/*
 * Describes the eight columns of the special-columns catalog result. Each public constant is a
 * 1-based column position, and getMetaDataRows maps every position to its Java class, column name,
 * SQL type and nullability. SpecialColumnsResultSetRow stores its values under these same
 * constants and casts them back to the classes named here, so a change to a column's class must be
 * made in both places.
 */
package com.qualara.pev.driver.odbc.db.special_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * SpecialColumns implementation of ResultSetMetaData support.
 * 
 */

@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Example Vendor\r\n" + 
		"\r\n" + 
		"Example Vendor Products: Collaboration and Deployment Services\r\n" + 
		"\r\n" + 
		"© Copyright Example Vendor Inc. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + 
		"Schedule Contract with Example Vendor Inc.\r\n" + 
		"\r\n")
public final class SpecialColumnsResultSetMetaData extends
		AbstractResultSetMetaDataImpl {

	/*************************************************************************/
	/* Private static final members */
	private static final Logger LOGGER = Logger
			.getLogger(SpecialColumnsResultSetMetaData.class);

	/*************************************************************************/
	/* Public members */

	/** The scope of the row ID. */
	public static final int SPECIAL_COLUMNS_SCOPE = 1;

	/** The column name. */
	public static final int SPECIAL_COLUMNS_COLUMN_NAME = 2;

	/** The column data type as a numeric ODBC data type value. */
	public static final int SPECIAL_COLUMNS_DATA_TYPE = 3;

	/** The column data type name. */
	public static final int SPECIAL_COLUMNS_TYPE_NAME = 4;

	/** The column size. */
	public static final int SPECIAL_COLUMNS_COLUMN_SIZE = 5;

	/** The buffer length of the column. */
	public static final int SPECIAL_COLUMNS_BUFFER_LENGTH = 6;

	/** The decimal digits of the column. */
	public static final int SPECIAL_COLUMNS_DECIMAL_DIGITS = 7;

	/** Whether the column is a pseudocolumn. */
	public static final int SPECIAL_COLUMNS_PSEUDO_COLUMN = 8;

	/*************************************************************************/
	/* Protected constructors */
	protected SpecialColumnsResultSetMetaData() {
		// The constructor is protected and the class is final, so only code in this package, such
		// as SpecialColumnsResultSet, builds it; the fixed string goes to the base class.
		super("SpecialColumns");
	}

	/*************************************************************************/
	/* Protected methods */

	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
		// Logs at debug level on each call. Each call then builds and returns a new HashMap, so a
		// caller that changes the map does not affect later calls.
		LOGGER.debug("GetMetaDataRows");
		final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
		// SCOPE is a nullable SMALLINT held as Short, matching the short that the row constructor
		// stores.
		resultSetMetaDataRows.put(SPECIAL_COLUMNS_SCOPE,
				new ResultSetMetaDataRow(Short.class.getName(), 0, "SCOPE",
						Types.SMALLINT, 0, 0, false, java.sql.ResultSetMetaData.columnNullable));

		// COLUMN_NAME is an NVARCHAR String declared columnNoNulls. The string columns here pass
		// 128 in the two integer slots where the numeric columns pass 0.
		resultSetMetaDataRows.put(
				SPECIAL_COLUMNS_COLUMN_NAME,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"COLUMN_NAME", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNoNulls));
		
		// DATA_TYPE, and TYPE_NAME after it, are also declared never null, so a row should not
		// carry a null type name.
		resultSetMetaDataRows.put(
				SPECIAL_COLUMNS_DATA_TYPE,
				new ResultSetMetaDataRow(Short.class.getName(), 0, "DATA_TYPE",
						Types.SMALLINT, 0, 0, false, java.sql.ResultSetMetaData.columnNoNulls));

		resultSetMetaDataRows.put(
				SPECIAL_COLUMNS_TYPE_NAME,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"TYPE_NAME", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNoNulls));

		
		// COLUMN_SIZE and BUFFER_LENGTH are INTEGER columns held as Integer; they are the only two
		// in this result that are neither Short nor String.
		resultSetMetaDataRows.put(SPECIAL_COLUMNS_COLUMN_SIZE,
				new ResultSetMetaDataRow(Integer.class.getName(), 0,
						"COLUMN_SIZE", Types.INTEGER, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(SPECIAL_COLUMNS_BUFFER_LENGTH,
				new ResultSetMetaDataRow(Integer.class.getName(), 0,
						"BUFFER_LENGTH", Types.INTEGER, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		// DECIMAL_DIGITS and PSEUDO_COLUMN close the set as nullable SMALLINT columns, leaving
		// keys 1 to 8 with no gaps.
		resultSetMetaDataRows.put(SPECIAL_COLUMNS_DECIMAL_DIGITS,
				new ResultSetMetaDataRow(Short.class.getName(), 0,
						"DECIMAL_DIGITS", Types.SMALLINT, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(SPECIAL_COLUMNS_PSEUDO_COLUMN,
				new ResultSetMetaDataRow(Short.class.getName(), 0,
						"PSEUDO_COLUMN", Types.SMALLINT, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		return resultSetMetaDataRows;

	}

}
