/*
 * Describes the thirteen columns of the index-statistics catalog result. The public constants are
 * 1-based column positions from 1 to 13, and getMetaDataRows maps each one to its Java class,
 * name, SQL type and nullability. StatisticsResultSetRow adds its values under these constants,
 * and its getters cast them back to the classes given here, so a column's declared class and the
 * value a row stores must agree or the cast fails.
 */
package com.qualara.pev.driver.odbc.db.statistics;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Statistics implementation of ResultSetMetaData support.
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
public final class StatisticsResultSetMetaData extends
		AbstractResultSetMetaDataImpl {

	/*************************************************************************/
	/* Private static final members */
	private static final Logger LOGGER = Logger
			.getLogger(StatisticsResultSetMetaData.class);

	/*************************************************************************/
	/* Public members */

	/** Catalog name. */
	public static final int STATISTICS_TABLE_CAT = 1;

	/** Schema name. */
	public static final int STATISTICS_TABLE_SCHEM = 2;

	/** Table name. */
	public static final int STATISTICS_TABLE_NAME = 3;

	/** Whether the index is non-unique. */
	public static final int STATISTICS_NON_UNIQUE = 4;

	/** The name of the qualifier for the index. */
	public static final int STATISTICS_INDEX_QUALIFIER = 5;

	/**
	 * Index name.
	 */
	public static final int STATISTICS_INDEX_NAME = 6;

	/**
	 * The type of the index.
	 */
	public static final int STATISTICS_TYPE = 7;

	/** Column sequence number. */
	public static final int STATISTICS_ORDINAL_POSITION = 8;

	/**
	 * Column name.
	 */
	public static final int STATISTICS_COLUMN_NAME = 9;

	/**
	 * Column sort sequence.
	 */
	public static final int STATISTICS_ASC_OR_DESC = 10;

	/**
	 * The cardinality of the table or index.
	 */
	public static final int STATISTICS_CARDINALITY = 11;

	/**
	 * The number of pages used to store the index or table.
	 */
	public static final int STATISTICS_PAGES = 12;

	/**
	 * The filter condition, if any.
	 */
	public static final int STATISTICS_FILTER_CONDITION = 13;

	/*************************************************************************/
	/* Protected constructors */
	protected StatisticsResultSetMetaData() {
		// The constructor is protected on a final class, so only code in this package, such as
		// StatisticsResultSet, creates it; the base class receives the fixed string.
		super("Statistics");
	}

	/*************************************************************************/
	/* Protected methods */

	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
		// Logs at debug level each time, then fills and returns a fresh HashMap, so callers cannot
		// disturb later results.
		LOGGER.debug("GetMetaDataRows");
		final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
		// TABLE_CAT and TABLE_SCHEM are nullable NVARCHAR strings. Like every String column here,
		// they pass 128 in the two integer slots where the numeric columns pass 0.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_TABLE_CAT,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"TABLE_CAT", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_TABLE_SCHEM,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"TABLE_SCHEM", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		// TABLE_NAME is declared columnNoNulls, unlike the catalog and schema before it, so each
		// row should carry a table name.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_TABLE_NAME,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"TABLE_NAME", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNoNulls));

		// NON_UNIQUE is a nullable SMALLINT held as Short, matching the short parameter of the row
		// constructor.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_NON_UNIQUE,
				new ResultSetMetaDataRow(Short.class.getName(), 0,
						"NON_UNIQUE", Types.SMALLINT, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_INDEX_QUALIFIER,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"INDEX_QUALIFIER", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_INDEX_NAME,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"INDEX_NAME", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		// TYPE is one of only two columns in this result declared columnNoNulls, with TABLE_NAME
		// as the other.
		resultSetMetaDataRows
				.put(StatisticsResultSetMetaData.STATISTICS_TYPE,
						new ResultSetMetaDataRow(Short.class.getName(), 0,
								"TYPE", Types.SMALLINT, 0, 0, false,
								java.sql.ResultSetMetaData.columnNoNulls));

		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_ORDINAL_POSITION,
				new ResultSetMetaDataRow(Short.class.getName(), 0,
						"ORDINAL_POSITION", Types.SMALLINT, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		// This COLUMN_NAME is nullable, whereas COLUMN_NAME in the special-columns result is
		// declared never null.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_COLUMN_NAME,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"COLUMN_NAME", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		// ASC_OR_DESC is the one column held as Character and typed CHAR. Although it is character
		// data, it passes 0 rather than 128 in the integer slots, and the row getter casts its
		// value to Character.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_ASC_OR_DESC,
				new ResultSetMetaDataRow(Character.class.getName(), 0,
						"ASC_OR_DESC", Types.CHAR, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		// CARDINALITY and PAGES are nullable INTEGER columns held as Integer, matching the int
		// parameters of the row constructor.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_CARDINALITY,
				new ResultSetMetaDataRow(Integer.class.getName(), 0,
						"CARDINALITY", Types.INTEGER, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_PAGES,
				new ResultSetMetaDataRow(Integer.class.getName(), 0, "PAGES",
						Types.INTEGER, 0, 0, false,
						java.sql.ResultSetMetaData.columnNullable));

		// FILTER_CONDITION, at position 13, is the last key; like the other strings, it is a
		// nullable NVARCHAR with 128 in the integer slots.
		resultSetMetaDataRows.put(
				StatisticsResultSetMetaData.STATISTICS_FILTER_CONDITION,
				new ResultSetMetaDataRow(String.class.getName(),
						128,
						"FILTER_CONDITION", Types.NVARCHAR,
						128, 0,
						false, java.sql.ResultSetMetaData.columnNullable));

		// The returned map holds exactly the thirteen keys 1 to 13.
		return resultSetMetaDataRows;

	}

}
